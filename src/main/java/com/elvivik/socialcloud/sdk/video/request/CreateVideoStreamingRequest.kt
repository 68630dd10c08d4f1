/*
 * Describes a socket request that creates a video stream from a title, description, resolution and
 * optional thumbnail file id.
 */
package com.elvivik.socialcloud.sdk.video.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

class CreateVideoStreamingRequest(
        val title: String,
        val description: String,
        val resolution: String,
        val thumbnailFileId: String? = null
) : SocketRequest {
    override fun method(): String = "v3/video-streaming.create"
}
