/*
 * Socket request that adds the listed users to one channel.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelAddUsersRequest(
    val channelId: String,
    val userIds: List<String>
) : SocketRequest {
    override fun method(): String {
        return "v3/channel.addUsers"
    }
}
