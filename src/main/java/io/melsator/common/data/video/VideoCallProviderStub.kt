/*
 * Supplies a video call provider that does nothing. Each call it creates reports itself
 * disconnected with audio and video off, emits no events and answers connect with a failure. Its
 * renderers have no view, so callers can run their call flow without any real media.
 */
package io.melsator.common.data.video

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class VideoCallProviderStub : VideoCallProvider {

    override fun create(): VideoCall {
        return VideoCallStub()
    }

    /**
     * The stub holds nothing, so there is nothing to free.
     */
    override fun release(call: VideoCall) {}

    /**
     * Because the class is inner, each stub call keeps a reference to the provider that created
     * it.
     */
    inner class VideoCallStub : VideoCall {

        override fun isConnected(): Boolean = false
        override fun isAudioEnabled(): Boolean = false
        override fun isVideoEnabled(): Boolean = false

        /**
         * The flow completes at once without emitting, so collectors finish immediately.
         */
        override val events: Flow<VideoCall.Event> = emptyFlow()

        override fun init(isVideoEnabled: Boolean, isSurfaceViewEnabled: Boolean) {}
        override suspend fun connect(topicId: String): VideoCall.ConnectAttempt = VideoCall.ConnectAttempt.Failure(false, null)
        override fun appStateChanged(isStarted: Boolean) {}
        override fun disconnect(isReleased: Boolean) {}

        override fun setAudioVolume(volume: Float) {}
        override fun setVideoQuality(quality: VideoQuality) {}

        override fun toggleCamera(onChange: (Boolean) -> Unit) {}
        override fun toggleMicrophone(onChange: (Boolean) -> Unit) {}

        override fun create(context: Context): VideoRenderer = object : VideoRenderer {
            override val isSurfaceViewEnabled: Boolean get() = false
            override val view: View? = null
            override fun show(userId: String) {}
            override fun hide() {}
        }
    }
}
