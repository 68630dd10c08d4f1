/*
 * Carries a stats-availability flag, but its one override only runs the base handling and sets
 * nothing on the event.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto

data class EventPTPitchChange(val isPrettyTechStatsAvailable: Boolean?) : PayLoad() {
    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
    }
}
