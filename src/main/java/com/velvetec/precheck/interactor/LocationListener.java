package com.velvetec.precheck.interactor;

import android.location.Location;

/**
 * Result of one location request: a location fresh enough to use, or none within the scan time.
 */
public interface LocationListener {
    void onLocationReceived(Location location);

    void onNoLocation();
}
