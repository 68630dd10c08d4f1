/*
 * A Room row that grants one permission to one community member. The community, user and
 * permission columns together form the primary key, so each such triple is stored at most once.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * One permission of one user in one community, as the membership row holds it.
 */
@Entity(tableName = "community_permission", primaryKeys = ["communityId", "userId", "permission"])
class CommunityMembershipPermissionEntity {
    var communityId: String = ""
    var userId: String = ""
    var permission: String = ""

    companion object {
        @JvmStatic
        fun create(communityId: String, userId: String, permission: String): CommunityMembershipPermissionEntity {
            // The class has only a no-argument constructor, so create builds a blank instance and
            // fills it through apply.
            return CommunityMembershipPermissionEntity().apply {
                this.communityId = communityId
                this.userId = userId
                this.permission = permission
            }
        }
    }
}
