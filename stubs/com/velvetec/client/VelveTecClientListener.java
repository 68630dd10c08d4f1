// Stand-in for the geolocation client's result listener (com.velvetec.client), which no registry serves.
package com.velvetec.client;

/**
 * data is the location report that the app hands on to its own server, which decides.
 */
public interface VelveTecClientListener {
    void onGeolocationAvailable(String data);

    void onGeolocationFailed(Error error, String errorMessage);
}
