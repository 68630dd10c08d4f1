package com.velvetec.precheck.network.object;

/**
 * A detected location: latitude, longitude, accuracy in metres and age in seconds.
 */
public class LocationCoordinates extends BaseJson {
    public double lat;
    public double lng;
    public float acc;
    public long age;

    public LocationCoordinates() {
        super();
    }
}
