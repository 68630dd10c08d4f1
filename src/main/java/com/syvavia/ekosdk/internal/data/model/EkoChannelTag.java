/*
 * A Room row pairing a channel id with one tag name. The pair is the primary key, so a channel
 * with three distinct tags takes three rows, and inserting the same tag twice targets the same
 * row.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One tag of one channel: a row per tag name, so queries can filter by tag.
 */
@Entity(tableName = "channel_tag", primaryKeys = {"channelId", "tagName"})
public class EkoChannelTag {

    @NonNull
    private String channelId = "";
    @NonNull
    private String tagName = "";

    // Both arguments are non-null because both are key columns. The row has no other columns, so
    // the factory sets everything.
    public static EkoChannelTag create(@NonNull String channelId, @NonNull String tagName) {
        EkoChannelTag tag = new EkoChannelTag();
        tag.setChannelId(channelId);
        tag.setTagName(tagName);
        return tag;
    }

    @NonNull
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(@NonNull String channelId) {
        this.channelId = channelId;
    }

    @NonNull
    public String getTagName() {
        return tagName;
    }

    public void setTagName(@NonNull String tagName) {
        this.tagName = tagName;
    }
}
