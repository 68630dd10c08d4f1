/*
 * Removes deleted markets and selections from the cached state of the overview store or of one
 * event's store. Both entry points run the base handling, cast the message payload and hand it,
 * with the event and the id-keyed maps, to one routine. That routine sets the event's market
 * count, drops whole markets together with the selections they list, and then drops single
 * selections from their parent market.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Selection

data class MarketDeletion(
    val marketIds: List<Long>?,
    val selectionIds: Map<Long, List<Long>>?,
    val totalMarketsAvailable: Int? = null
) : PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        (message.payload as MarketDeletion).apply {
            removeMarketsAndSelections(
                this,
                liveOverviewDto.events[message.eventId],
                liveOverviewDto.markets,
                liveOverviewDto.selections
            )
        }
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        (message.payload as MarketDeletion).apply {
            removeMarketsAndSelections(
                this,
                liveEventDto.event,
                liveEventDto.markets,
                liveEventDto.selections
            )
        }
    }

    private fun removeMarketsAndSelections(
        payload: MarketDeletion,
        event: EventIf?,
        markets: MutableMap<Long, Market>,
        selections: MutableMap<Long, Selection>
    ) {
        // Here the count is read from the message payload, not from this instance.
        payload.totalMarketsAvailable?.let { event?.totalMarketsAvailable = it }
        payload.removeMarketAndSelections(payload.marketIds, event, markets, selections)
        // Runs after market removal, so selections whose market was just removed are still taken
        // out of the selection map even though no market is left to update.
        payload.removeSelections(payload.selectionIds, markets, selections)
    }

    private fun removeMarketAndSelections(
        marketIds: List<Long>?,
        event: EventIf?,
        markets: MutableMap<Long, Market>,
        selections: MutableMap<Long, Selection>
    ) {
        marketIds?.let {
            // The ids also leave the event's own market list, so the event no longer refers to
            // them.
            event?.marketIdList?.removeAll(marketIds)

            for (marketId in marketIds) {
                // Only selections the cached market lists are removed; an id with no cached market
                // removes nothing here.
                markets[marketId]?.selectionIdList?.forEach { selectionId ->
                    selections.remove(selectionId)
                }
                markets.remove(marketId)
            }
        }
    }

    private fun removeSelections(
        selectionIds: Map<Long, List<Long>>?,
        markets: MutableMap<Long, Market>,
        selections: MutableMap<Long, Selection>
    ) {
        selectionIds?.let {
            for (entry in selectionIds) {
                // Builds a new list without the deleted ids, e.g. a market listing 70, 71, 72 with
                // deletions 70 and 71 keeps only 72.
                markets[entry.key]?.let { it.selectionIdList = it.selectionIdList - entry.value.toSet() }
                for (selectionId in entry.value) {
                    selections.remove(selectionId)
                }
            }
        }
    }
}
