/*
 * Applies a new market and selection ordering to cached live data. The overview handler and the
 * single-event handler both run the base PayLoad handling first. Each then passes its own event
 * and market map to one shared routine, so both views get the same update.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Market

data class MarketOrdering (
    val marketIds: List<Long>?,
    val selectionIds: Map<Long, List<Long>>?
    ): PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        // Payload based updates
        super.handleMessage(message, liveOverviewDto)

        // The cast throws ClassCastException if the message carries a different payload type.
        val payload = message.payload as MarketOrdering

        this.handleMarketOrdering(
            liveOverviewDto.events[message.eventId],
            liveOverviewDto.markets,
            payload
        )

    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        // Payload based updates
        super.handleEventMessage(message, liveEventDto)

        val payload = message.payload as MarketOrdering

        this.handleMarketOrdering(
            liveEventDto.event,
            liveEventDto.markets,
            payload
        )
    }

    private fun handleMarketOrdering(event: EventIf?, markets: Map<Long, Market>, payload: MarketOrdering) {
        // A null marketIds leaves the event's list as it is; otherwise toMutableList gives the
        // event its own new list.
        payload.marketIds?.toMutableList()?.let { event?.marketIdList = it }
        // Keys with no cached market are skipped, and markets missing from selectionIds keep their
        // current selection order.
        payload.selectionIds?.forEach{
            markets[it.key]?.selectionIdList = it.value.toMutableList()
        }
    }
}
