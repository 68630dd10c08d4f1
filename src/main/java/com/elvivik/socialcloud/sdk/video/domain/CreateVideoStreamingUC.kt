/*
 * Starts a new video stream by passing the title, description, resolution and optional thumbnail
 * file id straight to StreamBroadcasterRepository, and returns its Single of broadcaster data.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import io.reactivex.Single

class CreateVideoStreamingUC {

    fun execute(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<AmityBroadcasterData> {
        // A fresh repository is built per call, which works because the repository keeps no
        // fields.
        return StreamBroadcasterRepository().createVideoStreaming(title, description, resolution, thumbnailFileId)
    }
}
