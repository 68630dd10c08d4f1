// Stand-in for the geolocation client's Error codes (com.velvetec.client), which no registry serves.
package com.velvetec.client;

/**
 * Why a geolocation request failed. The app reads code and compares with LICENSE_EXPIRED.
 */
public enum Error {
    LICENSE_EXPIRED(101),
    LICENSE_MISSING(102),
    PERMISSION_DENIED(201),
    LOCATION_SERVICES_DISABLED(202),
    LOCATION_UNAVAILABLE(203),
    CLIENT_ERROR(300);

    private final int code;

    Error(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
