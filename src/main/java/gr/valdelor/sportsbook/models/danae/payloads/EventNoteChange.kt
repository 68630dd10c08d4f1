/*
 * Replaces an event's notes in a single live-event view when the message carries notes.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto

data class EventNoteChange(val notes: List<String>?) : PayLoad() {

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        val change = message.payload as EventNoteChange
        val eventObj = liveEventDto.event
        // Null notes or a missing event leave the event unchanged, but an empty list still
        // replaces its notes.
        if (change.notes != null && eventObj != null) {
            eventObj.notes = change.notes
        }
    }
}
