// Stand-in for the geolocation client's interface (com.velvetec.client), which no registry serves.
package com.velvetec.client;

public interface IVelveTecClient {
    enum LocationServiceType {
        GPS,
        NETWORK
    }

    void requestGeolocation() throws VelveTecClientException;

    boolean isGeolocationInProgress();

    void cancelCurrentGeolocation(CancelReason reason, String description, VelveTecClientGeolocationCancellationListener listener);

    void startMyIpService(VelveTecClientIpChangeListener listener);

    void stopMyIpService();

    void ackMyIpSuccess();
}
