/*
 * Carries the id of a channel to join through the v3 socket method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class JoinChannelRequest(
    val channelId: String
) : SocketRequest {

    override fun method() = "v3/channel.join"

}
