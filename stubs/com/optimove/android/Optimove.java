// Stand-in for Optimove's Optimove (push and marketing service, not served): a plain stand-in with no network; it keeps its configuration, user and a locally made visitor id in memory. Pushes reach the app through optimobile.PushBroadcastReceiver.
package com.optimove.android;

import android.app.Application;

import java.util.UUID;

public class Optimove {
    private static Optimove instance;
    private static OptimoveConfig config;

    private final UserInfo userInfo = new UserInfo();
    private boolean pushRegistered;

    private Optimove() {
    }

    public static synchronized void initialize(Application application, OptimoveConfig optimoveConfig) {
        config = optimoveConfig;
        if (instance == null) {
            instance = new Optimove();
        }
    }

    public static synchronized Optimove getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Optimove.initialize() was not called");
        }
        return instance;
    }

    public static synchronized OptimoveConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("Optimove.initialize() was not called");
        }
        return config;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** There is no push service to ask for a token; the app is marked as registered for pushes. */
    public synchronized void pushRequestDeviceToken() {
        pushRegistered = true;
    }

    public synchronized void pushUnregister() {
        pushRegistered = false;
    }

    public void setUserId(String userId) {
        userInfo.setUserId(userId);
    }

    public void signOutUser() {
        userInfo.setUserId(null);
    }

    public static class UserInfo {
        private final String initialVisitorId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        private String userId;

        public String getInitialVisitorId() {
            return initialVisitorId;
        }

        public synchronized String getUserId() {
            return userId;
        }

        synchronized void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
