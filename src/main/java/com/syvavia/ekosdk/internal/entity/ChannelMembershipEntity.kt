/*
 * Stores one user's membership in one channel as a Room row keyed by channelId and userId. The
 * companion create function builds the id from those two keys. equals and hashCode both cover the
 * same ten fields. internalToString adds those fields to the helper before handing it to
 * EkoObject, and role and permission lookups both point at the channel.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.PermissionEkoObject
import com.syvavia.ekosdk.RoleEkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId

/**
 * @ChannelMembership holds the information about a user membership within a channel
 *             userId: id of the user
 *             channelId: id of the channel
 *             readToSegment: index of current read
 *             lastMentionedSegment: index of last mentioned
 *             membership: membership type
 *             isMuted: if is currently muted
 */
@Entity(
        primaryKeys = ["channelId", "userId"],
        tableName = "channel_membership"
)
class ChannelMembershipEntity : EkoObject(), RoleEkoObject, PermissionEkoObject {

    var readToSegment: Int = 0
    var lastMentionedSegment: Int = 0
    /**
     * A new instance starts with the NONE membership type's api key until a real type is assigned.
     */
    var membership: String = AmityMembershipType.NONE.apiKey
    var isMuted: Boolean = false
    var isBanned: Boolean = false
    override var roles: AmityRoles = AmityRoles()
    override var permissions: AmityPermissions = AmityPermissions()

    private var id: String = ""

    /**
     * Overrides EkoObject's id getter, and setId is the only way to change the private field from
     * outside.
     */
    override fun getId(): String = id

    fun setId(id: String) {
        this.id = id
    }
    /**
     * Without create, each instance gets a freshly generated ObjectId hex string as its channelId
     * instead of an empty string.
     */
    var channelId: String = ObjectId.get().toHexString()
    override var userId: String = ""

    companion object {
        fun create(channelId: String, userId: String): ChannelMembershipEntity {
            return ChannelMembershipEntity().apply {
                // Joins the two keys with '#', so channelId "c1" and userId "u2" give id "c1#u2".
                id = "$channelId#$userId"
                this.channelId = channelId
                this.userId = userId
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // Null and type checks run before the identity check, so any non-membership argument
            // returns false.
            other == null             -> false
            other !is ChannelMembershipEntity -> false
            other === this            -> true
            else                      -> {
                // Every stored field takes part, so two rows for the same channel and user differ
                // if, say, readToSegment differs.
                id == other.id && userId == other.userId && channelId == other.channelId &&
                        readToSegment == other.readToSegment &&
                        lastMentionedSegment == other.lastMentionedSegment &&
                        membership == other.membership &&
                        isMuted == other.isMuted &&
                        isBanned == other.isBanned &&
                        roles == other.roles &&
                        permissions == other.permissions
            }
        }
    }

    /**
     * Always override [hashCode] when you override [equals].
     */
    override fun hashCode(): Int {
        // Hashes exactly the fields compared in equals, so equal objects get equal hashes.
        return Objects.hashCode(
                id, userId, channelId, readToSegment,
                lastMentionedSegment, membership, isMuted, isBanned, roles, permissions
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // With a null helper no fields are added, but super still receives the null helper.
        toStringHelper?.apply {
            add("id", id)
            add("userId", userId)
            add("channelId", channelId)
            add("readToSegment", readToSegment)
            add("lastMentionedSegment", lastMentionedSegment)
            add("membership", membership)
            add("isMuted", isMuted)
            add("isBanned", isBanned)
            add("roles", roles)
            add("permissions", permissions)
        }
        return super.internalToString(toStringHelper)
    }

    /**
     * Roles are resolved against the channel, and getReferencePermissionId does the same for
     * permissions.
     */
    override fun getReferenceRoleId(): String {
        return channelId
    }

    override fun getReferencePermissionId(): String {
        return channelId
    }
}
