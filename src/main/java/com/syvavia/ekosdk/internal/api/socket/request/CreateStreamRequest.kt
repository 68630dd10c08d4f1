/*
 * Carries the fields for a socket request that creates a video stream; the thumbnail file id is
 * optional and defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

class CreateStreamRequest(
    val title: String,
    val description: String,
    val resolution: String,
    val thumbnailFileId: String? = null
) : SocketRequest {
    override fun method() = "v3/video-streaming.create"
}
