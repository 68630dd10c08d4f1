/*
 * Pairs the home team's roster with the away team's roster.
 */
package gr.valdelor.sportsbook.models.danae

data class Roster(
    val homeRoster: RosterTeam,
    val awayRoster: RosterTeam
)
