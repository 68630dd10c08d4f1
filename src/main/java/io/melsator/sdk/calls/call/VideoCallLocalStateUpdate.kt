/*
 * Builds a fresh local participant from the view model's session user and the given media flags,
 * with status always Active, and mirrors those flags into the state's isMuted and isVideoOn.
 */
package io.melsator.sdk.calls.call

import io.melsator.sdk.model.calls.ParticipantStatus

internal class VideoCallLocalStateUpdate(
    private val viewModel: SybeMexViewModel,
    private val localId: String,
    private val hasVideo: Boolean,
    private val hasAudio: Boolean
) : (SybeMexState) -> SybeMexState {
    override fun invoke(state: SybeMexState): SybeMexState {
        // A null session user gives a null id, name and avatar; isActiveSpeaker then compares null
        // with activeSpeakerId.get(), so it is true only if that value is also null.
        val local = viewModel.session.user.let {
            SybeMexParticipant(
                localId = localId,
                userId = it?.id,
                name = it?.name,
                avatar = it?.avatar,
                status = ParticipantStatus.Active,
                hasVideo = hasVideo,
                isMuted = !hasAudio,
                isActiveSpeaker = it?.id == viewModel.activeSpeakerId.get()
            )
        }
        return state.copy(
            local = local,
            isMuted = !hasAudio,
            isVideoOn = hasVideo
        )
    }
}
