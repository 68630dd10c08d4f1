/*
 * Holds the market filter tabs, the selected tab and a saved scroll position for a list.
 * fromPromotionTabs builds this state from promotion tabs, and isMarketRecyclerViewVisible says
 * whether there is anything to show.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.PromotionMarketTabDto

data class MarketFilterUIModel @JvmOverloads constructor(
    val listMarketFilters: List<MarketFilterItemUIModel>? = emptyList(),
    val selectedMarketFilter: MarketFilterItemUIModel? = null,
    val recyclerScrollingPosition: Int = 0
) {

    companion object {
        /**
         * Ids are list positions, and only the first tab starts as current. For example, three
         * tabs get ids 0, 1 and 2, with only id 0 current, while selectedMarketFilter stays null.
         */
        fun fromPromotionTabs(tabs: List<PromotionMarketTabDto>): MarketFilterUIModel =
            MarketFilterUIModel(tabs.mapIndexed { index, promotionMarketTabDto ->
                MarketFilterItemUIModel(
                    tabName = promotionMarketTabDto.title,
                    currentTab = index == 0,
                    type = promotionMarketTabDto.type?.toString(),
                    id = index,
                    phaseUrl = null,
                )
            })
    }

    /**
     * Returns false both for a null list and for an empty one.
     */
    fun isMarketRecyclerViewVisible() = listMarketFilters?.isNotEmpty() == true
}
