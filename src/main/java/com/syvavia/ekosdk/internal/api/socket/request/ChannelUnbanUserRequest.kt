/*
 * Socket request that names a channel and the user ids to unban through v3/channel.unbanUsers.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelUnbanUserRequest(val channelId: String, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/channel.unbanUsers"
}
