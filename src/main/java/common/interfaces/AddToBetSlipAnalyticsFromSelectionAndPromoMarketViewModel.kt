/*
 * Supplies bet-slip analytics for a promotion market. Event and market fields come from the
 * optional promotion market view model. The chosen outcome's name, price and virtual flag come
 * from the selection.
 */
package common.interfaces

import androidx.compose.runtime.internal.StabilityInferred
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

@StabilityInferred(parameters = 0)
class AddToBetSlipAnalyticsFromSelectionAndPromoMarketViewModel(
    override val eventLabel: String? = null,
    private val promotionMarketViewModel: PromotionMarketViewModel?,
    private val selectionViewModel: SelectionViewModel
) : AddToBetSlipAnalytics {

    /**
     * If the promotion market view model is null, this and the other promotion-derived fields
     * become an empty string. This field holds the sport id.
     */
    override val sportName: String
        get() = promotionMarketViewModel?.sportId ?: ""

    override val eventName: String
        get() = promotionMarketViewModel?.eventName ?: ""

    override val tabName: String?
        get() = null

    /**
     * The market name is taken from a spannable, so any styling is dropped by toString().
     */
    override val marketName: String
        get() = promotionMarketViewModel?.marketNameSpannable?.toString() ?: ""

    override val name: String
        get() = selectionViewModel.name

    override val price: String
        get() = selectionViewModel.price

    override val isVirtual: Boolean
        get() = selectionViewModel.isVirtual

    /**
     * Every selection built this way is reported as having enhanced odds.
     */
    override val isEnhancedOdds: Boolean
        get() = true
}
