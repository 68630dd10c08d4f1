/*
 * Holds one selection's data: mutable price, suspension, ordering and name, plus optional handicap
 * and player, team and type ids.
 */
package gr.valdelor.sportsbook.models.danae

/**
 * Equality, hashCode and copy() use all fifteen constructor properties, the mutable ones included.
 */
data class Selection(
    var columnIndex: Int,
    var displayOrder: Int,
    val fullName: String,
    val id: Long,
    val shortName: String?,
    var isSuspended: Boolean,
    var name: String,
    var price: Double,
    var originalPrice: Double? = null,
    var renderingLayout: Int,
    val handicap: Float? = null,
    val playerId: Int? = null,
    val teamId: Int? = null,
    val typeId: Int? = null,
    var matchComboExcluded: Boolean? = null
)
