/*
 * A Room row, keyed by post id, that stores a post's server flag record and the flag action taken
 * locally. getId returns the post id, and isFlaggedByMe answers from the local flag alone.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.EkoObject;

/**
 * The flag state of one post: the server's flag record and what the user did on this device.
 */
@Entity(tableName = "post_flag")
public class EkoPostFlag extends EkoObject {

    @PrimaryKey
    @NonNull
    private String postId = "";
    private EkoFlag flag;
    private EkoLocalFlag localFlag;

    @NonNull
    @Override
    public String getId() {
        return postId;
    }

    @NonNull
    public String getPostId() {
        return postId;
    }

    public void setPostId(@NonNull String postId) {
        this.postId = postId;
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
     * FLAGGED gives true. UNFLAGGED and a null localFlag both give false, regardless of the stored
     * server flag.
     */
    public boolean isFlaggedByMe() {
        return localFlag == EkoLocalFlag.FLAGGED;
    }
}
