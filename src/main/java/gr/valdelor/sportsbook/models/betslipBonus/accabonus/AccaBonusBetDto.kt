/*
 * Describes a bet's winnings, type and legs for acca bonus handling.
 */
package gr.valdelor.sportsbook.models.betslipBonus.accabonus

data class AccaBonusBetDto(
    val winnings: Float? = 0.0F,
    val betType: String? = "",
    val legItems: List<AccaBonusBetLegDto>? = emptyList()
)
