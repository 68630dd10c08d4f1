/*
 * Gson target for a community. Apart from communityId, which defaults to the empty string, every
 * field is nullable, so an absent key stays null and stays distinct from a sent false or 0.
 * Categories arrive only as their ids.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A community as the server sends it.
 */
class EkoCommunityDto : EkoObjectDto() {
    @SerializedName("communityId")
    var communityId: String = ""
    @SerializedName("channelId")
    var channelId: String? = null
    @SerializedName("path")
    var path: String? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("displayName")
    var displayName: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("avatarFileId")
    var avatarFileId: String? = null
    @SerializedName("isOfficial")
    var isOfficial: Boolean? = null
    @SerializedName("isPublic")
    var isPublic: Boolean? = null
    @SerializedName("onlyAdminCanPost")
    var onlyAdminCanPost: Boolean? = null
    @SerializedName("tags")
    var tags: AmityTags? = null
    @SerializedName("metadata")
    var metadata: JsonObject? = null
    @SerializedName("postsCount")
    var postsCount: Int? = null
    @SerializedName("membersCount")
    var membersCount: Int? = null
    /**
     * Read from the JSON key isJoined.
     */
    @SerializedName("isJoined")
    var joined: Boolean? = null
    @SerializedName("categoryIds")
    var categoryIds: List<String>? = null
    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null
    @SerializedName("mid")
    var mid: String? = null
    @SerializedName("editedAt")
    var editedAt: DateTime? = null
    @SerializedName("needApprovalOnPostCreation")
    var needApprovalOnPostCreation: Boolean? = null
}
