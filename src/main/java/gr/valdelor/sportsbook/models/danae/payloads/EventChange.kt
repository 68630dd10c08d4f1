/*
 * Applies an event's suspension flag from an incoming message to the matching event, either in the
 * shared live overview or in a single live-event view. Each override runs the base handling first,
 * then hands the event to one helper that reads the flag from the message payload.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class EventChange(val isSuspended: Boolean?) : PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        handleEventChange(message, liveOverviewDto.events[message.eventId])
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        handleEventChange(message, liveEventDto.event)
    }

    private fun handleEventChange(message: DanaeMessageDto, event: EventIf?) {
        val change = message.payload as EventChange
        // A null flag counts as not suspended, and an event id with no match is skipped without
        // error.
        event?.let { it.isSuspended = change.isSuspended ?: false }
    }
}
