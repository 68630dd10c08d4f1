/*
 * Applies a ContactAudioMuted event to the matching remote participant by copying the event's
 * isMuted value.
 */
package io.melsator.sdk.calls.call

import io.melsator.common.data.video.VideoCall

internal class ContactAudioMutedStateUpdate(
    private val event: VideoCall.Event
) : (SybeMexState) -> SybeMexState {
    override fun invoke(state: SybeMexState): SybeMexState {
        val others = state.others.toMutableList()
        val contactIndex = others.indexOfFirst {
            it.userId == (event as VideoCall.Event.ContactAudioMuted).userId
        }
        if (contactIndex != -1) {
            // The speaker mark is cleared on every such event, whether it mutes or unmutes; a
            // userId not found in others leaves the list unchanged.
            others[contactIndex] = others[contactIndex].copy(
                isMuted = (event as VideoCall.Event.ContactAudioMuted).isMuted,
                isActiveSpeaker = false
            )
        }
        return state.copy(others = others)
    }
}
