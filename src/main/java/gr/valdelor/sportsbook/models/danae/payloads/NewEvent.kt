/*
 * Applies a feed payload that announces a new event to a shared live overview. handleMessage turns
 * the payload into a BaseEvent keyed by the message's event id and version, and passes on the
 * payload's markets and their selections. It then works out where the league belongs among the
 * sport's leagues and writes into the overview in a fixed order: the event first, then the
 * league's event list, the zone's league list and last the sport's zone and league lists. The
 * league, zone and sport steps each create their entry when the id is absent. invalidateVersion
 * separately records the message version for each id.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.BaseEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.League
import gr.valdelor.sportsbook.models.danae.LiveData
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.models.danae.Sport
import gr.valdelor.sportsbook.models.danae.Zone

data class NewEvent(
    val sport: Sport,
    val zone: Zone,
    val league: League,
    val markets: List<NewEventMarket>,
    val type: Int?,
    val name: String?,
    val totalMarketsAvailable: Int,
    val url: String?,
    val participants: List<Participant>,

    val isSuspended: Boolean,
    val isStreamingAvailable: Boolean,
    val isPitchAvailable: Boolean,
    val isOutrightEvent: Boolean,
    val isLive: Boolean,
    val willGoLive: Boolean,
    val isVirtual: Boolean,
    val hasZeroRake: Boolean,
    val startTime: Long,
    val isReversedLayout: Boolean,

    val liveData: LiveData?,
    val isEnded: Boolean,
    val displayOrder: Int,
    val betradarMatchId: Int?,
    val matchComboEnabled: Boolean?,
    val matchComboAllowedMarketTypes: List<Int>
) : PayLoad() {
    override fun checkVersion(): Boolean = false
    override val typeOfMessage: DanaeMessageHandlingTypeEnum
        get() = DanaeMessageHandlingTypeEnum.EVENT_IS_NEW

    /**
     * Records the incoming version for the id and ignores the events map, so an earlier version
     * for the same id is overwritten.
     */
    override fun invalidateVersion(
        versionMap: MutableMap<Long, Long>,
        events: MutableMap<Long, EventIf>,
        id: Long,
        version: Long
    ) {
        // initialize new events versions map with their version
        if (id == 0L && version == 0L) return
        // Only the pair of both zeros is skipped; id 0 with version 5 is still stored.
        versionMap[id] = version
    }

    override fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        // Base handling runs before anything below touches the overview.
        super.handleMessage(message, liveOverviewDto)
        // Id and version come from the message rather than the payload, and the market ids are
        // copied into a fresh mutable list; ardSportId takes sport.sportId while sport.id is
        // passed by position.
        val event = BaseEvent(
            id = message.eventId,
            name = name,
            ardSportId = sport.sportId,
            displayOrder = displayOrder,
            isLive = isLive,
            leagueId = league.id,
            liveData = liveData,
            marketIdList = markets.map { it.id }.toMutableList(),
            participants = participants,
            sport.id,
            startTime = startTime,
            totalMarketsAvailable = totalMarketsAvailable,
            url = url,
            version = message.version,
            willGoLive = willGoLive,
            isSuspended = isSuspended,
            isStreamingAvailable = isStreamingAvailable,
            isPitchAvailable = isPitchAvailable,
            isOutrightEvent = isOutrightEvent,
            zoneId = zone.id,
            isVirtual = isVirtual,
            hasZeroRake = hasZeroRake,
            isReversedLayout = isReversedLayout,
            isEnded = isEnded,
            betradarMatchId = betradarMatchId,
            matchComboEnabled = matchComboEnabled,
            matchComboAllowedMarketTypes = matchComboAllowedMarketTypes
        )

        addMarkets(liveOverviewDto.markets, markets)
        addSelections(liveOverviewDto.selections, markets.flatMap { it.selections })

        // Copies with empty child lists. Only newLeague's displayOrder and newSport's id are read
        // later, and newZone is what addZone stores when the zone is absent, so a new zone starts
        // with no leagues.
        val newLeague = League(league.displayOrder, mutableListOf(), league.id, league.name)
        val newZone = Zone(zone.displayOrder, zone.id, mutableListOf(), zone.name)
        val newSport = Sport(sport.displayOrder, sport.id, sport.name, sport.sportId, mutableListOf())

        // This local shadows the sport property for the rest of the method. It is null for a sport
        // not yet in the overview, which makes the zone list empty and the position -1.
        val sport = liveOverviewDto.sports.byId[newSport.id]
        val zonesInSportList = sport?.zoneIdList ?: emptyList()
        val zones = liveOverviewDto.zones.values.filter { it.id in zonesInSportList }
        val allleagueIdsInSport = mutableListOf<Long>()
        zones.forEach {
            allleagueIdsInSport.addAll(it.leagueIdList ?: emptyList())
        }
        val leaguesList = liveOverviewDto.leagues.values.filter { it.id in allleagueIdsInSport }
        val sortedLeagueList = leaguesList.sortedBy { it.displayOrder }
        // Computed before addZone puts this league into its zone's list, so a league not yet
        // listed is measured only against the sport's existing leagues.
        val positionToAddNewLeague = getPositionToAddNewLeague(sortedLeagueList, newLeague)

        // addEvent must come before addLeague, which rebuilds the league's event ids from the
        // events map and would otherwise leave the new id out.
        addEvent(event, liveOverviewDto)
        addLeague(event.id, liveOverviewDto)
        addZone(newZone, liveOverviewDto)
        addSport(positionToAddNewLeague, liveOverviewDto)
    }

    private fun addLeague(eventId: Long, liveOverviewDto: LiveOverviewDto) {
        val leaguesMap = liveOverviewDto.leagues

        // Stores the payload's own league object, together with whatever eventIdList it carries.
        if (leaguesMap[league.id] == null) {
            leaguesMap[league.id] = league
        }
        val league = leaguesMap[league.id]
        league?.let { safeLeague ->
            // keep the league's known events plus the new one, ordered for display
            safeLeague.eventIdList =
                liveOverviewDto.events.values
                    .mapNotNull { event ->
                        event.takeIf {
                            // An id in the old list that has no entry in events is dropped.
                            // Example: two kept events with displayOrder 1 and startTimes 200 and
                            // 100 come out as 100 then 200, with ties broken by id.
                            safeLeague.eventIdList?.contains(event?.id) == true || event?.id == eventId
                        }
                    }
                    .sortedWith(
                        compareBy<EventIf> { it.displayOrder }
                            .thenBy { it.startTime }
                            .thenBy { it.id }
                    ).map { it.id }.toMutableList()
        }
    }

    private fun addZone(newZone: Zone, liveOverviewDto: LiveOverviewDto) {
        val zonesMap = liveOverviewDto.zones

        if (zonesMap[newZone.id] == null) {
            zonesMap[newZone.id] = newZone
        }

        val zone = zonesMap[newZone.id]
        zone?.let {
            // A null list is replaced by one holding this league; otherwise the league is appended
            // only if absent, so repeats add no duplicates.
            if (zone.leagueIdList == null) {
                zone.leagueIdList = mutableListOf(league.id)
            } else {
                val leagueIdList = zone.leagueIdList
                if (leagueIdList != null && !leagueIdList.contains(league.id)) {
                    leagueIdList.add(league.id)
                }
            }
        }
    }

    private fun addEvent(event: BaseEvent, liveOverviewDto: LiveOverviewDto) {
        val eventsMap = liveOverviewDto.events
        eventsMap[event.id] = event
    }

    private fun addSport(positionToAddNewLeague: Int, liveOverviewDto: LiveOverviewDto) {
        // For a sport not yet present, the payload's sport object is stored, its id is appended to
        // allIds, and its league list is seeded with this league, so the insertion below finds it
        // already there.
        if (liveOverviewDto.sports.byId[sport.id] == null) {
            liveOverviewDto.sports.byId[sport.id] = sport
            liveOverviewDto.sports.allIds.add(sport.id)
            liveOverviewDto.sports.byIdLeagueIdList[sport.id] = mutableListOf(league.id)
        }

        liveOverviewDto.sports.byId[sport.id]?.let {
            // A null zoneIdList is replaced, and the new list is assigned back only when the zone
            // is added.
            val sportZoneList = it.zoneIdList ?: mutableListOf()
            // add zone to sport if necessary
            if (!sportZoneList.contains(zone.id)) {
                sportZoneList.add(zone.id)
                it.zoneIdList = sportZoneList
            }
        }

        val leaguesInSportMap = liveOverviewDto.sports.byIdLeagueIdList
        val leagueIdList = leaguesInSportMap[sport.id]

        // doesn't contain league
        if (leagueIdList?.contains(league.id) != true) {
            // If an existing sport has no entry in byIdLeagueIdList, this league is not recorded
            // there.
            val existingLeagueIdMutableList = leaguesInSportMap[sport.id]
            if (existingLeagueIdMutableList != null) {
                if (!existingLeagueIdMutableList.contains(league.id)) {
                    // With a list of size 3, a position of 2 inserts before the third id, while -1
                    // or 3 appends.
                    if (positionToAddNewLeague in 0 until existingLeagueIdMutableList.size) {
                        existingLeagueIdMutableList.add(positionToAddNewLeague, league.id)
                    } else {
                        existingLeagueIdMutableList.add(league.id)
                    }
                }
                if (existingLeagueIdMutableList.isNotEmpty()) leaguesInSportMap[sport.id] = existingLeagueIdMutableList
            }
        }
        liveOverviewDto.sports.byIdLeagueIdList = leaguesInSportMap
    }

    /**
     * The result is used in addSport as an index into the sport's league id list, which is kept
     * apart from the displayOrder-sorted list scanned here.
     */
    private fun getPositionToAddNewLeague(
        sortedLeagueList: List<League>,
        newLeague: League
    ): Int {
        var count = 0
        sortedLeagueList.forEach { oldLeague ->
            if (oldLeague.displayOrder > newLeague.displayOrder) {
                // Returns the index of the first league with a higher displayOrder. For
                // displayOrders [1, 3, 5] and a new league at 4, count is 2 at the 5, giving 2. At
                // 0 it gives 0, and past every league it gives -1. Equal displayOrders do not stop
                // the scan.
                return count
            }
            count += 1
        }
        return -1
    }
}
