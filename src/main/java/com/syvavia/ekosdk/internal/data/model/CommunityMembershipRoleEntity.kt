package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * One role of one user in one community, as the membership row holds it.
 */
@Entity(tableName = "community_role", primaryKeys = ["communityId", "userId", "roleName"])
class CommunityMembershipRoleEntity {
    var communityId: String = ""
    var userId: String = ""
    var roleName: String = ""

    companion object {
        @JvmStatic
        fun create(communityId: String, userId: String, roleName: String): CommunityMembershipRoleEntity {
            return CommunityMembershipRoleEntity().apply {
                this.communityId = communityId
                this.userId = userId
                this.roleName = roleName
            }
        }
    }
}
