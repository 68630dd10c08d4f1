/*
 * Companion helpers that wire the horizontal promotion-markets carousel for an event.
 * setupRecycler builds the adapter from a width percentage, a selection listener, an event-card
 * click handler, the server configuration, the theme, analytics and the view factory. setupAdapter
 * attaches it to a recycler view with the given layout manager, a one-by-one snap helper and the
 * screen width. setPromoMarkets submits an event's promo markets, or hides the list when the event
 * has none.
 */
package gr.valdelor.sportsbook.helpers

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.adapters.PromotionMarketsRecyclerAdapter
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.enums.PromoMarketType
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.interfaces.AddToBetSlipAnalytics
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class PromoMarketsAdapterHelper {
    companion object {
        fun setupAdapter(
            recyclerView: RecyclerView,
            linearLayoutManager: LinearLayoutManager,
            promotionMarketsRecyclerAdapter: PromotionMarketsRecyclerAdapter<DiffUtilModel>
        ) {
            recyclerView.layoutManager = linearLayoutManager
            SnapHelperOneByOne().attachToRecyclerView(recyclerView)
            // The recycler view's context must be an Activity, or the cast throws. Element 0 of
            // the returned dimensions is passed to the adapter as the screen width.
            val screenSize = H.getScreenDimensions(recyclerView.context as Activity)
            val screenLength = screenSize[0]
            promotionMarketsRecyclerAdapter.setScreenWidth(screenLength)

            recyclerView.adapter = promotionMarketsRecyclerAdapter
        }

        fun setupRecycler(
            widthPercent: Double,
            listener: ((Int, SelectionViewModel, AddToBetSlipAnalytics) -> Unit),
            onEventCardClick: ((String, String, String, Boolean) -> Unit)?,
            analyticsEngine: AnalyticsEngine,
            viewFactory: ViewFactory,
            theme: EnumsCommon.Theme
        ): PromotionMarketsRecyclerAdapter<DiffUtilModel> {
            return PromotionMarketsRecyclerAdapter(
                widthPercent,
                listener,
                { eventName, competitionName, eventId, eventHasBoostedOddsMarket ->
                    onEventCardClick?.invoke(eventName, competitionName, eventId, eventHasBoostedOddsMarket)
                },
                LocalConfiguration.getInstance().serverConfiguration,
                theme,
                analyticsEngine,
                viewFactory
            )
        }

        fun setPromoMarkets(
            layoutId: Int,
            event: EventDto,
            recyclerView: RecyclerView,
            promotionMarketsRecyclerAdapter: PromotionMarketsRecyclerAdapter<DiffUtilModel>
        ) {
            val promoMarkets = event.promoMarkets
            // A null or empty list hides the carousel and leaves the adapter's current items
            // untouched.
            if (promoMarkets.isNullOrEmpty()) {
                recyclerView.hide()
                return
            }
            // If any promo market is of the bet builder type, every row uses row_promotion_market
            // and the caller's layoutId is ignored. For example, markets of types [other,
            // BET_BUILDER] give row_promotion_market for both rows.
            val layoutIdToUse =
                if (PromoMarketsAdapterHelper.isBetBuilderType(event)) R.layout.row_promotion_market else layoutId
            recyclerView.show()

            // The converted view models carry this event's id, name and sport id and replace the
            // adapter's list.
            promotionMarketsRecyclerAdapter.submitList(
                with(PromotionMarketViewModel) { promoMarkets.toPromotionMarketViewModels(
                    layoutIdToUse,
                    event.eventId,
                    event.eventName,
                    event.sportId
                ) } as MutableList<DiffUtilModel>
            )
        }

        private fun isBetBuilderType(eventDto: EventDto): Boolean {
            // Null promo markets count as not bet builder.
            return eventDto.promoMarkets?.any { promoMarketDto ->
                promoMarketDto.type == PromoMarketType.BET_BUILDER
            } ?: false
        }
    }
}
