/*
 * Sport entry with a string id, a numeric sportId, a mutable display order and name, and a
 * nullable, mutable list of zone ids.
 */
package gr.valdelor.sportsbook.models.danae

data class Sport(
    var displayOrder: Int,
    val id: String,
    var name: String,
    val sportId: Int,
    var zoneIdList: MutableList<Long>?,
)
