/*
 * Maps a bet builder leg, live or from history, to the visibility and text resource of its
 * void-not-starting-player row. When editing is disabled, the row shows only if the leg is both
 * eligible and selected, with a fixed label. Otherwise it shows whenever the leg is eligible, and
 * the label depends on whether the option is selected.
 */
package common.helpers.bets

import androidx.annotation.StringRes
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

data class MyBetsBetBuilderVoidNotStartingPlayerUIState(
    val isVisible: Boolean,
    @StringRes val textId: Int,
) {
    companion object {
        fun getState(
            leg: BetslipLegDto,
            betBuilderEditDisabled: Boolean,
        ): MyBetsBetBuilderVoidNotStartingPlayerUIState {
            // A forced flag counts as both eligible and selected, so a forced leg shows as
            // selected even when its other two flags are false.
            val isEligible = leg.isEligibleForVoidNotStartingPlayers || leg.isVoidNotStartingPlayersForced
            val isSelected = leg.isVoidNotStartingPlayersSelected || leg.isVoidNotStartingPlayersForced
            return if (betBuilderEditDisabled) {
                MyBetsBetBuilderVoidNotStartingPlayerUIState(isEligible && isSelected, R.string.bets___void_not_starting_player)
            } else {
                MyBetsBetBuilderVoidNotStartingPlayerUIState(isEligible, getTextId(isSelected))
            }
        }

        fun getState(
            leg: HistoryLegItemDto,
            betBuilderEditDisabled: Boolean
        ): MyBetsBetBuilderVoidNotStartingPlayerUIState {
            // History legs have no forced flag, so only the two plain flags decide.
            val isEligible = leg.isEligibleForVoidNotStartingPlayers
            val isSelected = leg.isVoidNotStartingPlayersSelected
            return if (betBuilderEditDisabled) {
                MyBetsBetBuilderVoidNotStartingPlayerUIState(isEligible && isSelected, R.string.bets___void_not_starting_player)
            } else {
                MyBetsBetBuilderVoidNotStartingPlayerUIState(isEligible, getTextId(isSelected))
            }
        }

        @StringRes
        private fun getTextId(isSelected: Boolean): Int {
            return if (isSelected) R.string.bet_builder_void_not_starting_player_selected_whole_text
            else R.string.bet_builder_void_not_starting_player_not_selected_whole_text
        }
    }
}
