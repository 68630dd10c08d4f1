/*
 * Carries one leg of a bet builder boost: market type and odds.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

data class BetBuilderBoosterLegItemDto(
    val marketType: Int = 0,
    val odds: Double = 0.0
)
