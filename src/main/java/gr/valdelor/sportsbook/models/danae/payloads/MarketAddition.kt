package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

/**
 * PayLoad for market or and its selections addition to an event
 */
data class MarketAddition(
    val markets: List<NewEventMarket>?,
    val selections: Map<Long, List<NewEventSelection>>?,
    val totalMarketsAvailable: Int
) : PayLoad() {

    /**
     * Handle MarketAddition adapting markets and selections for the event
     */
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        // The cast throws if the message carries a different payload type.
        val marketAddition = message.payload as MarketAddition
        // An unknown event only skips the count update; markets and selections below are still
        // added.
        liveOverviewDto.events[message.eventId]?.apply {
            totalMarketsAvailable = marketAddition.totalMarketsAvailable
        }
        // add markets
        marketAddition.markets?.let { newMarkets ->
            marketAddition.addMarkets(liveOverviewDto.markets, newMarkets)
            // Ordering runs after addMarkets, so it sees the new markets together with the
            // existing ones.
            marketAddition.sortByDisplayOrder(liveOverviewDto.markets, newMarkets, liveOverviewDto.events[message.eventId])
            // add market selections
            newMarkets.forEach { newMarket ->
                marketAddition.addSelections(liveOverviewDto.selections, newMarket.selections, liveOverviewDto.markets[newMarket.id])
            }
        }
        // add selections per market id
        marketAddition.selections?.forEach { (key, value) ->
            marketAddition.addSelections(liveOverviewDto.selections, value, liveOverviewDto.markets[key])
        }
    }

    /**
     * Handle MarketAddition adapting markets and selections for the single live event
     */
    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)

        val marketAddition = message.payload as MarketAddition
        val event = liveEventDto.event
        // A null event skips the count update only; the market maps are still updated.
        event?.apply {
            totalMarketsAvailable = marketAddition.totalMarketsAvailable
        }
        // add markets
        marketAddition.markets?.let { newMarkets ->
            marketAddition.addMarkets(liveEventDto.markets, newMarkets)
            // Same order as the overview handler: add first, then sort, then attach selections.
            marketAddition.sortByDisplayOrder(liveEventDto.markets, newMarkets, event)
            // add market selections
            newMarkets.forEach { newMarket ->
                marketAddition.addSelections(liveEventDto.selections, newMarket.selections, liveEventDto.markets[newMarket.id])
            }
        }
        // add selections per market id
        marketAddition.selections?.forEach { (key, value) ->
            marketAddition.addSelections(liveEventDto.selections, value, liveEventDto.markets[key])
        }
    }
}
