/*
 * Callbacks for a market list: marking a market as a favourite, updating or redrawing rows by
 * position, filling a selection layout, and reporting analytics.
 */
package gr.valdelor.sportsbook.interfaces

import android.widget.LinearLayout

import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

interface MarketFunctionalitiesIf {

    fun setMarketInFavouriteList(viewModel: SimpleMarketViewModel, isFavourite: Boolean)

    /**
     * Position-based, unlike setMarketInFavouriteList, which takes the market's view model.
     */
    fun updateMarketsAfterClick(marketPos: Int, isFavourite: Boolean)

    fun notifyItemChangedOnAdapter(itemPos: Int)

    /**
     * event is nullable, so implementers must handle a market laid out without its event.
     */
    fun handleMarketSelections(
        selectionsList: LinearLayout,
        event: EventViewModel?,
        viewModel: SimpleMarketViewModel,
        isLive: Boolean
    )

    /**
     * These two analytics methods have the same signatures as in OnMarketSelectionAnalytics.
     */
    fun analyticsMarketFavorite(marketName: String)

    fun analyticsMarketExpandCollapseSelected(
        marketExpandCollapse: String,
        marketParticipants: String
    )
}
