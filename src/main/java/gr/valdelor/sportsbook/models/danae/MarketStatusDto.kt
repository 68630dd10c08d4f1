/*
 * Pairs a long id with a suspension flag that defaults to null.
 */
package gr.valdelor.sportsbook.models.danae

data class MarketStatusDto (
    val id: Long,
    val isSuspended: Boolean? = null
){}
