package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.Flowable

/** A live stream broadcaster: camera preview, publishing of a new or existing stream, and its state. */
interface StreamBroadcaster {
    fun startPreview()
    fun startPublishNewStream(title: String, description: String)
    fun startPublish(streamId: String)
    fun switchCamera()
    fun stopPublish()
    fun startAudio()
    fun stopAudio()
    fun pausePublish()
    fun resumePublish()
    fun getStateFlowable(): Flowable<AmityStreamBroadcasterState>
    fun updateConfiguration(configuration: AmityStreamBroadcasterConfiguration)
}
