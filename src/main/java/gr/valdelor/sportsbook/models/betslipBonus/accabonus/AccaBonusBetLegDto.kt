/*
 * Describes one bet leg by odds and sport, league and market ids.
 */
package gr.valdelor.sportsbook.models.betslipBonus.accabonus

data class AccaBonusBetLegDto (
    val odds: Double? = 0.0,
    val sportId: Int? = 0,
    val leagueId: Int? = 0,
    val marketTypeId: Int? = 0
)
