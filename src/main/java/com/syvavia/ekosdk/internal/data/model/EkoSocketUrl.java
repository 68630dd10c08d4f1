package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The socket endpoint chosen at setup. The table holds one row: every url is stored under the same
 * id, so inserting a new one replaces the old.
 */
@Entity(tableName = "socket_url")
public class EkoSocketUrl {

    private static final String CURRENT_ID = "current";

    @PrimaryKey
    @NonNull
    private String id = CURRENT_ID;
    private String socketUrl;

    public static EkoSocketUrl create(String socketUrl) {
        EkoSocketUrl url = new EkoSocketUrl();
        url.setSocketUrl(socketUrl);
        return url;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }
}
