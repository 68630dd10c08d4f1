/*
 * Wraps a roster's player list, which is empty when none is given.
 */
package gr.valdelor.sportsbook.detailedinfo.model.roster

data class TeamRoster(
    val players: List<RosterPlayer> = emptyList()
)
