/*
 * Wraps one PromotionMarketView built over the row's root view and passes bind and attach calls on
 * to it. A selection toggle inside the view reaches the adapter's callback together with the
 * holder's adapter position at that moment and an analytics object built from the market's type
 * label, the promotion market view model and the selection. The market-name refresh on attach is
 * queued on the root view rather than run at once.
 */
package jalriDex.viewholders

import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.interfaces.AddToBetSlipAnalytics
import common.interfaces.AddToBetSlipAnalyticsFromSelectionAndPromoMarketViewModel
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.databinding.RowPromotionMarketBinding
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.views.PromotionMarketView

class PromotionMarketViewHolder(
    private val binding: RowPromotionMarketBinding,
    private val onSelectionToggle: (adapterPosition: Int, selectionViewModel: SelectionViewModel, analyticsFromSelection: AddToBetSlipAnalytics) -> Unit,
    onEventCardClick: ((eventId: String, eventName: String, comment: String, isLive: Boolean) -> Unit)?,
    configuration: ServerConfigurationIf? = null,
    private val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    analyticsEngine: AnalyticsEngine,
    viewFactory: ViewFactory,
) : RecyclerView.ViewHolder(binding.root), SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    /**
     * Assigned in init, so the null-safe calls below reach it.
     */
    var promotionMarketView: PromotionMarketView?

    init {
        promotionMarketView = PromotionMarketView(
            view = binding.root,
            theme = theme,
            analyticsEngine = analyticsEngine,
            viewFactory = viewFactory,
            serverConfigurationIf = configuration,
            onSelectionToggle = { selectionViewModel, promotionMarketViewModel ->
                onSelectionToggle.invoke(
                    bindingAdapterPosition, selectionViewModel,
                    AddToBetSlipAnalyticsFromSelectionAndPromoMarketViewModel(
                        promotionMarketViewModel?.model?.type?.analyticsEventLabel, promotionMarketViewModel, selectionViewModel
                    )
                )

            },
            onEventCardClick = onEventCardClick
        )
    }

    fun onAttach() {
        invalidateMarketName()
    }

    fun bindValues(promotionMarket: PromotionMarketViewModel) {
        promotionMarketView?.bindValues(promotionMarket)
    }

    private fun invalidateMarketName() {
        // post defers the refresh until after the current attach call returns, on the view's UI
        // thread queue.
        binding.root.post {
            promotionMarketView?.invalidateMarketName()
        }
    }
}
