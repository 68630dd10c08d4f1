/*
 * Wraps a bet with its booster config; config starts null and stakeDecimals at two.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

data class BetBuilderBoosterDto(
    val bet: BetBuilderBoosterBetDto? = BetBuilderBoosterBetDto(),
    val config: BetBuilderBoosterConfigDto? = null,
    val stakeDecimals: Int? = 2,
)
