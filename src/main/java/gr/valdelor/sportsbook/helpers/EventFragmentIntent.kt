/*
 * Holds the ids and flags that describe one event to open, and builds them from a history leg. The
 * event counts as live when the leg says so or when the bets helper reports live data for it.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.HistoryLegItemDto

data class EventFragmentIntent(
        val eventId: String,
        val sportId: String?,
        val zoneId: String? = "",
        val leagueId: String? = "",
        val isMatchComboEnabled: Boolean,
        val isLive: Boolean,
        val isGhost: Boolean = false,
        val isVirtual: Boolean = false) {

    companion object {
        fun fromHistoryLegItemDto(legItemDto: HistoryLegItemDto, betsHelper: BetsHelper): EventFragmentIntent {
            // Legs from history always have match combo off, and isGhost keeps its false default.
            return EventFragmentIntent(
                    eventId = legItemDto.eventId,
                    sportId = legItemDto.sportId,
                    zoneId = legItemDto.zoneId.toString(),
                    leagueId = legItemDto.leagueId.toString(),
                    isMatchComboEnabled = false,
                    isLive = legItemDto.live || betsHelper.hasLiveData(legItemDto),
                    isVirtual = legItemDto.virtual,
            )
        }
    }
}
