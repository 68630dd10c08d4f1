/*
 * Replaces the notes of one market in a single event's store; overview messages get only the base
 * handling.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class MarketNotesChange(
		val marketId: Long,
		val notes: List<String>?
) : PayLoad() {

	override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
		super.handleMessage(message, liveOverviewDto)
	}

	override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
		super.handleEventMessage(message, liveEventDto)
		(message.payload as MarketNotesChange).apply {
			// The list replaces the old notes outright, and a null list clears them; an unknown
			// market id is ignored.
			liveEventDto.markets[marketId]?.notes = notes
		}
	}
}
