package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * One comment row of the "comment" table, on a post or another comment (referenceType and
 * referenceId), with its reply tree position (parentId, rootId) and counters. The user, latest
 * replies and own reactions are attached after reading and are not stored.
 */
@Entity(tableName = "comment")
class CommentEntity(
    @PrimaryKey
    var commentId: String = ObjectId.get().toHexString(),
    var referenceType: String = "",
    var referenceId: String = "",
    var userId: String = "",
    var parentId: String? = null,
    var rootId: String? = null,
    var path: String? = null,
    var dataType: String = "",
    var data: JsonObject? = null,
    var metadata: JsonObject? = null,
    var childrenNumber: Int = 0,
    var flagCount: Int = 0,
    var reactions: AmityReactionMap = AmityReactionMap(),
    var reactionCount: Int = 0,
    var isDeleted: Boolean = false,
    var editedAt: DateTime? = null,
    var syncState: String = AmityComment.State.SYNCED.stateName,
    var mentionees: List<EkoMentioneesDto> = emptyList()
) : EkoObject() {

    @Ignore
    var user: UserEntity? = null

    @Ignore
    var latestReplies: List<CommentEntity> = emptyList()

    @Ignore
    var myReactions: List<String> = emptyList()

    /** The comment's content as sent to the app; the same object as data. */
    val rawData: JsonObject?
        get() = data

    override fun getId(): String = commentId
}
