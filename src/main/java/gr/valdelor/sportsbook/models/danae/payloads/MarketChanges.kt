/*
 * Applies a live market update to cached markets and selections, either in the overview store or
 * in a single event's store. Both entry points run the base handling first, then pass the event
 * and the two id-keyed maps from their store to one shared routine. That routine sets the event's
 * market count, then writes suspension flags onto known markets and suspension and prices onto
 * known selections, skipping any id not found in the maps.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.MarketStatusDto
import gr.valdelor.sportsbook.models.danae.Selection
import gr.valdelor.sportsbook.models.danae.SelectionStatusDto

data class MarketChanges(
    val marketChanges: List<MarketStatusDto>?,
    val selectionChanges: Map<Long, List<SelectionStatusDto>>?,
    val totalMarketsAvailable: Int? = null
) : PayLoad() {

    /**
     * The event is looked up by the message's event id, so a missing event leaves the count alone
     * while market and selection changes still apply.
     */
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        handleMarketChanged(
            message,
            liveOverviewDto.events[message.eventId],
            liveOverviewDto.markets,
            liveOverviewDto.selections
        )
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        handleMarketChanged(
            message,
            liveEventDto.event,
            liveEventDto.markets,
            liveEventDto.selections
        )
    }

    private fun handleMarketChanged(
        message: DanaeMessageDto,
        event: EventIf?,
        existingMarkets: MutableMap<Long, Market>?,
        existingSelections: MutableMap<Long, Selection>?
    ) {
        (message.payload as MarketChanges).apply {
            // The market count comes from this instance, the changes from the message payload
            this@MarketChanges.totalMarketsAvailable?.let { event?.totalMarketsAvailable = it }

            // Returns only after the market count has been set, so a payload carrying just a count
            // still updates the event.
            if (selectionChanges.isNullOrEmpty() && marketChanges.isNullOrEmpty()) {
                return
            }

            marketChanges?.let { marketChangesList ->
                for (changeMarket in marketChangesList) {
                    existingMarkets?.get(changeMarket.id)?.apply {
                        // A change without a flag counts as not suspended, so it lifts any
                        // existing suspension.
                        isSuspended = changeMarket.isSuspended ?: false
                    }
                }
            }

            // The map keys are ignored and all lists are merged, e.g. {10: [a, b], 11: [c]} is
            // processed as a, b, c.
            selectionChanges?.values?.flatten()?.let { selectionChanges ->
                for (changeSelection in selectionChanges) {
                    existingSelections?.get(changeSelection.id)?.apply {
                        isSuspended = changeSelection.isSuspended ?: false
                        price = changeSelection.price
                        originalPrice = changeSelection.originalPrice
                    }
                }
            }
        }
    }
}
