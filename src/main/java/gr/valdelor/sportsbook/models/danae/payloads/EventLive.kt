/*
 * Copies an event's live and ended flags from a message onto the matching event, either in the
 * live overview or in a single live-event view, after the base handling runs. Both overrides use
 * one helper that reads the flags from the message payload.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class EventLive(val isLive: Boolean?, val isEnded: Boolean?) : PayLoad() {
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        handleEventLiveMessage(message, liveOverviewDto.events[message.eventId])
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        handleEventLiveMessage(message, liveEventDto.event)
    }

    private fun handleEventLiveMessage(message: DanaeMessageDto, event: EventIf?) {
        val ePayload = message.payload as EventLive
        event?.let {
            // A null flag becomes false, and if no event is found nothing changes.
            it.isLive = ePayload.isLive ?: false
            it.isEnded = ePayload.isEnded ?: false
        }
    }
}
