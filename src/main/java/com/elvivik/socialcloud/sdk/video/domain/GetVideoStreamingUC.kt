/*
 * Looks up a stream's partial data by id through a newly built repository and hands its Single
 * back to the caller unsubscribed.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository
import io.reactivex.Single

class GetVideoStreamingUC {

    fun execute(streamId: String): Single<PartialStreamData> {
        return StreamBroadcasterRepository().getVideoStreaming(streamId)
    }
}
