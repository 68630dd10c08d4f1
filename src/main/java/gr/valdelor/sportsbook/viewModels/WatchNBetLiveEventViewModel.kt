/*
 * Adds a list of stream overlay markets to a live event view model. The list is rebuilt at
 * construction and after each refreshMarkets, taking markets from the current view models or from
 * clearedMarketMap.
 */
package gr.valdelor.sportsbook.viewModels

import android.os.Handler
import gr.valdelor.sportsbook.models.events.LiveEventDto

class WatchNBetLiveEventViewModel(liveEvent: LiveEventDto, handler: Handler, onScoreUpdateListener: LiveEventViewModel.OnScoreUpdateListener?) : LiveEventViewModel(liveEvent, handler, onScoreUpdateListener) {

    var streamOverlayMarkets : List<SimpleMarketViewModel> = emptyList()

    init {
            streamOverlayMarkets = streamOverlayMarketViewModels
    }

    override fun refreshMarkets(liveEvent: LiveEventDto?, handler: Handler?) {
        super.refreshMarkets(liveEvent, handler)

        // Runs after the base refresh, so the lookup sees the refreshed markets.
        streamOverlayMarkets = streamOverlayMarketViewModels
    }
    /**
     * The getter computes a new list on each read. Markets follow the order of
     * streamOverlayMarketIds, and any id with no market is dropped. makeSelections() is called on
     * each market that is found.
     */
    private val streamOverlayMarketViewModels: List<SimpleMarketViewModel>
        get() {
            // Without a cleared market map, look markets up by id from the current market view models
            val marketMap = if (clearedMarketMap.isNullOrEmpty()) {
                marketViewModels?.associateBy { it.id }
            } else {
                clearedMarketMap
            }

            return (
                if (marketMap == null) {
                    // With no map, or with a null model or id list, the result is empty.
                    listOf()
                } else {
                    model?.streamOverlayMarketIds?.mapNotNull {
                        marketMap[it]?.apply {
                            makeSelections()
                        }
                    } ?: listOf()
                }
                )
        }
}
