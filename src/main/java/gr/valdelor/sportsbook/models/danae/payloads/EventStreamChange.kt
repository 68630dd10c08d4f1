/*
 * Applies a stream-availability update to one event, found by eventId in the live overview's event
 * map or held by a single live event DTO. Both handlers run the base handling first, then hand the
 * event to a shared helper that copies the flag from the message's payload.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

/**
 * PayLoad for event stream availability change
 */
data class EventStreamChange(
    val isStreamingAvailable: Boolean?
) : PayLoad() {

    /**
     * Handle EventStreamChange adapting isStreamingAvailable
     */
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        // An eventId missing from the map yields null, so the helper then changes nothing.
        val event = liveOverviewDto.events[message.eventId]
        handleStreamChange(message, event)
    }

    /**
     * Handle EventStreamChange adapting isStreamingAvailable
     */
    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        val event = liveEventDto.event
        handleStreamChange(message, event)
    }

    private fun handleStreamChange(message: DanaeMessageDto, event: EventIf?) {
        val eventStreamChange = message.payload as EventStreamChange
        // A null flag is stored as false, and a null event is skipped.
        event?.isStreamingAvailable = eventStreamChange.isStreamingAvailable ?: false
    }
}
