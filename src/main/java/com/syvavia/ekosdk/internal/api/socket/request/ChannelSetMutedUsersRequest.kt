/*
 * Socket payload carrying a mute period for only the listed users of a channel, sent without the
 * v3 prefix.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelSetMutedUsersRequest(
    var channelId: String? = null,
    var mutePeriod: Long? = null,
    var userIds: List<String>? = null
) : SocketRequest {
    override fun method(): String {
        return "channel.setMutedUsers"
    }
}
