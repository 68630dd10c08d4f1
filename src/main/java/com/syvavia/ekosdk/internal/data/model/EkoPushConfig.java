/*
 * A Room row, one per user id, recording the push token this device uses for that user, with its
 * provider and device id, and whether the server holds it. create leaves state at its default, so
 * a new config starts unregistered until setState is passed STATE_REGISTERED.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The push token of one signed-in user on this device and whether the server holds it: state is
 * "registered" once the server has accepted the token, "unregistered" before and after.
 */
@Entity(tableName = "push_config")
public class EkoPushConfig {

    /**
     * These are the two state values the class names. setState stores whatever string it is given.
     */
    public static final String STATE_REGISTERED = "registered";
    public static final String STATE_UNREGISTERED = "unregistered";

    @PrimaryKey
    @NonNull
    private String userId = "";
    private String deviceId;
    private String provider;
    private String token;
    private String state = STATE_UNREGISTERED;

    /**
     * userId is the primary key, so a second config for the same user targets the existing row.
     * Whether that row is replaced depends on the insert's conflict strategy.
     */
    public static EkoPushConfig create(@NonNull String userId, String deviceId, String provider, String token) {
        EkoPushConfig config = new EkoPushConfig();
        config.setUserId(userId);
        config.setDeviceId(deviceId);
        config.setProvider(provider);
        config.setToken(token);
        return config;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
