package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

/**
 * Bet builder row of a league page: shown while the switch is on or when the league's single
 * event can be combined.
 */
data class LeagueBetBuilderUIModel(
    override val switchIsChecked: Boolean,
    val canSelectCombo: Boolean
) : BetBuilderUIModel {
    override val isVisible: Boolean
        get() = switchIsChecked || canSelectCombo
}
