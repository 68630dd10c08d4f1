/*
 * Adds a market to the overview cache and puts it first in its event's market list, optionally
 * dropping an older market. The event's market total is set first, then the inherited addMarkets
 * and addSelections fill the caches, and the list is reordered last.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Market

data class MarketPopularChange (
    val oldMarketId: Long,
    val deleteOldMarket: Boolean,
    val market: NewEventMarket,
    val totalMarketsAvailable: Int,

    ): PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        // Payload based updates
        super.handleMessage(message, liveOverviewDto)

        val payloadChange = message.payload as MarketPopularChange

        val event: EventIf? = liveOverviewDto.events[message.eventId]

        event?.totalMarketsAvailable = payloadChange.totalMarketsAvailable

        payloadChange.addMarkets(liveOverviewDto.markets, listOf(payloadChange.market))
        // The lookup runs after addMarkets so the selections attach to the market now in the map;
        // it is null if the market was not stored.
        val newMarket: Market? = liveOverviewDto.markets[payloadChange.market.id]
        payloadChange.addSelections(liveOverviewDto.selections, payloadChange.market.selections, newMarket)

        // With no event or no list, nothing is reordered or removed, even when deleteOldMarket is
        // true.
        event?.marketIdList?.let { marketList ->
            if (payloadChange.deleteOldMarket){
                marketList.remove(payloadChange.oldMarketId)
                liveOverviewDto.markets.remove(payloadChange.oldMarketId)
            }
            // Example: list [5, 7], old id 5, new id 9 gives [9, 7] with deletion and [9, 5, 7]
            // without.
            marketList.add(0, payloadChange.market.id)
        }

    }
}
