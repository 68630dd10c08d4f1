/*
 * Writes an event's betradarMatchId from the message payload. The event comes either from the
 * overview's event map, keyed by message.eventId, or directly from a single live event DTO. Both
 * paths call the base handler first and then share one private setter.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class EventBetRadarMatchIdChange(

    val betradarMatchId: Int?

) : PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        // An unknown event id yields null, which the setter ignores.
        val eventIf: EventIf? = liveOverviewDto.events[message.eventId]

        handleBetradarMatchIdChange(message, eventIf)
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        handleBetradarMatchIdChange(message, liveEventDto.event)
    }

    private fun handleBetradarMatchIdChange(message: DanaeMessageDto, eventIf: EventIf?) {
        // The cast throws ClassCastException if the payload is of another type.
        val eventBetRadarMatchIdChange: EventBetRadarMatchIdChange = message.payload as EventBetRadarMatchIdChange
        // A null match id is written through and clears any earlier value.
        eventIf?.betradarMatchId = eventBetRadarMatchIdChange.betradarMatchId
    }
}
