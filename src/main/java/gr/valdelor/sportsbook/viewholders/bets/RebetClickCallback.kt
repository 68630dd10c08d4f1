package gr.valdelor.sportsbook.viewholders.bets

import gr.valdelor.sportsbook.viewModels.BetViewModel

/**
 * Function called when a rebet has completed. It has access to the
 * bet view model, and the holder
 */
internal class RebetClickCallback(
    private val betViewModel: BetViewModel,
    private val holder: BaseBetsHolder
) : (Boolean) -> Unit {

    /**
     * Clears the rebet loading state in the view model and in the view,
     * whatever the result of the rebet
     */
    override fun invoke(success: Boolean) {
        // The success value is not read; the stored flag and the visible spinner are both reset so
        // they stay in step.
        betViewModel.isRebetLoading = false
        holder.toggleRebetLoading(false)
    }

}
