/*
 * Socket request that names one channel id and is sent under the method name channel.stopReading.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class ChannelStopReadingRequest(var channelId: String? = null) : SocketRequest {
    override fun method(): String = "channel.stopReading"
}
