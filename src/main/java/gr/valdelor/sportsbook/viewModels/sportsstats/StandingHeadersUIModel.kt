/*
 * Groups a market header, its expanded flag and the per-stat column headers.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

data class StandingHeadersUIModel(
    val market: StandingMarketHeaderUIModel,
    val isExpanded: Boolean,
    val stats: List<StandingStatHeaderUIModel>
)
