/*
 * A Room row pairing a message id with one tag name. The pair is the primary key, so a message
 * tagged with two names takes two rows, and a repeated name maps to the same row.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One tag of one message: a row per tag name, so queries can filter by tag.
 */
@Entity(tableName = "message_tag", primaryKeys = {"messageId", "tagName"})
public class EkoMessageTag {

    @NonNull
    private String messageId = "";
    @NonNull
    private String tagName = "";

    // Both arguments are key columns, so neither may be null. No other columns exist for the
    // factory to set.
    public static EkoMessageTag create(@NonNull String messageId, @NonNull String tagName) {
        EkoMessageTag tag = new EkoMessageTag();
        tag.setMessageId(messageId);
        tag.setTagName(tagName);
        return tag;
    }

    @NonNull
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(@NonNull String messageId) {
        this.messageId = messageId;
    }

    @NonNull
    public String getTagName() {
        return tagName;
    }

    public void setTagName(@NonNull String tagName) {
        this.tagName = tagName;
    }
}
