/*
 * Wraps one mutable channel id in the socket request that fetches that channel.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetChannelRequest(
    var channelId: String
) : SocketRequest {
    override fun method(): String {
        return "v3/channel.get"
    }
}
