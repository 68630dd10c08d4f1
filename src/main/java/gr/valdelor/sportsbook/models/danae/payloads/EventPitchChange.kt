/*
 * Applies a pitch-availability update to one event, reached either through the live overview's
 * events map or through a single live event. Both handlers run the base handling first, then share
 * one setter that reads the value from the message's payload.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

@Suppress("unused", "UNUSED_PARAMETER")
data class EventPitchChange(
    val isPitchAvailable: Boolean?,
) : PayLoad() {
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        handlePitchChange(message, liveOverviewDto.events[message.eventId])
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        handlePitchChange(message, liveEventDto.event)
    }

    private fun handlePitchChange(message: DanaeMessageDto, event: EventIf?) {
        val eventPitchChange = message.payload as EventPitchChange
        // A null flag is written as false.
        event?.isPitchAvailable = eventPitchChange.isPitchAvailable ?: false
    }
}
