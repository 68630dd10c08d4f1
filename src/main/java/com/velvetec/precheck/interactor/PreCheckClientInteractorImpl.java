/*
 * Gathers what a user-state request needs and sends the server calls. requestCurrentLocation races
 * three sources, a timeout timer, the last known location and live location updates, which share
 * mDetectedLocation and isLocationScanningTimeout under a lock on this object, so the first to
 * settle decides whether the listener gets a location or onNoLocation. getUserState turns a
 * location into coordinates and, through the Geocoder, a country and state, adds device
 * identifiers and sends the request. Configuration calls delegate to ConfigurationUtils and
 * GetConfigurationService.
 */
package com.velvetec.precheck.interactor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.velvetec.precheck.exception.DependenciesNotFoundException;
import com.velvetec.precheck.location.LocationManager;
import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.model.PreCheckClientConfigParameter;
import com.velvetec.precheck.network.object.GetConfigurationRequest;
import com.velvetec.precheck.network.object.GetConfigurationRequestSetting;
import com.velvetec.precheck.network.object.GetConfigurationRequestSettings;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetUserLocationRequest;
import com.velvetec.precheck.network.object.GetUserLocationResponse;
import com.velvetec.precheck.network.object.LocationCoordinates;
import com.velvetec.precheck.network.service.GetConfigurationService;
import com.velvetec.precheck.network.service.GetUserLocationService;
import com.velvetec.precheck.network.service.ServiceListener;
import com.velvetec.precheck.util.ConfigurationUtils;
import com.velvetec.precheck.util.HWUtils;
import com.velvetec.precheck.util.NetworkUtils;
import com.velvetec.precheck.util.PermissionUtils;
import com.velvetec.precheck.util.Utilities;
import com.velvetec.precheck.util.WeakContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class PreCheckClientInteractorImpl implements PreCheckClientInteractor {

    private static final String TAG = "PreCheckSDK.CInteractor";

    private LocationManager mLocationManager;

    private Location mDetectedLocation = null;
    /**
     * Set by the timer once the scan duration passes with no location; from then on both location
     * callbacks ignore their results.
     */
    private boolean isLocationScanningTimeout = false;
    private LocationCallback mLocationCallback;
    private final Geocoder mGeocoder;

    public PreCheckClientInteractorImpl() throws DependenciesNotFoundException {
        // Throws instead of proceeding when WeakContext holds no context, so
        // WeakContext.initializeWeakContext must run before this constructor.
        Context context = WeakContext.getContext();
        if (context == null) {
            throw new DependenciesNotFoundException("Context is null");
        }

        mLocationManager = new LocationManager();
        mLocationManager.init(context);

        // The default locale sets the language of the country and state names sent to the server.
        mGeocoder = new Geocoder(context, Locale.getDefault());
    }

    @Override
    public void requestCurrentLocation(final int maxScanningDurationInMillis, final int maxLocationAgeInSeconds, @NonNull final LocationListener locationListener) {
        // Reset so this request's callbacks are not ignored because an earlier request timed out.
        isLocationScanningTimeout = false;
        // A location found by an earlier request must not be reported again
        mDetectedLocation = null;

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                // The check and the flag update share the lock with both location callbacks:
                // either a location is stored first and the timer does nothing, or the flag is set
                // first and later locations are ignored. onNoLocation is called outside the lock.
                synchronized (PreCheckClientInteractorImpl.this) {
                    if (mDetectedLocation != null) {
                        return;
                    }
                    isLocationScanningTimeout = true;
                }
                locationListener.onNoLocation();
            }
        }, maxScanningDurationInMillis);

        mLocationManager.requestLastLocation(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                synchronized (PreCheckClientInteractorImpl.this) {
                if (!isLocationScanningTimeout) {
                    if (location != null) {
                        if (HWUtils.hasJellyBeanMR1()) {
                            // Age is measured on the elapsed-realtime clock in whole seconds,
                            // truncated: a fix stamped at 130,000,000,000 ns and read at
                            // 190,500,000,000 ns is 60 seconds old and is still accepted when
                            // maxLocationAgeInSeconds is 60. Older fixes are not stored and the
                            // scan continues.
                            long ageInSeconds = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000000;
                            if (ageInSeconds <= maxLocationAgeInSeconds) {
                                mDetectedLocation = location;
                            }
                        } else {
                            // Before API 17 a location has no elapsed-realtime stamp, so any
                            // non-null fix is accepted without an age check.
                            mDetectedLocation = location;
                        }

                        if (mDetectedLocation != null) {
                            // Cancelling the timer keeps onNoLocation from firing after a location
                            // was reported.
                            timer.cancel();
                            // Guards the case where this result arrives before mLocationCallback
                            // is assigned below.
                            if (mLocationCallback != null) {
                                mLocationManager.removeLocationUpdates(mLocationCallback);
                            }
                            locationListener.onLocationReceived(mDetectedLocation);
                        }
                    }
                }
                }
            }
        });

        // Assigned before requestLocationUpdates so both this callback and the last-location path
        // can remove the same callback object.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                synchronized (PreCheckClientInteractorImpl.this) {
                if (!isLocationScanningTimeout) {
                    if (locationResult != null && locationResult.getLastLocation() != null) {
                        Location location = locationResult.getLastLocation();
                        if (HWUtils.hasJellyBeanMR1()) {
                            long ageInSeconds = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000000;
                            if (ageInSeconds <= maxLocationAgeInSeconds) {
                                mDetectedLocation = location;
                            }
                        } else {

                            mDetectedLocation = locationResult.getLastLocation();
                        }
                    }

                    if (mDetectedLocation != null) {
                        timer.cancel();
                        mLocationManager.removeLocationUpdates(mLocationCallback);
                        locationListener.onLocationReceived(mDetectedLocation);
                    }
                }
                }
            }
        };
        mLocationManager.requestLocationUpdates(mLocationCallback, maxScanningDurationInMillis);
    }

    @Override
    public PreCheckClientConfig loadConfigurations() {
        return ConfigurationUtils.loadConfigurations();
    }

    @Override
    public void storeConfigurations(GetConfigurationResponse response) {
        ConfigurationUtils.storeConfigurations(response);
    }

    @Override
    public void clearConfigurations() {
        ConfigurationUtils.clearConfigurations();
    }

    @Override
    public void getConfigurationsFromServer(String serverUrl, String akey, String skey, int timeoutInMillis, final ServiceListener<GetConfigurationResponse> listener) {
        GetConfigurationService service = new GetConfigurationService(serverUrl, timeoutInMillis, listener);

        GetConfigurationRequest request = new GetConfigurationRequest();
        request.akey = akey;
        request.skey = skey;
        request.os = "android";

        GetConfigurationRequestSettings settings = new GetConfigurationRequestSettings();
        // One setting per PreCheckClientConfigParameter value, with only its name set, so the
        // server is asked for every known parameter; five enum values give five settings in
        // declaration order.
        GetConfigurationRequestSetting[] requestSettings = new GetConfigurationRequestSetting[PreCheckClientConfigParameter.values().length];
        PreCheckClientConfigParameter[] parameters = PreCheckClientConfigParameter.values();
        for (int i = 0; i < PreCheckClientConfigParameter.values().length; ++i) {
            PreCheckClientConfigParameter parameter = parameters[i];
            GetConfigurationRequestSetting setting = new GetConfigurationRequestSetting();
            setting.id = parameter.getName();

            requestSettings[i] = setting;
        }

        settings.setting = requestSettings;
        request.settings = settings;

        service.getConfiguration(request);
    }

    @Override
    public void getUserState(Location detectedLocation, String requestId, int configVersion, String serverUrl, String akey, String skey, int timeoutInMillis, final ServiceListener<GetUserLocationResponse> listener) {
        GetUserLocationRequest request = new GetUserLocationRequest();

        // Without a location the request carries no coordinates or address fields, only the ids,
        // keys and device identifiers set below.
        if (detectedLocation != null) {
            LocationCoordinates coordinates = new LocationCoordinates();
            coordinates.lat = detectedLocation.getLatitude();
            coordinates.lng = detectedLocation.getLongitude();
            coordinates.acc = detectedLocation.getAccuracy();
            if (HWUtils.hasJellyBeanMR1()) {
                // Same truncated whole-second age as in requestCurrentLocation; left unset before
                // API 17.
                coordinates.age = (SystemClock.elapsedRealtimeNanos() - detectedLocation.getElapsedRealtimeNanos()) / 1000000000;
            }

            request.coordinates = coordinates;

            try {
                // Asks for at most one address; Geocoder.getFromLocation blocks the calling thread
                // before the request is sent.
                List<Address> addresses = mGeocoder.getFromLocation (detectedLocation.getLatitude(), detectedLocation.getLongitude(), 1);

                // A null or empty result leaves the country and state fields unset, as does the
                // IOException below.
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);

                    request.country_name = address.getCountryName();
                    request.country_code = address.getCountryCode();
                    request.state_name = address.getAdminArea();
                }
            } catch (IOException e) {
                // Reverse geocoding failed; the request is sent without address fields
            }
        }

        request.req_id = requestId;
        request.config_ver = configVersion;
        request.akey = akey;
        request.skey = skey;
        request.mac_address = NetworkUtils.getNetworkMacAddress();
        request.device_uuid = Utilities.getDeviceUuid();
        request.os = "android";

        GetUserLocationService service = new GetUserLocationService(serverUrl, timeoutInMillis, listener);
        service.getUserLocation(request);
    }

    @Override
    public boolean isPermissionsGrantedAndLocationServicesEnabled() {
        // True only when fine-location permission is granted and location services are on.
        return PermissionUtils.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && mLocationManager.isLocationServiceEnabled();
    }


    @Override
    public String generateRequestId() {
        return Utilities.generateUUID();
    }

    @Override
    public boolean isConnectedToInternet() {
        return NetworkUtils.isConnectedToInternet();
    }

    @Override
    public boolean isGooglePlayServicesAvailable(@NonNull Context context) {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Only ConnectionResult.SUCCESS counts; any other result, such as Play services being
        // outdated or disabled, returns false.
        return result == ConnectionResult.SUCCESS;
    }
}
