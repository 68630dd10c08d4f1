/*
 * Overwrites one market's name, suspension flag, display order and close time, and optionally the
 * event's market total. Both the overview and the single-event handler call updateMarkets after
 * the base handling, each with its own event and market map.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Market

data class MarketSettingsChange (
    val id: Long,
    val name: String,
    val isSuspended: Boolean?,
    val displayOrder: Int,
    val marketCloseTimeMillis: Long,
    val totalMarketsAvailable: Int? = null
  ): PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        // Payload based updates
        super.handleMessage(message, liveOverviewDto)

        val payload = message.payload as MarketSettingsChange

        updateMarkets(payload, liveOverviewDto.events[message.eventId], liveOverviewDto.markets)
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        // Payload based updates
        super.handleEventMessage(message, liveEventDto)

        val payload = message.payload as MarketSettingsChange

        updateMarkets(payload, liveEventDto.event, liveEventDto.markets)
    }

    private fun updateMarkets(payload: MarketSettingsChange, event: EventIf?, markets: Map<Long, Market>) {
        // If no market with payload.id is cached, none of these four fields change, but the total
        // below is still applied.
        markets[payload.id]?.let {
            it.name = payload.name
            // A null isSuspended is stored as false, so a payload without the flag clears any
            // suspension.
            it.isSuspended = payload.isSuspended ?: false
            it.displayOrder = payload.displayOrder
            it.marketCloseTimeMillis = payload.marketCloseTimeMillis
        }

        // A null total, which is also the constructor default, leaves the event's count unchanged;
        // a null event is skipped.
        payload.totalMarketsAvailable?.let { totalMarketsAvailable ->
            event?.totalMarketsAvailable = totalMarketsAvailable
        }
    }

  }
