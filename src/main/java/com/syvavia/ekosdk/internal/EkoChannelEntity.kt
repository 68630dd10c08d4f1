/*
 * Defines the Room row for the "channel" table. Each EkoChannelEntity is one channel keyed by
 * channelId, holding display fields, counters, flags and the last activity time. Its equals,
 * hashCode and internalToString each walk the same fields, including createdAt and updatedAt taken
 * from EkoObject. Any new column must be added to all three to keep them in step.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

@Entity(
    tableName = "channel",
    indices = [Index("channelId")]
)
open class EkoChannelEntity : EkoObject(), TaggedEkoObject {

    @PrimaryKey
    var channelId: String = ObjectId.get().toHexString()

    var channelType: String = "community"

    var displayName: String = ""
    var avatarFileId: String? = null
    var metadata: JsonObject? = null
    override var tags = AmityTags()
    var memberCount: Int = 0
    var messageCount: Int = 0
    var isRateLimited: Boolean = false
    var isMuted: Boolean = false
    var isDeleted: Boolean = false
    /**
     * Set at construction time, so an entity built and not yet filled holds the moment it was
     * created.
     */
    var lastActivity: DateTime = DateTime.now()

    override fun getId(): String = channelId

    override fun equals(other: Any?): Boolean {
        // Null and foreign types are rejected before the identity shortcut. super.equals is not
        // consulted, so the inherited createdAt and updatedAt are compared directly below.
        if (other == null) return false
        if (other !is EkoChannelEntity) return false
        if (other === this) return true
        val channelEntity = other
        return Objects.equal(channelId, channelEntity.channelId) &&
            Objects.equal(channelType, channelEntity.channelType) &&
            Objects.equal(displayName, channelEntity.displayName) &&
            Objects.equal(avatarFileId, channelEntity.avatarFileId) &&
            Objects.equal(metadata, channelEntity.metadata) &&
            tags == channelEntity.tags &&
            Objects.equal(memberCount, channelEntity.memberCount) &&
            Objects.equal(messageCount, channelEntity.messageCount) &&
            Objects.equal(isRateLimited, channelEntity.isRateLimited) &&
            Objects.equal(isMuted, channelEntity.isMuted) &&
            Objects.equal(isDeleted, channelEntity.isDeleted) &&
            Objects.equal(lastActivity, channelEntity.lastActivity) &&
            Objects.equal(createdAt, channelEntity.createdAt) &&
            Objects.equal(updatedAt, channelEntity.updatedAt)
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields equals compares, so equal channels always hash alike.
        return Objects.hashCode(
            channelId,
            channelType,
            displayName,
            avatarFileId,
            metadata,
            tags,
            memberCount,
            messageCount,
            isRateLimited,
            isMuted,
            isDeleted,
            lastActivity,
            createdAt,
            updatedAt
        )
    }


    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // With a null helper the apply block is skipped and the null is still passed to the
        // superclass.
        toStringHelper?.apply {
            add("channelId", channelId)
            add("channelType", channelType)
            add("displayName", displayName)
            add("avatarFileId", avatarFileId)
            add("metadata", metadata)
            add("tags", tags)
            add("memberCount", memberCount)
            add("messageCount", messageCount)
            add("isRateLimited", isRateLimited)
            add("isMuted", isMuted)
            add("isDeleted", isDeleted)
            add("lastActivity", lastActivity)
            add("createdAt", createdAt)
            add("updatedAt", updatedAt)

        }
        return super.internalToString(toStringHelper)
    }
}
