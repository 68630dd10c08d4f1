/*
 * Holds one user record parsed by Gson from a server JSON payload, with each field bound to its
 * JSON key through @SerializedName. Most getters return fields unchanged. The id, path and
 * metadata getters normalise their values, and the two flags stay boxed so an absent key can be
 * told apart from false.
 */
package com.syvavia.ekosdk.internal.api.dto;

import androidx.annotation.Nullable;

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.syvavia.ekosdk.EkoFlag;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class EkoUserDto extends EkoObjectDto {
    @SerializedName("_id")
    private String mid;

    @SerializedName("path")
    private String path;

    @SerializedName("userId")
    private String userId;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("avatarFileId")
    private String avatarFileId;

    @SerializedName("avatarCustomUrl")
    private String avatarCustomUrl;

    @SerializedName("description")
    private String description;

    /**
     * A primitive int, so a payload without this key leaves it at 0 rather than null.
     */
    @SerializedName("flagCount")
    private int flagCount;

    @SerializedName("hashFlag")
    private EkoFlag flag;

    /**
     * Kept as a raw JsonElement because the payload may carry any JSON shape here; getMetadata
     * narrows it.
     */
    @SerializedName("metadata")
    private JsonElement metadata;

    @SerializedName("roles")
    private AmityRoles roles;

    @SerializedName("permissions")
    private AmityPermissions permissions;

    @SerializedName("isGlobalBan")
    private Boolean isGlobalBan;

    @SerializedName("isDeleted")
    private Boolean isDeleted;

    public String getUserId() {
        return userId;
    }

    /**
     * Returns an empty string instead of null, so callers can use the id without a null check;
     * getPath does the same.
     */
    public String getMid() {
        return mid != null ? mid : "";
    }

    public String getPath() {
        return path != null ? path : "";
    }

    public String getDisplayName() {
        return displayName;
    }

    public AmityRoles getRoles() {
        return roles;
    }

    public AmityPermissions getPermissions() {
        return permissions;
    }

    public String getAvatarFileId() {
        return avatarFileId;
    }

    public String getAvatarCustomUrl() {
        return avatarCustomUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getFlagCount() {
        return flagCount;
    }

    public EkoFlag getFlag() {
        return flag;
    }

    /**
     * Returns the metadata only when it is a JSON object; a missing key, an array such as [1,2] or
     * a primitive all give null.
     */
    public JsonObject getMetadata() {
        return metadata != null && metadata.isJsonObject() ? metadata.getAsJsonObject() : null;
    }

    @Nullable
    public Boolean isGlobalBan() {
        return isGlobalBan;
    }

    @Nullable
    public Boolean isDeleted() {
        return isDeleted;
    }
}
