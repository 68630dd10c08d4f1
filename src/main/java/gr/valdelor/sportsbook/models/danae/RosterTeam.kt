/*
 * Describes one team by id and name, with its players keyed by Int.
 */
package gr.valdelor.sportsbook.models.danae

data class RosterTeam(
    val id: Int,
    val name: String,
    val players: Map<Int, Player>
)
