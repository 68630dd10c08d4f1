/*
 * Carries a stream id and format string for the socket method returning a streaming URL.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetStreamURLRequest(var streamId: String, var format: String) : SocketRequest {
  override fun method() = "v3/video-streaming.getVideoStreamingUrl"
}
