/*
 * Pitch display states; only Show carries content, plus an onboarding flag that defaults to off.
 */
package gr.valdelor.sportsbook.live.event.pitches

sealed class LivePitchUIState {
    data class Show(val data: LivePitchUIModel, val isOnboardingEnabled: Boolean = false): LivePitchUIState()
    object Loading: LivePitchUIState()
    object Hide: LivePitchUIState()
}
