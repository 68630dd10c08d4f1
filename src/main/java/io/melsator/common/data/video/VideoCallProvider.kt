package io.melsator.common.data.video

/** Makes the video calls of watch parties. */
interface VideoCallProvider {
    fun create(): VideoCall

    fun release(call: VideoCall)
}

/** True for the provider that is bound where video calls are not available. */
fun VideoCallProvider.isStub(): Boolean = this is VideoCallProviderStub
