// Stand-in for AppsFlyer's AppsFlyerLib (install-attribution service, not served): a plain stand-in with no network; it keeps its state and what it is given in memory, and no attribution data ever arrives.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String TAG = "AppsFlyer";

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private boolean started;
    private boolean stopped;
    private boolean debugLog;
    private String customerUserId;
    private AppsFlyerConsent consent;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    /** Starts the (local) SDK; there is no attribution server, so the conversion listener is not called. */
    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        synchronized (this) {
            if (devKey != null) {
                this.devKey = devKey;
            }
            started = true;
            stopped = false;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public synchronized void stop(boolean shouldStop, Context context) {
        stopped = shouldStop;
    }

    public synchronized boolean isStopped() {
        return stopped;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (debugLog && started && !isStopped()) {
            Log.d(TAG, "event " + eventName + " " + eventValues);
        }
    }

    public synchronized void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public synchronized void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public synchronized void setConsentData(AppsFlyerConsent consent) {
        this.consent = consent;
    }
}
