/*
 * Holds a bet's total odds, stake and legs, defaulting to zero and empty.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

data class BetBuilderBoosterBetDto(
    val betOdds: Double = 0.0,
    val legs: List<BetBuilderBoosterLegDto> = emptyList(),
    val stake: Double = 0.0,
)
