/*
 * Socket request that sends a whole list of channel ids in one channel.startReadings call.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelStartReadingsRequest(var channelIds: List<String>? = null) : SocketRequest {
    override fun method(): String = "channel.startReadings"
}
