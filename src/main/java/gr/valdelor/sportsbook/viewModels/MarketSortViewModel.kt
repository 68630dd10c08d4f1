/*
 * Mutable state for market sorting: the sort options, the chosen type and option, and a scroll
 * position. Callers set the list and type and then call calculateSelectedMarketFilter, or choose
 * by position with updateSelectedMarketByPosition, which keeps the type and the option in step.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.MarketSortDto

data class MarketSortViewModel(
    var listMarketSort: List<MarketSortDto>? = emptyList(),
    var selectedMarketFilterType: String? = null,
    var selectedMarketFilter: MarketSortDto? = null,
    var recyclerScrollingPosition: Int? = 0
) {

    fun calculateSelectedMarketFilter() {
        // An unknown type gives index -1, which getOrNull turns into null, so the first option is
        // picked. A null or empty list leaves the selection null.
        selectedMarketFilter = listMarketSort?.takeIf { it.isNotEmpty() }?.let { it.getOrNull(getPositionByType()) ?: it.first() }
    }

    fun getPositionByType(): Int {
        // Returns -1 when no option has the selected type, and 0 when the list is null.
        return listMarketSort?.map { it.type }?.indexOf(selectedMarketFilterType) ?: 0
    }

    fun updateSelectedMarketByPosition(position: Int) {
        // A null list, or a position at or past the list size, leaves both fields unchanged.
        if (listMarketSort?.size?.let { position < it } == true) {
            selectedMarketFilter = listMarketSort?.get(position)
            selectedMarketFilterType = selectedMarketFilter?.type
        }
    }
}
