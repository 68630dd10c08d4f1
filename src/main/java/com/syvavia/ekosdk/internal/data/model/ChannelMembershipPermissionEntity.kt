package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * One permission of one user in one channel, as the membership row holds it.
 */
@Entity(tableName = "channel_permission", primaryKeys = ["channelId", "userId", "permission"])
class ChannelMembershipPermissionEntity {
    var channelId: String = ""
    var userId: String = ""
    var permission: String = ""

    companion object {
        @JvmStatic
        fun create(channelId: String, userId: String, permission: String): ChannelMembershipPermissionEntity {
            return ChannelMembershipPermissionEntity().apply {
                this.channelId = channelId
                this.userId = userId
                this.permission = permission
            }
        }
    }
}
