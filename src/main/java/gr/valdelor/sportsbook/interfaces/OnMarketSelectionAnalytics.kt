/*
 * Analytics callbacks for picking a selection, favouriting a market and expanding or collapsing
 * one.
 */
package gr.valdelor.sportsbook.interfaces

interface OnMarketSelectionAnalytics {
    /**
     * oddPrice arrives as text, not a number; isFromBottomSheet is the only non-string argument.
     */
    fun onMarketSelection(
        eventName: String,
        selectedMarket: String,
        selectionName: String,
        oddPrice: String,
        isFromBottomSheet: Boolean
    )

    fun analyticsMarketFavorite(
        marketName: String
    )

    fun analyticsMarketExpandCollapseSelected(
        marketExpandCollapse: String,
        marketParticipants: String
    )
}
