/*
 * Holds the promotion-market tabs for one home row, one PromotionMarketTabContainerViewModel per
 * sport, plus the active one. Setting tabIndex picks the active view model, or null when the index
 * is out of range. With the primary constructor the active view model stays null until tabIndex is
 * assigned.
 */
package gr.valdelor.sportsbook.viewholders.hot.model

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.PromotionMarketTabContainerDto
import gr.valdelor.sportsbook.viewModels.PromotionMarketTabContainerViewModel

data class PromotionMarketsUIModel(
    val promotionMarketTabContainerViewModels: List<PromotionMarketTabContainerViewModel>
) : DiffUtilModel {

    var activeMarketTabContainerViewModel: PromotionMarketTabContainerViewModel? = null
    var tabIndex = 0
        set(value) {
            field = value
            activeMarketTabContainerViewModel = promotionMarketTabContainerViewModels.getOrNull(value)
        }

    constructor(
        homeDto: HomeDto
    ) : this(
        homeDto.promotionMarkets?.sports?.map {
            PromotionMarketTabContainerViewModel(
                PromotionMarketTabContainerDto(null, it.tabs.toMutableList()),
                null
            )
        } ?: emptyList()
    ) {
        // tabIndex is still 0 here and its setter has not run, so this picks the first sport, or
        // null when there are none.
        activeMarketTabContainerViewModel = promotionMarketTabContainerViewModels.getOrNull(tabIndex)
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean = obj is PromotionMarketsUIModel

    /**
     * Data class equality compares only the view-model list, so tabIndex and the active selection
     * never affect content equality.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean = obj is PromotionMarketsUIModel && obj == this
}
