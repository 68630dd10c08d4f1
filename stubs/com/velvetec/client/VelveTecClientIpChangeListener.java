// Stand-in for the geolocation client's IP-change listener (com.velvetec.client), which no registry serves.
package com.velvetec.client;

public interface VelveTecClientIpChangeListener {
    void onMyIpSuccess(String newIP);

    void onMyIpFailure(int errorCode, String errorMessage, long timestamp);
}
