/*
 * Moves the active-speaker flag to the participant named by an ActiveSpeakerChanged event and
 * returns a new state built from copies. The event must be an ActiveSpeakerChanged, or the cast
 * throws. If the event names the local user, local gets the flag and the first remote marked
 * active loses it. Otherwise local is cleared and the matching remote is marked.
 */
package io.melsator.sdk.calls.call

import io.melsator.common.data.video.VideoCall

internal class ActiveSpeakerStateUpdate(
    private val event: VideoCall.Event
) : (SybeMexState) -> SybeMexState {
    override fun invoke(state: SybeMexState): SybeMexState {
        val local = state.local
        return if ((event as VideoCall.Event.ActiveSpeakerChanged).userId == local?.userId) {
            val others = state.others.toMutableList()
            val activeSpeakerIndex = others.indexOfFirst { it.isActiveSpeaker }
            if (activeSpeakerIndex != -1) {
                others[activeSpeakerIndex] = others[activeSpeakerIndex].copy(isActiveSpeaker = false)
            }
            state.copy(
                local = state.local?.copy(isActiveSpeaker = true),
                others = others
            )
        } else {
            val others = state.others.toMutableList()
            val contactIndex = others.indexOfFirst {
                it.userId == event.userId
            }
            // Example: for others [A active, B] and an event for B, activeSpeakerIndex is 0 and
            // contactIndex is 1, so A is cleared and B is set; an unknown user clears A and marks
            // nobody.
            val activeSpeakerIndex = others.indexOfFirst { it.isActiveSpeaker }
            // Nothing changes when the new speaker is already the active one
            if (activeSpeakerIndex != -1 && activeSpeakerIndex != contactIndex) {
                others[activeSpeakerIndex] = others[activeSpeakerIndex].copy(isActiveSpeaker = false)
            }
            if (contactIndex != -1 && contactIndex != activeSpeakerIndex) {
                others[contactIndex] = others[contactIndex].copy(isActiveSpeaker = true)
            }
            state.copy(
                local = state.local?.copy(isActiveSpeaker = false),
                others = others
            )
        }
    }
}
