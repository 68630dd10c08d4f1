/*
 * Replaces an event's liveData, whether it lives in the overview's events map or in a single event
 * DTO.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveData
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

data class ScoreBoardChange(val liveData: LiveData) : PayLoad() {
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)
        // The payload is taken from the message, not from this, so both must hold the same
        // ScoreBoardChange.
        val newScoreBoard = message.payload as ScoreBoardChange
        // If no event with that id is present, the update is silently dropped.
        liveOverviewDto.events[message.eventId]?.liveData = newScoreBoard.liveData
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        val newScoreBoard = message.payload as ScoreBoardChange
        liveEventDto.event?.liveData = newScoreBoard.liveData
    }
}
