/*
 * Sets an event's zero-rake flag from the message's payload, for an event found by eventId in the
 * live overview or held by a single live event DTO. Each handler calls the base handling before
 * the shared helper.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

/**
 * PayLoad for event zeroRake change
 */
data class EventZeroRakeChange(
    val hasZeroRake: Boolean?
): PayLoad() {

    /**
     * Handle EventZeroRakeChange adapting hasZeroRake
     */
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        val event = liveOverviewDto.events[message.eventId]
        handeZeroRakeChange(message, event)
    }

    /**
     * Handle EventZeroRakeChange adapting hasZeroRake
     */
    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        val event = liveEventDto.event
        handeZeroRakeChange(message, event)
    }

    private fun handeZeroRakeChange(message: DanaeMessageDto, event: EventIf?) {
        // The payload must be an EventZeroRakeChange or the cast throws; the value comes from the
        // message, not from this instance.
        val eventZeroRakeChange = message.payload as EventZeroRakeChange
        // A payload with hasZeroRake null sets the flag to false.
        event?.hasZeroRake = eventZeroRakeChange.hasZeroRake ?: false
    }
}
