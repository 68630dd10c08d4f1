// Stand-in for the geolocation client's cancellation listener (com.velvetec.client), which no registry serves.
package com.velvetec.client;

public interface VelveTecClientGeolocationCancellationListener {
    void onGeolocationCancellationFinished(boolean isCancelled, String description);
}
