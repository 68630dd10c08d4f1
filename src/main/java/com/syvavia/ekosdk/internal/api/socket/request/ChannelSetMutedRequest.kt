/*
 * Socket payload carrying a mute period for a whole channel; its route has no v3 prefix.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelSetMutedRequest(
    var channelId: String? = null,
    var mutePeriod: Long? = null
) : SocketRequest {
    override fun method(): String {
        return "channel.setMuted"
    }
}
