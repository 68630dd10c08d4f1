/*
 * Holds one user's flag state as a Room row keyed by userId, pairing the server's flag record with
 * the flag the signed-in user set on this device.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.EkoObject;

/**
 * The flag state of one user: the server's flag record and what the signed-in user did on this device.
 */
@Entity(tableName = "user_flag")
public class EkoUserFlag extends EkoObject {

    /**
     * The user id is both the row key and what getId returns, so each user has at most one row; it
     * starts as an empty string because the key is non-null.
     */
    @PrimaryKey
    @NonNull
    private String userId = "";
    private EkoFlag flag;
    private EkoLocalFlag localFlag;

    @NonNull
    @Override
    public String getId() {
        return userId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public EkoFlag getFlag() {
        return flag;
    }

    public void setFlag(EkoFlag flag) {
        this.flag = flag;
    }

    public EkoLocalFlag getLocalFlag() {
        return localFlag;
    }

    public void setLocalFlag(EkoLocalFlag localFlag) {
        this.localFlag = localFlag;
    }

    /**
     * True only for FLAGGED; a null localFlag gives false whatever the server's flag record says.
     */
    public boolean isFlaggedByMe() {
        return localFlag == EkoLocalFlag.FLAGGED;
    }
}
