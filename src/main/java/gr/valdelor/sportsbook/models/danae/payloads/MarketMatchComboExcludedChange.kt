/*
 * Sets the match combo exclusion flag on markets of a single event; overview messages get only the
 * base handling.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class MarketMatchComboExcludedChange(
		val marketsToMatchComboMap: Map<Long, Boolean>
) : PayLoad() {

	override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
		super.handleMessage(message, liveOverviewDto)
	}

	override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
		super.handleEventMessage(message, liveEventDto)
		(message.payload as MarketMatchComboExcludedChange).apply {
			for (entry in marketsToMatchComboMap.entries) {
				// Market ids not cached for the event are skipped.
				liveEventDto.markets[entry.key]?.matchComboExclude = entry.value
			}
		}
	}
}
