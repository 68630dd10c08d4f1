/*
 * Socket request that carries one channel id and is sent under the method name
 * channel.startReading.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelStartReadingRequest(var channelId: String? = null) : SocketRequest {
    override fun method(): String = "channel.startReading"
}
