/*
 * Adapts a promotion tab container for diffed lists, deriving its tabs once and mapping the
 * view-all flag to a view visibility.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.PromotionMarketDto
import gr.valdelor.sportsbook.models.PromotionMarketTabContainerDto
import gr.valdelor.sportsbook.models.PromotionMarketTabDto

data class PromotionMarketTabContainerViewModel(
    var promotionMarketTabContainerDto: PromotionMarketTabContainerDto,
    var shortDate: String? = null,
    val displayViewAllButton: Boolean = false,
) : DiffUtilModel {

    /**
     * Set once at construction, so reassigning the container later leaves this list and hasTabs
     * unchanged.
     */
    val tabList: List<PromotionMarketTabDto> = promotionMarketTabContainerDto.tabs ?: listOf()

    var hasTabs = tabList.isNotEmpty()

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return obj is PromotionMarketTabContainerViewModel && obj == this
    }

    /**
     * Any two containers count as the same item.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is PromotionMarketTabContainerViewModel
    }

    val viewAllVisibility
        get() = if (displayViewAllButton) View.VISIBLE else View.GONE

    /**
     * A null index means the first tab, and an out-of-range index, say 3 with two tabs, gives an
     * empty list.
     */
    fun getSelectedTabPromoMarkets(index: Int?): List<PromotionMarketDto> {
        return tabList.getOrNull(index ?: 0)?.promoMarkets ?: listOf()
    }
}
