package gr.valdelor.sportsbook.viewholders.bets

import common.helpers.extensions.show
import gr.valdelor.sportsbook.live.event.pitches.LivePitchUIState
import gr.valdelor.sportsbook.viewModels.HistoryLegItemViewModel

/**
 * Function used for observing the live pitch ui state. It has access to the
 * history item viewmodel in which the pitch visibility is stored, the holder and the holder's fields.
 */
internal class PitchStateObserver(
    private val historyLegItemViewModel: HistoryLegItemViewModel,
    private val holder: BaseBetsHolder,
    private val viewFields: BaseBetsHolder.ViewFields
) : (LivePitchUIState) -> Unit {

    /**
     * Updates the views related to the pitch ui state
     * depending on if it is a hide/loading/show state.
     */
    override fun invoke(state: LivePitchUIState) {
        when (state) {
            LivePitchUIState.Hide -> {
                // The flag is kept in the view model so a rebound holder can restore pitch
                // visibility.
                historyLegItemViewModel.showPitch = false
                holder.clearPitch(viewFields)
            }

            LivePitchUIState.Loading -> {
                // The pitch counts as visible while still loading, so only the container and
                // spinner are shown; PitchWebViewClient hides the spinner once the page finishes.
                historyLegItemViewModel.showPitch = true
                viewFields.pitchHolder?.show()
                viewFields.pitchLoading?.show()
            }

            is LivePitchUIState.Show -> {
                historyLegItemViewModel.showPitch = true
                holder.openPitch(viewFields, state.data)
            }
        }
    }

}
