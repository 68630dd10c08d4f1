/*
 * Identifies a player by numeric id, with a full and a short display name.
 */
package gr.valdelor.sportsbook.models.danae

data class Player(
    val id: Long,
    val name: String,
    val shortName: String
)
