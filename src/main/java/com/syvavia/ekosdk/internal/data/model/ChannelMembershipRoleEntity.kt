package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * One role of one user in one channel, as the membership row holds it.
 */
@Entity(tableName = "channel_role", primaryKeys = ["channelId", "userId", "roleName"])
class ChannelMembershipRoleEntity {
    var channelId: String = ""
    var userId: String = ""
    var roleName: String = ""

    companion object {
        @JvmStatic
        fun create(channelId: String, userId: String, roleName: String): ChannelMembershipRoleEntity {
            return ChannelMembershipRoleEntity().apply {
                this.channelId = channelId
                this.userId = userId
                this.roleName = roleName
            }
        }
    }
}
