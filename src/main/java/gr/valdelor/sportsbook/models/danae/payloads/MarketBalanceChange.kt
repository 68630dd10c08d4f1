package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

/**
 * Payload for add single market
 * and remove an old single market, if oldMarketId is not null
 */
data class MarketBalanceChange(
    val oldMarketId: Long?,
    val market: NewEventMarket,
    val totalMarketsAvailable: Int
) : PayLoad() {

    /**
     * Handle MarketBalanceChange replacing markets and selections
     */
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        val balanceChange = message.payload as MarketBalanceChange
        // An unknown event returns before any market or selection is touched.
        val event = liveOverviewDto.events[message.eventId] ?: return
        event.totalMarketsAvailable = balanceChange.totalMarketsAvailable
        
        // The index is read before the old market is removed. A null or unknown oldMarketId gives
        // -1, so the new id is appended.
        val oldMarketIndex = event.marketIdList.indexOf(balanceChange.oldMarketId)

        // Removal happens only when an old id was sent.
        balanceChange.oldMarketId?.let {
            // remove old market
            balanceChange.removeMarketAndSelections(liveOverviewDto.markets, liveOverviewDto.selections, liveOverviewDto.events[event.id], balanceChange.oldMarketId)
        }

        // add market
        balanceChange.addMarket(liveOverviewDto.markets, balanceChange.market)
        balanceChange.addSelections(liveOverviewDto.selections, balanceChange.market.selections)

        // add market id in event at the old market's position, or at the end
        event.marketIdList.add(
            if (oldMarketIndex == DEFAULT_INDEX)
                event.marketIdList.size
            else
                oldMarketIndex,
            balanceChange.market.id
        )
    }

    companion object {
        /**
         * Matches what indexOf returns when the id is not found.
         */
        private const val DEFAULT_INDEX = -1
    }

}
