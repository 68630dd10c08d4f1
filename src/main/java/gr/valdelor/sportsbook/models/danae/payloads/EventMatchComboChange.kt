/*
 * Updates match-combo settings on a single live-event view; the overview handler does nothing
 * beyond the base handling.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class EventMatchComboChange(val matchComboEnabled: Boolean?, val matchComboAllowedMarketTypes: List<Int>?) : PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        val change = message.payload as EventMatchComboChange
        // A null field keeps the event's current value instead of resetting it, and a missing
        // event is skipped.
        change.matchComboEnabled?.let { liveEventDto.event?.matchComboEnabled = it }
        change.matchComboAllowedMarketTypes?.let { liveEventDto.event?.matchComboAllowedMarketTypes = it }
    }
}
