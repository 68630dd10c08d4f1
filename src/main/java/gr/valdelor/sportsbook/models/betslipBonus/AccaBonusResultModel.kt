/*
 * Carries percentage results of a betslip bonus together with a fixed drawable.
 */
package gr.valdelor.sportsbook.models.betslipBonus

import gr.valdelor.sportsbook.R

data class AccaBonusResultModel(
    val percentage: Double? = 0.0,
    val nextBetTypePercentage : Double? = 0.0,
    val maxPercentage : Double? = 0.0,
    val errorCode : Int? = null
) : BetslipBonusType {
    override fun getOfferIcon(): Int = R.drawable.ic_acca_bonus
}
