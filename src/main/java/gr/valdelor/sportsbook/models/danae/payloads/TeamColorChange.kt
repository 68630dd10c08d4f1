/*
 * Applies a team color change to an event, found either in the live overview's event map by the
 * message's eventId or as the single live event's event. Both handlers run the base handling
 * first, then read the participant list from the message's payload cast to TeamColorChange. A null
 * or empty list clears every participant's color. Otherwise each home participant gets the last
 * home color in the list and every other participant gets the last away color.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Participant

class TeamColorChange(val participants: List<Participant>?) : PayLoad() {

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        // Events missing from the map are skipped without error.
        liveOverviewDto.events[message.eventId]?.let {event ->
            handleTeamColorChange(message, event)
        }
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        liveEventDto.event?.let { event ->
            handleTeamColorChange(message, event)
        }
    }

    private fun handleTeamColorChange(message: DanaeMessageDto, event: EventIf) {
        // The colors come from the message's payload, not from this instance's participants.
        val payload = message.payload as TeamColorChange
        val participants: List<Participant>? = payload.participants
        if (participants.isNullOrEmpty()) {
            payload.resetColors(event)
        } else {
            payload.handleColor(participants, event)
        }
    }

    private fun resetColors(event: EventIf) {
        event.participants.forEach { it.color = null }
    }

    private fun handleColor(participants: List<Participant>, event: EventIf) {
        val participantColor = getParticipantColor(participants)
        event.participants.forEach {
            // A side absent from the message gets null, e.g. a list holding only a home entry
            // clears all away colors.
            it.color = if (it.isHome) participantColor.home() else participantColor.away()
        }
    }

    // The last home and the last away participant in the list decide the colors.
    private fun getParticipantColor(participants: List<Participant>): Pair<String?, String?> {
        var home: String? = null
        var away: String? = null
        for (participant in participants) {
            if (participant.isHome) {
                home = participant.color
            } else {
                away = participant.color
            }
        }
        return home to away
    }


}

/**
 * The pair built in getParticipantColor holds the home color first and the away color second.
 */
private fun Pair<String?, String?>.home(): String? {
    return first
}

private fun Pair<String?, String?>.away(): String? {
    return second
}
