/*
 * Gson target for one channelUsers entry, read back through plain getters. roles and permissions
 * start as fresh instances, so the getters return non-null objects when the keys are absent. The
 * segment numbers read 0 and the flags false when missing.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.google.gson.annotations.SerializedName;

/**
 * One user's membership of a channel as the server sends it ("channelUsers").
 */
public class EkoChannelMembershipDto extends EkoObjectDto {

    @SerializedName("channelId")
    private String channelId;
    @SerializedName("userId")
    private String userId;
    /**
     * Kept as the server's raw string.
     */
    @SerializedName("membership")
    private String membership;
    @SerializedName("isBanned")
    private boolean isBanned;
    @SerializedName("isMuted")
    private boolean isMuted;
    /**
     * Compared against a channel's segments elsewhere; 0 when the server omits it.
     */
    @SerializedName("readToSegment")
    private int readToSegment;
    @SerializedName("lastMentionedSegment")
    private int lastMentionedSegment;
    @SerializedName("roles")
    private AmityRoles roles = new AmityRoles();
    @SerializedName("permissions")
    private AmityPermissions permissions = new AmityPermissions();

    public String getChannelId() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getMembership() {
        return membership;
    }

    public boolean isBanned() {
        return isBanned;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public int getReadToSegment() {
        return readToSegment;
    }

    public int getLastMentionedSegment() {
        return lastMentionedSegment;
    }

    public AmityRoles getRoles() {
        return roles;
    }

    public AmityPermissions getPermissions() {
        return permissions;
    }
}
