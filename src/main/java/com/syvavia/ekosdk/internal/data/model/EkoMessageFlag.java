/*
 * A Room row, keyed by message id, holding the server's flag record for a message next to the
 * user's local flag action. getId returns the message id, so the row is known as an EkoObject by
 * that message.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.EkoObject;

/**
 * The flag state of one message: the server's flag record and what the user did on this device.
 */
@Entity(tableName = "message_flag")
public class EkoMessageFlag extends EkoObject {

    @PrimaryKey
    @NonNull
    private String messageId = "";
    private EkoFlag flag;
    private EkoLocalFlag localFlag;

    @NonNull
    @Override
    public String getId() {
        return messageId;
    }

    @NonNull
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(@NonNull String messageId) {
        this.messageId = messageId;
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
     * Reads only localFlag: FLAGGED gives true, while UNFLAGGED or null gives false, even if flag
     * is set.
     */
    public boolean isFlaggedByMe() {
        return localFlag == EkoLocalFlag.FLAGGED;
    }
}
