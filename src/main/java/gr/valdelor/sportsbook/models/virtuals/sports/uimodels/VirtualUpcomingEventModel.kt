/*
 * Holds one upcoming virtual event for the UI. It is built either from plain values, with empty or
 * zero defaults, or copied from a network content item plus a caller-supplied last-in-league flag.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualContentDto

data class VirtualUpcomingEventModel(
    val eventId: String = "",
    val sportId: String = "",
    val regionId: String = "",
    var isLiveNow: Boolean = false,
    val willGoLive: Boolean = false,
    val startTime: Long = 0,
    val streamUrl: String = "",
    val reversed: Boolean = false,
    val participantNames: List<ParticipantDto> = listOf(),
    var leagueLastEvent: Boolean = false,
) {

    /**
     * Maps each network field to the matching position in the primary constructor, for example
     * isReversed to reversed; only the last-event flag comes from the caller.
     */
    constructor(contentDto: VirtualContentDto, isLeagueLastEvent: Boolean) : this(
        contentDto.eventId,
        contentDto.sportId,
        contentDto.regionId,
        contentDto.isLiveNow,
        contentDto.willGoLive,
        contentDto.startTime,
        contentDto.streamUrl,
        contentDto.isReversed,
        contentDto.participantNames,
        isLeagueLastEvent,
    )

    fun getEventNameFromParticipants(): String {
        // Uses only the first two participants, for example "A - B"; with fewer than two it
        // returns an empty string.
        return if (participantNames.size > 1) {
            "${participantNames[0]?.name} - ${participantNames[1]?.name}"
        } else ""
    }
}
