/*
 * Derives the void-not-starting-player switch state from a betslip leg: visibility, enabled state,
 * checked state and colour resources. When the forced flag is set, the switch is checked and
 * disabled and the title colour is slate.
 */
package common.views.betslipLeg

import androidx.annotation.ColorRes
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

data class BetslipVoidNotStartingPlayerUIState(
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    @ColorRes val textColor: Int,
    @ColorRes val titleColor: Int
) {
    companion object {
        fun getState(leg: BetslipLegDto): BetslipVoidNotStartingPlayerUIState {
            // A legType of 1 counts as a combo, which changes visibility and the help text colour.
            val isCombo = leg.legType == 1

            var isVisible = leg.isEligibleForVoidNotStartingPlayers ||
                    leg.isVoidNotStartingPlayersForced

            // A combo with zero or one leg item hides the switch even when eligible or forced. For
            // example, a forced combo with one item is not visible.
            if (isCombo) {
                isVisible = isVisible && leg.legItems.size > 1
            }

            val isSwitchChecked = leg.isVoidNotStartingPlayersForced ||
                    leg.isVoidNotStartingPlayersSelected

            val helpTextColorRes = when {
                leg.isVoidNotStartingPlayersForced && !isCombo -> R.color.slate
                leg.isVoidNotStartingPlayersForced && isCombo -> R.color.smokey
                else -> R.color.g900
            }

            val switchTitleColorRes = if (leg.isVoidNotStartingPlayersForced) {
                R.color.slate
            } else {
                R.color.cloud_burst
            }

            return BetslipVoidNotStartingPlayerUIState(
                isVisible = isVisible,
                isEnabled = !leg.isVoidNotStartingPlayersForced,
                isSelected = isSwitchChecked,
                textColor = helpTextColorRes,
                titleColor = switchTitleColorRes,
            )
        }
    }
}
