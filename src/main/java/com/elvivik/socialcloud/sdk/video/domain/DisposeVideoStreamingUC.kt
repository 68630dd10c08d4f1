package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository
import io.reactivex.schedulers.Schedulers

class DisposeVideoStreamingUC {

    /** Sends the disposal on the io scheduler; the caller does not wait for it, and a failure is dropped. */
    fun execute(streamId: String) {
        StreamBroadcasterRepository().disposeVideoStreaming(streamId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
