/*
 * Copies the activity flag into both isVideoOn and the local participant's hasVideo; a null local
 * stays null.
 */
package io.melsator.sdk.calls.call

internal class AppStartStateUpdate(
    private val isActive: Boolean
) : (SybeMexState) -> SybeMexState {
    override fun invoke(state: SybeMexState): SybeMexState {
        val local = state.local?.copy(hasVideo = isActive)
        return state.copy(isVideoOn = isActive, local = local)
    }
}
