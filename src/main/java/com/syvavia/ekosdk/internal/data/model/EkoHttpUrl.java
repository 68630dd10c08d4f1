package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The http endpoint chosen at setup. The table holds one row: every url is stored under the same
 * id, so inserting a new one replaces the old.
 */
@Entity(tableName = "http_url")
public class EkoHttpUrl {

    private static final String CURRENT_ID = "current";

    @PrimaryKey
    @NonNull
    private String id = CURRENT_ID;
    private String httpUrl;

    public static EkoHttpUrl create(String httpUrl) {
        EkoHttpUrl url = new EkoHttpUrl();
        url.setHttpUrl(httpUrl);
        return url;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }
}
