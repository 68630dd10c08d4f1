/*
 * Pairs a bet with its acca bonus configuration; either part may be null.
 */
package gr.valdelor.sportsbook.models.betslipBonus.accabonus

import common.models.AccaBonusConfiguration

data class AccaBonusInfoDto(
    val bet: AccaBonusBetDto? = null,
    val config: AccaBonusConfiguration? = null
)
