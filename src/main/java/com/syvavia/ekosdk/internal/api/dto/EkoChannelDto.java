/*
 * Gson fills each field from the JSON key in its annotation, and the getters hand the values back
 * unchanged, with the shared fields coming from EkoObjectDto. The counts and flags are primitives,
 * so an absent key reads as 0 or false and cannot be told apart from a sent zero or false. The
 * strings, metadata, tags and lastActivity stay null when absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A channel as the server sends it (in channel query results and channel events).
 */
public class EkoChannelDto extends EkoObjectDto {

    @SerializedName("channelId")
    private String channelId;
    @SerializedName("type")
    private String type;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("avatarFileId")
    private String avatarFileId;
    /**
     * Kept as a raw JsonObject, so no shape is imposed on it here.
     */
    @SerializedName("metadata")
    private JsonObject metadata;
    @SerializedName("tags")
    private AmityTags tags;
    @SerializedName("memberCount")
    private int memberCount;
    @SerializedName("messageCount")
    private int messageCount;
    @SerializedName("isRateLimited")
    private boolean isRateLimited;
    @SerializedName("isMuted")
    private boolean isMuted;
    /**
     * The JSON key isDeleted lands in deleted and is read through getDeleted, unlike the
     * is-prefixed getters beside it.
     */
    @SerializedName("isDeleted")
    private boolean deleted;
    @SerializedName("lastActivity")
    private DateTime lastActivity;

    public String getChannelId() {
        return channelId;
    }

    public String getType() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarFileId() {
        return avatarFileId;
    }

    public JsonObject getMetadata() {
        return metadata;
    }

    public AmityTags getTags() {
        return tags;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public boolean isRateLimited() {
        return isRateLimited;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public DateTime getLastActivity() {
        return lastActivity;
    }
}
