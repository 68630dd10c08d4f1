package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The mqtt endpoint chosen at setup. The table holds one row: every url is stored under the same
 * id, so inserting a new one replaces the old.
 */
@Entity(tableName = "mqtt_url")
public class EkoMqttUrl {

    private static final String CURRENT_ID = "current";

    @PrimaryKey
    @NonNull
    private String id = CURRENT_ID;
    private String mqttUrl;

    public static EkoMqttUrl create(String mqttUrl) {
        EkoMqttUrl url = new EkoMqttUrl();
        url.setMqttUrl(mqttUrl);
        return url;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getMqttUrl() {
        return mqttUrl;
    }

    public void setMqttUrl(String mqttUrl) {
        this.mqttUrl = mqttUrl;
    }
}
