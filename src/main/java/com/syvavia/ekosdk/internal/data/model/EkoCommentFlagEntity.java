/*
 * A Room row, keyed by comment id, that keeps the server's flag record for a comment beside the
 * flag action taken on this device. getId returns the comment id, and isFlaggedByMe reads only the
 * local flag.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.EkoObject;

/**
 * The flag state of one comment: the server's flag record and what the user did on this device.
 */
@Entity(tableName = "comment_flag")
public class EkoCommentFlagEntity extends EkoObject {

    @PrimaryKey
    @NonNull
    private String commentId = "";
    private EkoFlag flag;
    private EkoLocalFlag localFlag;

    @NonNull
    @Override
    public String getId() {
        return commentId;
    }

    @NonNull
    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(@NonNull String commentId) {
        this.commentId = commentId;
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
     * True only for FLAGGED. A null localFlag, meaning nothing was done on this device, gives
     * false, as does UNFLAGGED, whatever the server flag holds.
     */
    public boolean isFlaggedByMe() {
        return localFlag == EkoLocalFlag.FLAGGED;
    }
}
