/*
 * Carries a selection id with its price, an optional suspension flag and an optional original
 * price.
 */
package gr.valdelor.sportsbook.models.danae

data class SelectionStatusDto(
    val id: Long,
    val isSuspended: Boolean? = null,
    val price: Double,
    val originalPrice: Double? = null
)
