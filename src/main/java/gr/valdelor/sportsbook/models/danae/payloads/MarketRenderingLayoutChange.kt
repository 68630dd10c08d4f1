/*
 * Sets rendering layout numbers on the markets and selections of one live event, keyed by id. The
 * overview handler only runs the base handling, so layouts change only in the single-event view.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Selection

data class MarketRenderingLayoutChange (
    val marketChanges: Map<Long, Int>?,
    val selectionChanges: Map<Long, Int>?
    ): PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        // Payload based updates
        super.handleMessage(message, liveOverviewDto)
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        // Payload based updates
        super.handleEventMessage(message, liveEventDto)

        val payload = message.payload as MarketRenderingLayoutChange

        // A null map skips that whole group, and ids not found in the event's markets or
        // selections are ignored.
        payload.marketChanges?.forEach{
            val market: Market? = liveEventDto.markets[it.key]
            market?.renderingLayout = it.value
        }
        payload.selectionChanges?.forEach{
            val selection: Selection? = liveEventDto.selections[it.key]
            selection?.renderingLayout = it.value
        }
    }
}
