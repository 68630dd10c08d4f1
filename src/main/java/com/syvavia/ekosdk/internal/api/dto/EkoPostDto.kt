/*
 * Holds one post as Gson reads it, with created and updated times from EkoObjectDto. Nullable
 * fields stay null when the server omits them, while counts default to zero and isDeleted to
 * false; feedType is the one field with no @SerializedName key.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.syvavia.ekosdk.EkoFlag
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import org.joda.time.DateTime

/**
 * A post as the server sends it (in query results and in post events). [feedType] is filled in
 * from the feed the post belongs to before the post is stored.
 */
class EkoPostDto : EkoObjectDto() {
    @SerializedName("postId")
    var postId: String = ""
    @SerializedName("path")
    var path: String? = null
    @SerializedName("postedUserId")
    var postedUserId: String? = null
    @SerializedName("sharedUserId")
    var sharedUserId: String? = null
    @SerializedName("parentPostId")
    var parentPostId: String? = null
    @SerializedName("dataType")
    var dataType: String? = null
    @SerializedName("data")
    var data: JsonObject? = null
    @SerializedName("metadata")
    var metadata: JsonObject? = null
    @SerializedName("sharedCount")
    var sharedCount: Int = 0
    @SerializedName("flagCount")
    var flagCount: Int = 0
    /**
     * The server key is hashFlag, though the property is named flag.
     */
    @SerializedName("hashFlag")
    var flag: EkoFlag? = null
    @SerializedName("reactions")
    var reactions: AmityReactionMap? = null
    @SerializedName("reactionsCount")
    var reactionsCount: Int = 0
    /**
     * Unlike the message dto, entries of this list are typed as possibly null.
     */
    @SerializedName("myReactions")
    var myReactions: List<String?>? = null
    @SerializedName("commentsCount")
    var commentsCount: Int = 0
    @SerializedName("children")
    var children: List<String>? = null
    @SerializedName("targetType")
    var targetType: String? = null
    @SerializedName("targetId")
    var targetId: String? = null
    @SerializedName("feedId")
    var feedId: String? = null
    var feedType: String? = null
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false
    @SerializedName("editedAt")
    var editedAt: DateTime? = null
    @SerializedName("mentionees")
    var mentionees: List<EkoMentioneesDto>? = null
}
