package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * A user who has signed in on this device: the device id registered for them and the tokens the
 * server gave. At most one account is active (the one the socket and MQTT connect as); an account
 * without an access token is signed out.
 */
@Entity(tableName = "account")
public class EkoAccount {

    @PrimaryKey
    @NonNull
    private String userId = "";
    private String deviceId;
    private String accessToken;
    private String refreshToken;
    private boolean isActive;

    public static EkoAccount create(@NonNull String userId) {
        EkoAccount account = new EkoAccount();
        account.setUserId(userId);
        account.setDeviceId(UUID.randomUUID().toString());
        return account;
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

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
