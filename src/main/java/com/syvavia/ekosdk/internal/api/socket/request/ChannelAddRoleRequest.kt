/*
 * Socket request that gives one role to the listed users of one channel.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelAddRoleRequest(
    val channelId: String,
    val role: String,
    val userIds: List<String>
) : SocketRequest {
    override fun method(): String {
        return "v3/channel.addRoleToUsers"
    }
}
