/*
 * Maps one post to a Room row in the "post" table, keyed by postId, holding its author, target,
 * counters, reactions, child-post ids, mentionees and raw JSON metadata and data. Equality,
 * hashing and the debug string each read the same nineteen fields, so two separately built
 * instances compare by content rather than identity. The class is open and extends EkoObject: it
 * adds its fields to the ToStringHelper and then hands off to the parent's internalToString.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity

import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject

import org.amity.types.ObjectId
import org.joda.time.DateTime

@Entity(tableName = "post", primaryKeys = ["postId"])
internal open class PostEntity: EkoObject() {
    /**
     * The EkoObject identity is the primary key, so anything keyed on getId lines up with the
     * database row.
     */
    override fun getId(): String {
        return postId
    }

    /**
     * Each new instance gets a freshly generated ObjectId in hex, so an entity built in code has a
     * distinct key before one is assigned; a value set after construction replaces it.
     */
    var postId: String = ObjectId.get().toHexString()
    var path: String = ""
    var postedUserId: String = ""
    var sharedUserId: String? = null
    var parentPostId: String? = null
    var metadata: JsonObject? = null
    var data: JsonObject? = null
    var sharedCount: Int = 0

    var reactions: AmityReactionMap = AmityReactionMap()

    var reactionCount: Int = 0
    var commentCount: Int = 0
    var flagCount: Int = 0

    var editedAt: DateTime? = null
    var isDeleted: Boolean = false

    var targetType: String = ""
    var targetId: String = ""

    var postDataType: String = ""

    var childPostIds: List<String> = emptyList()

    /**
     * Stored as the plain API key string, defaulting to the one for PUBLISHED rather than holding
     * the enum itself.
     */
    var feedType: String = AmityFeedType.PUBLISHED.apiKey

    var mentionees: List<EkoMentioneesDto> = emptyList()

    override fun equals(other: Any?): Boolean {
        // Null never equals a post, so the field comparisons below never see a null other.
        if (other == null) {
            return false
        }

        // Identity shortcut: the same instance is equal without walking all nineteen fields.
        if (other === this) {
            return true
        }

        return when (other) {
            is PostEntity -> {
                // Guava's Objects.equal treats two nulls as equal, so a pair of posts that both
                // lack sharedUserId, parentPostId, metadata, data or editedAt still match on that
                // field.
                Objects.equal(postId, other.postId)
                        && Objects.equal(path, other.path)
                        && Objects.equal(parentPostId, other.parentPostId)
                        && Objects.equal(postedUserId, other.postedUserId)
                        && Objects.equal(sharedUserId, other.sharedUserId)
                        && Objects.equal(metadata, other.metadata)
                        && Objects.equal(sharedCount, other.sharedCount)
                        && Objects.equal(reactions, other.reactions)
                        && Objects.equal(reactionCount, other.reactionCount)
                        && Objects.equal(commentCount, other.commentCount)
                        && Objects.equal(flagCount, other.flagCount)
                        && Objects.equal(editedAt, other.editedAt)
                        && Objects.equal(isDeleted, other.isDeleted)
                        && Objects.equal(targetType, other.targetType)
                        && Objects.equal(targetId, other.targetId)
                        && Objects.equal(data, other.data)
                        && Objects.equal(childPostIds, other.childPostIds)
                        && Objects.equal(feedType, other.feedType)
                        && Objects.equal(mentionees, other.mentionees)
            }
            else -> false
        }
    }

    /**
     * Hashes the same nineteen fields that equals compares, so instances that compare equal also
     * hash equal.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(postId, path, parentPostId, postedUserId, sharedUserId, metadata,
                sharedCount, reactions, reactionCount, commentCount, flagCount, editedAt, isDeleted,
        targetType, targetId, data, childPostIds, feedType, mentionees)
    }

    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        // With a null helper nothing is added, but the parent's internalToString still runs and
        // its result is returned.
        helper?.run {
            add("postId", postId)
            add("path", path)
            add("parentPostId", parentPostId)
            add("postedUserId", postedUserId)
            add("sharedUserId", sharedUserId)
            add("metadata", metadata)
            add("sharedCount", sharedCount)
            add("reactions", reactions)
            add("reactionCount", reactionCount)
            add("commentCount", commentCount)
            add("flagCount", flagCount)
            add("editedAt", editedAt)
            add("isDeleted", isDeleted)
            add("targetType", targetType)
            add("targetId", targetId)
            add("data", data)
            add("childPostIds", childPostIds)
            add("feedType", feedType)
            add("mentionees", mentionees)
        }

        return super.internalToString(helper)
    }
}
