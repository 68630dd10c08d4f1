/*
 * Declares the device and server operations the pre-check client depends on: location scanning,
 * stored and server-side configuration, the user-state request, and permission, connectivity and
 * Play services checks. The server calls and the location request report through listeners rather
 * than return values.
 */
package com.velvetec.precheck.interactor;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetUserLocationResponse;
import com.velvetec.precheck.network.service.ServiceListener;

public interface PreCheckClientInteractor {
    /**
     * In PreCheckClientInteractorImpl the scan is bounded by maxScanningDurationInMillis, and
     * fixes older than maxLocationAgeInSeconds are ignored.
     */
    void requestCurrentLocation(int maxScanningDurationInMillis, int maxLocationAgeInSeconds, @NonNull LocationListener locationListener);

    PreCheckClientConfig loadConfigurations();
    void storeConfigurations(GetConfigurationResponse response);
    void clearConfigurations();
    void getConfigurationsFromServer(final String serverUrl, final String akey, final String skey, int timeoutInMillis, final ServiceListener<GetConfigurationResponse> listener);

    void getUserState(Location detectedLocation, final String requestId, final int configVersion, final String serverUrl, final String akey, final String skey, int timeoutInMillis, final ServiceListener<GetUserLocationResponse> listener);

    boolean isPermissionsGrantedAndLocationServicesEnabled();

    String generateRequestId();

    boolean isConnectedToInternet();
    boolean isGooglePlayServicesAvailable(@NonNull Context context);
}
