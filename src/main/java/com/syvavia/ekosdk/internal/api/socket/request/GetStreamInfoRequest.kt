/*
 * Pairs a stream id with the socket method that fetches that stream's details.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetStreamInfoRequest(
    var streamId: String
) : SocketRequest {
  override fun method() = "v3/video-streaming.get"
}
