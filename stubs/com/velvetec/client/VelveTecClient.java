// Stand-in for the geolocation client VelveTecClient (com.velvetec.client), which no registry serves:
// it reads the device's location from Android's LocationManager and hands it, with the licence and
// user fields that the app set, to the app as a report for the app's own server. It decides nothing:
// without a licence, permission, enabled provider or a fix, the request fails.
package com.velvetec.client;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;
import java.util.EnumSet;
import java.util.Set;

public class VelveTecClient implements IVelveTecClient {
    /** A last known fix older than this is not used; a fresh one is requested instead. */
    private static final long MAX_FIX_AGE_MILLIS = 2 * 60 * 1000L;
    /** How long a fresh fix is waited for before the request fails. */
    private static final long FIX_TIMEOUT_MILLIS = 30 * 1000L;

    private static VelveTecClient sInstance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String license;
    private String userId;
    private String userSessionID;
    private String geolocationReason;

    private VelveTecClientListener eventListener;
    private VelveTecClientDeviceConfigListener deviceConfigEventListener;

    private boolean inProgress = false;
    private LocationListener pendingUpdates;
    private Runnable pendingTimeout;

    private ConnectivityManager.NetworkCallback ipCallback;
    private String acknowledgedIp;
    private String reportedIp;

    private VelveTecClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Throws while the app holds no location permission, so that the app asks for it first.
     */
    public static synchronized VelveTecClient getInstance(Context context) throws VelveTecClientException {
        if (!hasLocationPermission(context)) {
            throw new VelveTecClientException("Location permission not granted");
        }
        // One client per application, as on a device where the process holds one application.
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new VelveTecClient(context);
        }
        return sInstance;
    }

    private static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public String getLicense() { return license; }
    public void setLicense(String license) { this.license = license; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserSessionID() { return userSessionID; }
    public void setUserSessionID(String userSessionID) { this.userSessionID = userSessionID; }
    public String getGeolocationReason() { return geolocationReason; }
    public void setGeolocationReason(String geolocationReason) { this.geolocationReason = geolocationReason; }

    public void setEventListener(VelveTecClientListener listener) {
        this.eventListener = listener;
    }

    public void setDeviceConfigEventListener(VelveTecClientDeviceConfigListener listener) {
        this.deviceConfigEventListener = listener;
    }

    @Override
    public synchronized boolean isGeolocationInProgress() {
        return inProgress;
    }

    /**
     * Starts one request; while one runs, a second call is ignored and the running one reports.
     * The result comes on the main thread through the event listener.
     */
    @SuppressLint("MissingPermission")
    @Override
    public synchronized void requestGeolocation() throws VelveTecClientException {
        if (inProgress) return;
        if (license == null || license.isEmpty()) {
            fail(Error.LICENSE_MISSING, "No licence set");
            return;
        }
        if (!hasLocationPermission(context)) {
            fail(Error.PERMISSION_DENIED, "Location permission not granted");
            return;
        }
        if (locationManager == null) {
            throw new VelveTecClientException("No location service");
        }
        Set<LocationServiceType> disabled = EnumSet.noneOf(LocationServiceType.class);
        boolean gps = isEnabled(LocationManager.GPS_PROVIDER);
        boolean network = isEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps) disabled.add(LocationServiceType.GPS);
        if (!network) disabled.add(LocationServiceType.NETWORK);
        if (!gps && !network) {
            VelveTecClientDeviceConfigListener configListener = deviceConfigEventListener;
            if (configListener != null) configListener.onLocationServicesDisabled(disabled);
            fail(Error.LOCATION_SERVICES_DISABLED, "Location services are disabled");
            return;
        }
        inProgress = true;

        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos())) {
                best = last;
            }
        }
        if (best != null && ageMillis(best) <= MAX_FIX_AGE_MILLIS) {
            finishWithLocation(best);
            return;
        }

        final String provider = gps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        pendingUpdates = new LocationListener() {
            @Override public void onLocationChanged(Location location) { finishWithLocation(location); }
            @Override public void onStatusChanged(String p, int status, Bundle extras) { }
            @Override public void onProviderEnabled(String p) { }
            @Override public void onProviderDisabled(String p) { }
        };
        pendingTimeout = () -> {
            synchronized (VelveTecClient.this) {
                if (!inProgress) return;
                stopUpdates();
                inProgress = false;
            }
            fail(Error.LOCATION_UNAVAILABLE, "No location fix within the time allowed");
        };
        locationManager.requestLocationUpdates(provider, 0L, 0f, pendingUpdates, Looper.getMainLooper());
        mainHandler.postDelayed(pendingTimeout, FIX_TIMEOUT_MILLIS);
    }

    private boolean isEnabled(String provider) {
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (Exception e) {
            return false;
        }
    }

    private static long ageMillis(Location location) {
        return (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000L;
    }

    private void finishWithLocation(Location location) {
        String report;
        synchronized (this) {
            if (!inProgress) return;
            stopUpdates();
            inProgress = false;
            report = buildReport(location);
        }
        if (report == null) {
            fail(Error.CLIENT_ERROR, "Could not build the location report");
            return;
        }
        final VelveTecClientListener listener = eventListener;
        mainHandler.post(() -> {
            if (listener != null) listener.onGeolocationAvailable(report);
        });
    }

    /**
     * The report as the app's server receives it: the fix exactly as Android gave it, with the
     * licence, user and reason that the app set.
     */
    private String buildReport(Location location) {
        try {
            JSONObject json = new JSONObject();
            json.put("license", license);
            json.put("userId", userId);
            json.put("userSessionId", userSessionID);
            json.put("reason", geolocationReason);
            json.put("os", "android");
            json.put("provider", location.getProvider());
            json.put("latitude", location.getLatitude());
            json.put("longitude", location.getLongitude());
            if (location.hasAccuracy()) json.put("accuracy", location.getAccuracy());
            if (location.hasAltitude()) json.put("altitude", location.getAltitude());
            json.put("time", location.getTime());
            json.put("ageMillis", ageMillis(location));
            json.put("isMock", location.isFromMockProvider());
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    private void stopUpdates() {
        if (pendingUpdates != null && locationManager != null) {
            locationManager.removeUpdates(pendingUpdates);
        }
        pendingUpdates = null;
        if (pendingTimeout != null) {
            mainHandler.removeCallbacks(pendingTimeout);
        }
        pendingTimeout = null;
    }

    private void fail(final Error error, final String message) {
        final VelveTecClientListener listener = eventListener;
        mainHandler.post(() -> {
            if (listener != null) listener.onGeolocationFailed(error, message);
        });
    }

    @Override
    public void cancelCurrentGeolocation(CancelReason reason, final String description,
                                         final VelveTecClientGeolocationCancellationListener listener) {
        final boolean cancelled;
        synchronized (this) {
            cancelled = inProgress;
            if (inProgress) {
                stopUpdates();
                inProgress = false;
            }
        }
        mainHandler.post(() -> {
            if (listener != null) listener.onGeolocationCancellationFinished(cancelled, description);
        });
    }

    /**
     * Watches the default network and reports a changed device address once it differs from the
     * last acknowledged one.
     */
    @Override
    public synchronized void startMyIpService(final VelveTecClientIpChangeListener listener) {
        stopMyIpService();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            mainHandler.post(() -> listener.onMyIpFailure(1, "No connectivity service", System.currentTimeMillis()));
            return;
        }
        ipCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                String ip = firstAddress(linkProperties);
                if (ip == null) return;
                synchronized (VelveTecClient.this) {
                    if (acknowledgedIp == null) {
                        acknowledgedIp = ip;
                        return;
                    }
                    if (ip.equals(acknowledgedIp) || ip.equals(reportedIp)) return;
                    reportedIp = ip;
                }
                mainHandler.post(() -> listener.onMyIpSuccess(ip));
            }
        };
        try {
            cm.registerDefaultNetworkCallback(ipCallback);
        } catch (RuntimeException e) {
            ipCallback = null;
            mainHandler.post(() -> listener.onMyIpFailure(2, e.getMessage(), System.currentTimeMillis()));
        }
    }

    private static String firstAddress(LinkProperties linkProperties) {
        if (linkProperties == null) return null;
        for (LinkAddress linkAddress : linkProperties.getLinkAddresses()) {
            InetAddress address = linkAddress.getAddress();
            if (address != null && !address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                return address.getHostAddress();
            }
        }
        return null;
    }

    @Override
    public synchronized void stopMyIpService() {
        if (ipCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            try {
                if (cm != null) cm.unregisterNetworkCallback(ipCallback);
            } catch (RuntimeException e) {
                // Already unregistered
            }
        }
        ipCallback = null;
    }

    /**
     * The app took the reported address into account: it becomes the one that later changes are
     * measured against.
     */
    @Override
    public synchronized void ackMyIpSuccess() {
        if (reportedIp != null) {
            acknowledgedIp = reportedIp;
            reportedIp = null;
        }
    }
}
