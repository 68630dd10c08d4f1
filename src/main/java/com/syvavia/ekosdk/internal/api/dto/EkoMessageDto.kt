/*
 * Holds one chat message as Gson reads it from the server, with the created and updated times
 * inherited from EkoObjectDto. EkoMessageAndUserEventMapper copies each field into an
 * EkoMessageEntity and fills nulls with defaults: empty strings for channelId and userId, empty
 * tags and reactions, CUSTOM for a missing dataType, and an empty mentionee list.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import org.joda.time.DateTime

/**
 * A message as the server sends it (in query results and in message events).
 */
class EkoMessageDto : EkoObjectDto() {
    /**
     * Keys both the stored message and its flag row; it stays empty if the server leaves it out.
     */
    @SerializedName("messageId")
    var messageId: String = ""
    @SerializedName("channelId")
    var channelId: String? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("parentId")
    var parentId: String? = null
    @SerializedName("fileId")
    var fileId: String? = null
    @SerializedName("channelSegment")
    var channelSegment: Int = 0
    @SerializedName("childrenNumber")
    var childrenNumber: Int = 0
    @SerializedName("editedAt")
    var editedAt: DateTime? = null
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false
    @SerializedName("readByCount")
    var readByCount: Int = 0
    @SerializedName("flagCount")
    var flagCount: Int = 0
    @SerializedName("tags")
    var tags: AmityTags? = null
    @SerializedName("reactions")
    var reactions: AmityReactionMap? = null
    @SerializedName("reactionsCount")
    var reactionsCount: Int = 0
    /**
     * Reaction names of the signed-in user; the mapper inserts one reaction row per name, and null
     * inserts none.
     */
    @SerializedName("myReactions")
    var myReactions: List<String>? = null
    @SerializedName("dataType")
    var dataType: String? = null
    @SerializedName("data")
    var data: JsonObject? = null
    @SerializedName("metadata")
    var metadata: JsonObject? = null
    @SerializedName("mentionees")
    var mentionees: List<EkoMentioneesDto>? = null
}
