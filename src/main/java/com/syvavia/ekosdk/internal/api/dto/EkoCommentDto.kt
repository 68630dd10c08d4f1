/*
 * Gson target for one comment. commentId defaults to the empty string and counts to 0, while the
 * other fields are nullable and stay null when the key is absent. Reply structure arrives as the
 * server's parentId, rootId and path strings, which this class keeps as sent.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.syvavia.ekosdk.EkoFlag
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import org.joda.time.DateTime

/**
 * A comment as the server sends it (in query results and in comment events).
 */
class EkoCommentDto : EkoObjectDto() {
    @SerializedName("commentId")
    var commentId: String = ""
    @SerializedName("referenceType")
    var referenceType: String? = null
    @SerializedName("referenceId")
    var referenceId: String? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("parentId")
    var parentId: String? = null
    @SerializedName("rootId")
    var rootId: String? = null
    @SerializedName("path")
    var path: String? = null
    @SerializedName("dataType")
    var dataType: String? = null
    @SerializedName("data")
    var data: JsonObject? = null
    @SerializedName("metadata")
    var metadata: JsonObject? = null
    @SerializedName("childrenNumber")
    var childrenNumber: Int = 0
    @SerializedName("flagCount")
    var flagCount: Int = 0
    /**
     * Read from the JSON key hashFlag, not flag.
     */
    @SerializedName("hashFlag")
    var flag: EkoFlag? = null
    @SerializedName("reactions")
    var reactions: AmityReactionMap? = null
    @SerializedName("reactionsCount")
    var reactionsCount: Int = 0
    /**
     * Elements are nullable because the JSON array itself may hold nulls.
     */
    @SerializedName("myReactions")
    var myReactions: List<String?>? = null
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false
    @SerializedName("editedAt")
    var editedAt: DateTime? = null
    @SerializedName("mentionees")
    var mentionees: List<EkoMentioneesDto>? = null
}
