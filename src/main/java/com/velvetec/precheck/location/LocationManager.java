/*
 * Wraps Android location access for the SDK. init must run first, because it builds both the Play
 * services fused client and the platform location service. Every later method checks its field for
 * null and otherwise does nothing or returns false. isLocationServiceEnabled reads provider
 * settings from the platform service, while last-location and update requests go through the fused
 * client. An updates request runs until its expiration duration passes or removeLocationUpdates is
 * called with the same callback object.
 */
package com.velvetec.precheck.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationManager {

    //region Static Members
    private static final String TAG = "PreCheckSDK.LM";
    //endregion

    //region Private Members
    private FusedLocationProviderClient mFusedLocationClient;
    private android.location.LocationManager mLocationServices;
    //endregion

    //region Initialization
    public void init(Context context) {
        // The application context is used so the client does not hold on to a passed-in activity.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());
        mLocationServices = (android.location.LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
    }
    //endregion

    //region Public Methods
    public boolean isLocationServiceEnabled() {
        boolean bLocationService = false;

        if (mLocationServices != null) {
            boolean bGPSEnabled = false;
            boolean bNetEnabled = false;

            // Each provider is checked separately and any exception counts as that provider being
            // off, so one failing check cannot hide the other.
            try {
                bGPSEnabled = mLocationServices.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                ex.getMessage();
            }
            try {
                bNetEnabled = mLocationServices.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
                ex.getMessage();
            }

            // Either provider is enough: with GPS off and network on, the result is true.
            if (bGPSEnabled || bNetEnabled) {
                bLocationService = true;
            }
        }

        return bLocationService;
    }

    public void requestLastLocation(OnSuccessListener<Location> listener) {
        if (mFusedLocationClient != null) {
            // Only success is reported. The fused client can deliver a null Location when none is
            // cached, so the listener must handle null.
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(listener);
        }
    }

    private LocationRequest createLocationRequest(int duration) {
        LocationRequest locationRequest = LocationRequest.create();
        // Interval, fastest interval and expiration duration are all in milliseconds: a duration
        // of 5000 stops updates about five seconds after the request.
        locationRequest.setInterval(100);
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        locationRequest.setFastestInterval(100);
        locationRequest.setExpirationDuration(duration);
        return locationRequest;
    }

    public void requestLocationUpdates(LocationCallback callback, int timeout) {
        if (mFusedLocationClient != null) {
            // Callbacks run on the main looper, so this may be called from any thread but the
            // callback code runs on the UI thread.
            mFusedLocationClient.requestLocationUpdates(createLocationRequest(timeout), callback, Looper.getMainLooper());
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(callback);
        }
    }
    //endregion
}
