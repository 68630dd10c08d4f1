/*
 * Carries a bonus amount and eligibility flags, shown with a fixed drawable.
 */
package gr.valdelor.sportsbook.models.betslipBonus

import gr.valdelor.sportsbook.R

data class BetBuilderBoosterResult(
        val bonusAmount: Double? = 0.0,
        val isEligible: Boolean? = false,
        val hasReachedMax: Boolean? = false,
        val errorCode : Int? = null
) : BetslipBonusType {
    override fun getOfferIcon(): Int = R.drawable.ic_bet_builder_booster
}
