/*
 * Market header; isAvailable defaults to false only when id is -1.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

data class StandingMarketHeaderUIModel(
    val id: Int,
    val name: String,
    val closesAt: String,
    val isAvailable: Boolean = id != -1
)
