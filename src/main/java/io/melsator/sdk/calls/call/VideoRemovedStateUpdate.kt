/*
 * Clears the video flag on the remote participant named by a VideoRemoved event; if no participant
 * has that userId, the state gets an unchanged copy of the list.
 */
package io.melsator.sdk.calls.call

import io.melsator.common.data.video.VideoCall

internal class VideoRemovedStateUpdate(
    private val event: VideoCall.Event
) : (SybeMexState) -> SybeMexState {
    override fun invoke(state: SybeMexState): SybeMexState {
        val others = state.others.toMutableList()
        val contactIndex = others.indexOfFirst {
            it.userId == (event as VideoCall.Event.VideoRemoved).userId
        }
        if (contactIndex != -1) {
            others[contactIndex] = others[contactIndex].copy(hasVideo = false)
        }
        return state.copy(others = others)
    }
}
