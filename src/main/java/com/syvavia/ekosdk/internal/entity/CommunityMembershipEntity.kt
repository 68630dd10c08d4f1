/*
 * Records one user's membership in one community as a Room row in community_membership, keyed by
 * the pair of communityId and userId. Both reference-id methods return communityId, so roles and
 * permissions are looked up against the community. Callers attach the user object, which is never
 * stored. Equality, hashing and string output use the same eight stored fields and leave out id
 * and user.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.PermissionEkoObject
import com.syvavia.ekosdk.RoleEkoObject
import com.syvavia.ekosdk.UserEntity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject

import org.amity.types.ObjectId

@Entity(primaryKeys = ["communityId", "userId"], tableName = "community_membership")
class CommunityMembershipEntity : EkoObject(), RoleEkoObject, PermissionEkoObject {

    /**
     * An id separate from the composite primary key, defaulting to empty; getId returns it, but it
     * plays no part in equals or hashCode.
     */
    private var id: String = ""
    /**
     * Set by init to a new ObjectId hex string, so a fresh membership has a unique userId until
     * another is assigned.
     */
    @NonNull
    override var userId: String
    var communityId: String
    var channelId: String? = null
    var metadata: JsonObject? = null
    var communityMembership: String? = null
    /**
     * Has no initializer of its own; init sets it to false.
     */
    var isBanned: Boolean?
    override var roles: AmityRoles? = null
    override var permissions: AmityPermissions? = null
    @Ignore
    private var user: UserEntity? = null

    override fun getId(): String = id

    fun setId(id: String) {
        this.id = id
    }

    fun getUser(): UserEntity? = user

    /**
     * Takes a non-null user, yet getUser still returns null whenever this setter has not been
     * called on the instance.
     */
    fun setUser(user: UserEntity) {
        this.user = user
    }

    /**
     * Points at the community rather than the user, so permissions on this membership are scoped
     * to communityId; getReferenceRoleId does the same for roles.
     */
    override fun getReferencePermissionId(): String = communityId

    override fun getReferenceRoleId(): String = communityId

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Identity shortcut before the eight stored fields are compared one by one.
        if (other === this) return true
        return other is CommunityMembershipEntity
                && communityId == other.communityId
                && userId == other.userId
                && channelId == other.channelId
                && metadata == other.metadata
                && communityMembership == other.communityMembership
                && isBanned == other.isBanned
                && roles == other.roles
                && permissions == other.permissions
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
            communityId,
            userId,
            channelId,
            metadata,
            communityMembership,
            isBanned,
            roles,
            permissions
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.run {
            add("communityId", communityId)
            add("userId", userId)
            add("channelId", channelId)
            add("metadata", metadata)
            add("communityMembership", communityMembership)
            add("isBanned", isBanned)
            add("roles", roles)
            add("permissions", permissions)
        }
        return super.internalToString(toStringHelper)
    }


    /**
     * communityId starts empty, so two unsaved memberships differ only by their random userId
     * until a community is set.
     */
    init {
        userId = ObjectId.get().toHexString()
        communityId = ""
        isBanned = false
    }
}
