/*
 * Pairs a bet view model with the betslip legs its tag names, resolved once when the object is
 * built.
 */
package gr.valdelor.sportsbook.models.betslip

import androidx.compose.runtime.internal.StabilityInferred

import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel
import gr.valdelor.sportsbook.viewModels.BetslipLegViewModel
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

@StabilityInferred(parameters = 0)
class BetslipBetToValidate(val betVM: BetslipBetViewModel, betslip: BetslipViewModel) {
    val betParts: ArrayList<BetslipLegViewModel>

    init {
        val betPartsTag = betVM.model.betPartsTag
        // Splitting on "|" turns "a|b" into ["a","b"] for getParts, and an empty tag into [""].
        betParts = betslip.getParts(betPartsTag.split("|"))
    }
}
