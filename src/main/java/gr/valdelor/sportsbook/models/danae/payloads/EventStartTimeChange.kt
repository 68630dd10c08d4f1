/*
 * Sets a new start time on one event after the base handling has run. The event is either the
 * overview entry keyed by the message's event id or the event of a single live view.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

@Suppress("unused", "UNUSED_PARAMETER")
data class EventStartTimeChange(
    val startTime: Long,
) : PayLoad() {
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        handleStartTimeChange(message, liveOverviewDto.events[message.eventId])
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        handleStartTimeChange(message, liveEventDto.event)
    }

    private fun handleStartTimeChange(message: DanaeMessageDto, event: EventIf?) {
        val eventStartTimeChange = message.payload as EventStartTimeChange
        // The value comes from the message's payload rather than from this instance; a null event
        // leaves nothing changed.
        event?.startTime = eventStartTimeChange.startTime
    }
}
