/*
 * Refreshes the status of the remote participant named by a ContactAdded event, asking the view
 * model for that user's current status.
 */
package io.melsator.sdk.calls.call

import io.melsator.common.data.video.VideoCall

internal class ContactAddedStateUpdate(
    private val viewModel: SybeMexViewModel,
    private val event: VideoCall.Event
) : (SybeMexState) -> SybeMexState {
    override fun invoke(state: SybeMexState): SybeMexState {
        val others = state.others.toMutableList()
        val contactIndex = others.indexOfFirst {
            it.userId == (event as VideoCall.Event.ContactAdded).userId
        }
        // A user not yet in others is ignored, so this update never adds a participant; only the
        // first match by userId is changed.
        if (contactIndex != -1) {
            val contact = others[contactIndex]
            others[contactIndex] = contact.copy(
                status = viewModel.getParticipantStatus(contact.userId)
            )
        }
        return state.copy(others = others)
    }
}
