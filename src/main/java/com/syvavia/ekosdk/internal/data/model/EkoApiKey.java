package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The api key given to AmityCoreClient.setup. The table holds one row: every key is stored under
 * the same id, so inserting a new one replaces the old.
 */
@Entity(tableName = "api_key")
public class EkoApiKey {

    private static final String CURRENT_ID = "current";

    @PrimaryKey
    @NonNull
    private String id = CURRENT_ID;
    private String apiKey;
    private long updateAt;

    public static EkoApiKey create(String apiKey) {
        EkoApiKey key = new EkoApiKey();
        key.setApiKey(apiKey);
        key.setUpdateAt(System.currentTimeMillis());
        return key;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
