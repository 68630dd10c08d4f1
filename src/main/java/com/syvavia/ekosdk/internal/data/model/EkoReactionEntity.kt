/*
 * A Room row for one reaction by one user on a post, message or comment. createMyReaction builds a
 * local reaction for the signed-in user and delegates to createReaction, which takes every field
 * explicitly. equals, hashCode and internalToString extend EkoObject's versions with this class's
 * six fields.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.syvavia.ekosdk.EkoObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * One user's reaction (by name) to a post, message or comment. A user holds a reaction name at
 * most once per reference, which is the row's key.
 */
@Entity(
    tableName = "reaction",
    primaryKeys = ["referenceId", "referenceType", "userId", "reactionName"]
)
class EkoReactionEntity : EkoObject() {

    /**
     * Defaults to a fresh ObjectId hex string, but it is not part of the primary key. Two rows
     * with different reactionId values still collide when reference, user and name match.
     */
    var reactionId: String = ObjectId.get().toHexString()
    /**
     * Stores the enum's value string rather than the enum, defaulting to POST.
     */
    var referenceType: String = ReactionReferenceType.POST.value
    var referenceId: String = ""
    var reactionName: String = ""
    var userId: String = ""
    var userDisplayName: String? = null

    override fun getId(): String = reactionId

    override fun equals(other: Any?): Boolean {
        // The cast below relies on super.equals rejecting null and objects of other classes.
        if (!super.equals(other)) return false
        val o = other as EkoReactionEntity
        return Objects.equal(reactionId, o.reactionId) &&
                Objects.equal(referenceType, o.referenceType) &&
                Objects.equal(referenceId, o.referenceId) &&
                Objects.equal(reactionName, o.reactionName) &&
                Objects.equal(userId, o.userId) &&
                Objects.equal(userDisplayName, o.userDisplayName)
    }

    /**
     * Combines super.hashCode with the same six fields that equals compares, so equal entities
     * hash alike.
     */
    override fun hashCode(): Int =
        Objects.hashCode(super.hashCode(), reactionId, referenceType, referenceId, reactionName, userId, userDisplayName)

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper.add("reactionId", reactionId)
            .add("referenceType", referenceType)
            .add("referenceId", referenceId)
            .add("reactionName", reactionName)
            .add("userId", userId)
            .add("userDisplayName", userDisplayName)
        return super.internalToString(toStringHelper)
    }

    companion object {

        /**
         * The signed-in user's reaction, made on this device now (before the server confirms it).
         */
        @JvmStatic
        fun createMyReaction(referenceType: ReactionReferenceType, referenceId: String, reactionName: String): EkoReactionEntity {
            // One timestamp fills both createdAt and updatedAt, so a new local reaction shows them
            // equal. With no cached user id, userId becomes an empty string, and the display name
            // stays null.
            val now = DateTime.now()
            return createReaction(
                ObjectId.get().toHexString(), referenceType, referenceId, reactionName,
                EkoAccountCache.getMyUserId().get().orEmpty(), null, now, now
            )
        }

        @JvmStatic
        fun createReaction(
            reactionId: String,
            referenceType: ReactionReferenceType,
            referenceId: String,
            reactionName: String,
            userId: String,
            userDisplayName: String?,
            createdAt: DateTime?,
            updatedAt: DateTime?
        ): EkoReactionEntity = EkoReactionEntity().apply {
            this.reactionId = reactionId
            this.referenceType = referenceType.value
            this.referenceId = referenceId
            this.reactionName = reactionName
            this.userId = userId
            this.userDisplayName = userDisplayName
            this.createdAt = createdAt
            this.updatedAt = updatedAt
        }
    }
}
