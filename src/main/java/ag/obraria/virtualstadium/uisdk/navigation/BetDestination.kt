/*
 * Bottom-sheet destinations for bets; only ShareBet carries data, the selected UiBetData.
 */
package ag.obraria.virtualstadium.uisdk.navigation

import ag.obraria.virtualstadium.uisdk.model.UiBetData

sealed interface BetDestination : BottomSheetDestination {
    object Confirmation : BetDestination

    object BetSlip2 : BetDestination

    data class ShareBet(val selectedBet: UiBetData) : BetDestination
}
