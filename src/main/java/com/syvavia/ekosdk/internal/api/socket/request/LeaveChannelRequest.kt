/*
 * Carries the id of a channel to leave through the v3 socket method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class LeaveChannelRequest(
    val channelId: String
) : SocketRequest {

    override fun method() = "v3/channel.leave"

}
