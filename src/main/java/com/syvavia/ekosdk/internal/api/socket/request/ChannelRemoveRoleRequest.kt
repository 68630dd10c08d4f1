/*
 * Socket payload that takes one role away from the listed users of a channel; every field starts
 * null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelRemoveRoleRequest(
    var channelId: String? = null,
    var role: String? = null,
    var userIds: List<String>? = null
) : SocketRequest {
    override fun method(): String {
        return "v3/channel.removeRoleFromUsers"
    }
}
