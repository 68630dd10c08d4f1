/*
 * Wraps an optional market view model as a list row of type TYPE_MARKET, copying the initial
 * expanded flag onto that model when one exists.
 */
package gr.valdelor.sportsbook.viewModels.virtuals

import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class MarketListItem(
    var mMarketViewModel: SimpleMarketViewModel? = null,
    expanded: Boolean = false
) {

    var mType: Int = TYPE_MARKET

    init {
        mMarketViewModel?.isExpanded = expanded
    }

    fun getMarketViewModel(): SimpleMarketViewModel? = mMarketViewModel

    fun getType(): Int = mType

    companion object {
        const val TYPE_MARKET = 4
    }
}
