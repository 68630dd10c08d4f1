/*
 * Removes a deleted event and the overview data that depended only on it, and clears the event
 * from a single live-event view. Cleanup runs bottom-up: markets and their selections, then the
 * league, zone and sport links, then the event. Each later step checks whether an earlier step
 * removed a parent, so the order matters; the ids are read before anything is removed.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

object EventDeletion : PayLoad() {
    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        super.handleMessage(message, liveOverviewDto)

        // An event missing from the overview ends handling here, so nothing related is removed.
        val event = liveOverviewDto.events[message.eventId] ?: return
        val eventId = message.eventId

        val leagueId = event.leagueId
        val sportId = event.sportId
        val zoneId = event.zoneId

        deleteMarkets(event, liveOverviewDto)
        deleteLeague(leagueId, eventId, liveOverviewDto)
        deleteZone(zoneId, leagueId, liveOverviewDto)
        deleteSport(sportId, zoneId, leagueId, liveOverviewDto)
        deleteEvent(eventId, liveOverviewDto)
    }

    override fun handleEventMessage(message: DanaeMessageDto, liveEventDto: DanaeLiveEventDto) {
        super.handleEventMessage(message, liveEventDto)
        liveEventDto.event = null
    }

    private fun deleteMarkets(event: EventIf, overview: LiveOverviewDto) {
        for (marketId in event.marketIdList) {
            // Selections are removed before their market because the market entry holds their ids.
            overview.markets[marketId.toLong()]?.let {
                for (selectionId in it.selectionIdList) {
                    overview.selections.remove(selectionId.toLong())
                }
            }
            overview.markets.remove(marketId.toLong())
        }
    }

    private fun deleteLeague(leagueId: Long, eventId: Long, overview: LiveOverviewDto) {
        if (overview.leagues.containsKey(leagueId)) {
            overview.leagues[leagueId]?.let { it.eventIdList = it.eventIdList?.minus(eventId) }
            // Example: a league listing events 5 and 7 keeps its entry when 5 is deleted and is
            // removed once 7 goes too; a null list also removes it.
            if (overview.leagues[leagueId]?.eventIdList.isNullOrEmpty()) {
                overview.leagues.remove(leagueId)
            }
        }
    }

    private fun deleteZone(zoneId: Long, leagueId: Long, overview: LiveOverviewDto) {
        // The zone is changed only if the previous step removed the league, so a league that still
        // holds other events keeps its zone.
        if (overview.zones.containsKey(zoneId) && overview.leagues[leagueId] == null) {
            if (overview.zones[zoneId]?.leagueIdList?.contains(leagueId) == true) {
                overview.zones[zoneId]?.leagueIdList?.remove(leagueId)
                if (overview.zones[zoneId]?.leagueIdList.isNullOrEmpty()) {
                    overview.zones.remove(zoneId)
                }
            }
        }
    }

    private fun deleteSport(sportId: String, zoneId: Long, leagueId: Long, overview: LiveOverviewDto) {
        overview.sports.byId[sportId]?.let {
            // The league id leaves the sport's league list once the league itself is removed.
            if (overview.leagues[leagueId] == null) {
                overview.sports.byIdLeagueIdList[sportId]?.remove(leagueId)
            }
            // The sport drops the zone only once both the zone and the league are gone, and it
            // leaves byId and allIds when no zones remain.
            if (overview.zones[zoneId] == null && overview.leagues[leagueId] == null) {
                it.zoneIdList?.remove(zoneId)
                if (it.zoneIdList.isNullOrEmpty()) {
                    overview.sports.byId.remove(sportId)
                    overview.sports.allIds.remove(sportId)
                }
            }
        }
    }

    private fun deleteEvent(eventId: Long, overview: LiveOverviewDto) {
        overview.events.remove(eventId)
    }

    override fun checkVersion() = false

    override fun invalidateVersion(versionMap: MutableMap<Long, Long>, events: MutableMap<Long, EventIf>, eventId: Long, version: Long) {
        // An event id of 0 leaves the map unchanged; otherwise the entry is removed regardless of
        // version, and events is not touched.
        if (eventId == 0L) return
        versionMap.remove(eventId)
    }
}
