/*
 * Holds a named zone's league ids and its adjustable display order.
 */
package gr.valdelor.sportsbook.models.danae

data class Zone(
    var displayOrder: Int,
    val id: Long,
    var leagueIdList: MutableList<Long>?,
    var name: String
)
