/*
 * Holds one selection as a PayLoad; only isSuspended, price and originalPrice can be reassigned
 * after construction.
 */
package gr.valdelor.sportsbook.models.danae.payloads

data class NewEventSelection(
    val columnIndex: Int,
    val displayOrder: Int,
    val fullName: String,
    val id: Long,
    val shortName: String?,
    var isSuspended: Boolean,
    val name: String,
    var price: Double,
    var originalPrice: Double? = null,
    val renderingLayout: Int,
    val handicap: Float? = null,
    val playerId: Int? = null,
    val teamId: Int? = null,
    val typeId: Int? = null,
) : PayLoad()
