/*
 * Holds one leg's odds, league id and items, defaulting to zero and empty.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

data class BetBuilderBoosterLegDto(
    val odds: Double = 0.0,
    val leagueId: Int = 0,
    val legItems: List<BetBuilderBoosterLegItemDto> = emptyList(),
)
