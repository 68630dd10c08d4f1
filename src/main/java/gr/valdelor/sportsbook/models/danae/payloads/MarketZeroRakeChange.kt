/*
 * Applies zero-rake flags from an incoming message to markets already held in a live overview or a
 * single live event. The base payload handling runs first.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Market

data class MarketZeroRakeChange(
    val markets: Map<Long, Boolean>?
) : PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        handeZeroRakeChange(message, liveOverviewDto.markets)
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        handeZeroRakeChange(message, liveEventDto.markets)
    }

    /**
     * Reads the flags from the message's payload, not from this instance. A payload of any other
     * type throws ClassCastException, and a null map changes nothing.
     */
    private fun handeZeroRakeChange(message: DanaeMessageDto, existingMarkets: Map<Long, Market>) {
        (message.payload as MarketZeroRakeChange).markets?.forEach { (marketId, hasZeroRake) ->
            // Markets that are not known yet are skipped
            val market = existingMarkets[marketId] ?: return@forEach
            // Updates the stored Market object in place, so {42: true} marks market 42 as
            // zero-rake in the map passed in.
            market.hasZeroRake = hasZeroRake
        }
    }
}
