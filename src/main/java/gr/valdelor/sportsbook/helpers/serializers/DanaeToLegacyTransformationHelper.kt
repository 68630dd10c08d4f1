/*
 * Converts Danae live data (the live overview with its sports, zones, leagues, events, markets and
 * selections, and single live events) into the legacy SportDto, LiveEventDto, MarketDto and
 * SelectionDto objects. A layout configuration must first be stored with updateLayoutConfig; it
 * fills per-sport market sort lists and rendering options and keeps the live event grouping rules,
 * which the later transforms read. The overview transform walks sport → zones → leagues → events,
 * builds each event through a sport-specific factory keyed on the event's sport code, then fills
 * the fields every event shares. Home/away values are swapped throughout whenever the event uses a
 * reversed layout.
 */
package gr.valdelor.sportsbook.helpers.serializers

import common.constants.Enums
import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.live.danae.DanaeLayoutBuilder
import gr.valdelor.sportsbook.models.ClockDto
import gr.valdelor.sportsbook.models.ColumnsDto
import gr.valdelor.sportsbook.models.HeadersDto
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.IncidentDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.MarketSortDto
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.PenaltiesDto
import gr.valdelor.sportsbook.models.PromoMarketDetailsDto
import gr.valdelor.sportsbook.models.RenderingOptions
import gr.valdelor.sportsbook.models.ScorerDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.TableLayoutDto
import gr.valdelor.sportsbook.models.danae.Clock
import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DartsResult
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.FootballResult
import gr.valdelor.sportsbook.models.danae.FutsalResult
import gr.valdelor.sportsbook.models.danae.League
import gr.valdelor.sportsbook.models.danae.LiveEventLayout
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewLayout
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.MarketForTransformation
import gr.valdelor.sportsbook.models.danae.PenaltyShootoutScore
import gr.valdelor.sportsbook.models.danae.Score
import gr.valdelor.sportsbook.models.danae.Scorer
import gr.valdelor.sportsbook.models.danae.Selection
import gr.valdelor.sportsbook.models.danae.SnookerResult
import gr.valdelor.sportsbook.models.danae.StreamOverlaySettings
import gr.valdelor.sportsbook.models.danae.TableLayoutMarket
import gr.valdelor.sportsbook.models.danae.TennisResult
import gr.valdelor.sportsbook.models.danae.VolleyTableTennisResult
import gr.valdelor.sportsbook.models.danae.WaterPoloResult
import gr.valdelor.sportsbook.models.danae.Zone
import gr.valdelor.sportsbook.models.danae.Sport as DanaeSport
import gr.valdelor.sportsbook.models.events.DartsEvrDto
import gr.valdelor.sportsbook.models.events.FutsalEvrDto
import gr.valdelor.sportsbook.models.events.LiveBaseballDto
import gr.valdelor.sportsbook.models.events.LiveBasketBallDto
import gr.valdelor.sportsbook.models.events.LiveDartsDto
import gr.valdelor.sportsbook.models.events.LiveDataBaseballDto
import gr.valdelor.sportsbook.models.events.LiveDataBasketballDto
import gr.valdelor.sportsbook.models.events.LiveDataDartsDto
import gr.valdelor.sportsbook.models.events.LiveDataF1Dto
import gr.valdelor.sportsbook.models.events.LiveDataFutsalDto
import gr.valdelor.sportsbook.models.events.LiveDataGenericDto
import gr.valdelor.sportsbook.models.events.LiveDataHockeyFootballDto
import gr.valdelor.sportsbook.models.events.LiveDataMotoGpDto
import gr.valdelor.sportsbook.models.events.LiveDataSnookerDto
import gr.valdelor.sportsbook.models.events.LiveDataSoccerDto
import gr.valdelor.sportsbook.models.events.LiveDataTennisDto
import gr.valdelor.sportsbook.models.events.LiveDataVolleyTableTennisDto
import gr.valdelor.sportsbook.models.events.LiveDataWaterPoloDto
import gr.valdelor.sportsbook.models.events.LiveDefaultDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveF1Dto
import gr.valdelor.sportsbook.models.events.LiveFutsalDto
import gr.valdelor.sportsbook.models.events.LiveHockeyFootballDto
import gr.valdelor.sportsbook.models.events.LiveMotoGpDto
import gr.valdelor.sportsbook.models.events.LiveSnookerDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.models.events.LiveTennisDto
import gr.valdelor.sportsbook.models.events.LiveVolleyTableTennisDto
import gr.valdelor.sportsbook.models.events.LiveWaterPoloDto
import gr.valdelor.sportsbook.models.events.SnookerEvrDto
import gr.valdelor.sportsbook.models.events.SoccerEvrDto
import gr.valdelor.sportsbook.models.events.TennisEvrDto
import gr.valdelor.sportsbook.models.events.VolleyTableTennisEvrDto
import gr.valdelor.sportsbook.models.events.WaterPoloEvrDto

@Suppress("TooManyFunctions")
object DanaeToLegacyTransformationHelper {
    /**
     * Fallback sent to both sides when an event has no yellow card or corner data, so those two
     * counters show a value instead of being null.
     */
    private const val DEFAULT_INCIDENT_COUNT = "0"

    /**
     * Lookup of sports by their Ariadne id.
     */
    private val map = Sport.values().associateBy(Sport::ariadneSportId)

    /**
     * Lookup of sports by their legacy game code.
     */
    private val legacyMap = Sport.values().associateBy(Sport::legacySportId)

    /**
     * Per-sport market sort lists keyed by sport id; only updateLayoutConfig writes them, adding
     * or overwriting entries and never clearing any.
     */
    private val marketSortMap: MutableMap<String, List<MarketSortDto>> = mutableMapOf()
    /**
     * Per-sport rendering options keyed by sport id; filled beside marketSortMap in
     * updateLayoutConfig and read in transformLiveOverviewToSport.
     */
    private val liveOverviewLayoutMap: MutableMap<String, RenderingOptions> = mutableMapOf()
    /**
     * Grouping rules and stream overlay settings for single live events; stays null until
     * updateLayoutConfig receives a layout with a live event part.
     */
    private var liveEventLayout: LiveEventLayout? = null

    /**
     * Unknown or unmapped Ariadne ids fall back to Sport.DEFAULT instead of null.
     */
    fun fromAriadneId(ariadneSportId: Int) = map[ariadneSportId] ?: Sport.DEFAULT

    /**
     * Because associateBy keeps the last entry for a repeated key, a shared code resolves to the
     * later constant: "AMFO" gives AUSTRALIANFOOTBALL and "UNKNOWN" gives DEFAULT.
     */
    fun fromLegacyId(sportId: String) = legacyMap[sportId] ?: Sport.DEFAULT

    /**
     * Stores the layout so later transforms can use it; must run before the transforms for sort
     * lists, rendering options and grouping rules to take effect. A null layout clears
     * liveEventLayout but leaves both per-sport maps as they were.
     */
    fun updateLayoutConfig(danaeLayout: DanaeLayoutDto?) {
        liveEventLayout = danaeLayout?.liveEvent
        danaeLayout?.liveOverview?.let { liveOverviewLayout ->
            val ids = liveOverviewLayout.sportsLayout?.keys.orEmpty()

            // Each sport id found in the overview layout gets both its sort list and its rendering
            // options rebuilt from the same layout object.
            for (id in ids) {
                marketSortMap[id] = getMarketSortListForSport(liveOverviewLayout, id)
                liveOverviewLayoutMap[id] = createLegacyRenderingLayoutForSport(liveOverviewLayout, id)
            }
        }
    }

    /**
     * Builds one SportDto per sport in the overview, each holding its events in league order with
     * their markets. A null input yields an empty list; a sport id in allIds with no sport entry
     * is dropped.
     */
    fun transformLiveOverviewToSport(data: LiveOverviewDto?): List<SportDto> {
        data ?: return listOf()
        // Snapshots taken so the whole pass reads one consistent copy even if updateLayoutConfig
        // replaces entries while this runs.
        val marketSortMap = marketSortMap.toMap()
        val liveOverviewLayoutMap = liveOverviewLayoutMap.toMap()

        // First, get all the sports and their zones.
        val zonesOfSports = data.sports.byId.values.map(getZonesOfSport(data))

        // For every sport, events are gathered per league across all its zones, so a league id met
        // again in a later zone overwrites its earlier entry in eventsMap.
        val sportWithRenderingOptions = zonesOfSports.map { (sport, zones) ->
            // We will match the LeagueId to their Live Events
            //  leagueId -> (liveEventDto)
            val eventsMap = mutableMapOf<Long, List<LiveEventDto>>()

            for (zone in zones) {
                val leagues = getLeaguesOfZone(data, zone)
                for (league in leagues) {
                    val eventOfLeague = getEventsOfLeague(data, league, zone, sport)
                    eventsMap[league.id] = eventOfLeague
                }
            }

            // The events of the sport follow the order of its league ids
            val events = data.sports.byIdLeagueIdList[sport.id]?.flatMap { eventsMap[it] ?: listOf() } ?: listOf()
            // Leagues missing from eventsMap add no events, and a sport without a league id list
            // ends up with an empty event list but still gets a SportDto.
            createSportDto(
                sport,
                events,
                marketSortMap[sport.id] ?: listOf(),
                liveOverviewLayoutMap
            )
        }

        // Keyed by sportId so the final list can follow allIds; if two sports shared an id, the
        // later one would win.
        val sportWithRenderingOptionsMap = sportWithRenderingOptions.associateBy { it.sportId }

        // Keep the order
        val allIds = data.sports.allIds
        // Output order is that of data.sports.allIds, not the iteration order of byId.
        return allIds.mapNotNull { sportWithRenderingOptionsMap[it] }
    }

    /**
     * Transforms a single live event, using the stored liveEventLayout for market grouping and
     * stream overlay ids. Returns null when the input or its event is null.
     */
    fun transformLiveEventToLegacy(
        data: DanaeLiveEventDto?
    ): LiveEventDto? {
        // The full DanaeLiveEventDto is passed as state so the grouping step can look at the whole
        // event payload, not only the markets.
        return if (data?.event != null) {
            createLiveEventDto(
                danaeEvent = data.event,
                league = data.league,
                zone = data.zone,
                sport = data.sport,
                markets = getMarketsOfEvent(
                    markets = data.markets,
                    selections = data.selections,
                    state = data,
                    groupingLayoutRules = liveEventLayout
                ),
                streamOverlayMarketIds = getStreamOverlayMarketIds(
                    markets = data.markets,
                    sportId = data.sport?.sportId,
                    settings = liveEventLayout?.streamOverlaySettings
                )
            )
        } else {
            null
        }
    }

    /**
     * For each of our sports, get the corresponding Zones
     */
    private fun getZonesOfSport(
        data: LiveOverviewDto
    ): (DanaeSport) -> Pair<DanaeSport, List<Zone>> = { sport ->
        val zoneIds = sport.zoneIdList.orEmpty()
        sport to zoneIds.mapNotNull { data.zones[it] }
    }

    /**
     * For each Zone, get all the leagues that are included
     */
    private fun getLeaguesOfZone(
        data: LiveOverviewDto,
        zone: Zone
    ): List<League> = data.leagues.values.filter { it.id in zone.leagueIdList.orEmpty() }

    /**
     * For each League, get all its events, streamable ones first, then by start time and name.
     */
    private fun getEventsOfLeague(
        data: LiveOverviewDto,
        league: League,
        zone: Zone,
        sport: DanaeSport,
    ): List<LiveEventDto> = data.events.values.mapNotNull { event ->
        event?.takeIf { it.id in league.eventIdList.orEmpty() }
    }.sortedWith(
        compareBy<EventIf>(
            { !it.isStreamingAvailable },
            { it.startTime },
            { it.name }
        )
    ).mapNotNull { event ->
        createLiveEventDto(
            danaeEvent = event,
            league = league,
            zone = zone,
            sport = sport,
            markets = getMarketsOfEvent(data.markets, data.selections, event)
        )
    }

    /**
     * Get all the Markets of an event, ordered as in the event's market id list and grouped by the layout rules.
     */
    private fun getMarketsOfEvent(
        markets: Map<Long, Market>,
        selections: Map<Long, Selection>,
        event: EventIf? = null,
        state: DanaeLiveEventDto? = null,
        groupingLayoutRules: LiveEventLayout? = null,
    ): List<MarketDto> {
        // The event is taken from the explicit argument first, then from the state; with neither
        // there are no markets to return.
        val eventToQueryWith = event ?: state?.event ?: return listOf()

        // Keeps only markets listed on the event and orders them by their position in
        // marketIdList; for example, marketIdList [7, 3] gives market 7 before market 3, whatever
        // order the map holds them in.
        val transformedMarkets = markets.values.filter { it.id in eventToQueryWith.marketIdList }
            .sortedBy { eventToQueryWith.marketIdList.indexOf(it.id) }

        // Grouping runs after filtering and ordering, so the builder receives the event's markets
        // already in list order; in the overview path the state and rules are null.
        val transformed = DanaeLayoutBuilder.groupMarkets(
            state,
            transformedMarkets,
            groupingLayoutRules,
        )

        // Each grouped market becomes a MarketDto whose selections come from the enhanced odds
        // markets when present, otherwise from the normal market.
        return transformed.map { market ->
            createMarketDto(
                market,
                getLegacySelectionsOfMarket(selections, market)
            )
        }
    }

    /**
     * Picks the market ids shown over a stream, formatted as "typeId:id". Example: allowed types
     * {10}, three markets of type 10 whose group names are "A", "A", "B" and a limit of 5 give two
     * ids, one per group name.
     */
    private fun getStreamOverlayMarketIds(
        markets: Map<Long, Market>,
        sportId: Int?,
        settings: StreamOverlaySettings?
    ) = when {
        // An empty list comes back unless the sport id, markets and settings are all present and
        // the sport has an entry in availableMarketsPerSport.
        sportId != null && markets.isNotEmpty() && settings != null && sportId in settings.availableMarketsPerSport -> {
            val allowedMarketIds = settings.availableMarketsPerSport.getValue(sportId)
            // A sequence lets take stop after the limit; distinctBy keeps the first market met per
            // group name, and all markets without a group name count as a single group.
            markets.values.asSequence()
                .filter { it.typeId in allowedMarketIds }
                .distinctBy { it.marketGroupName.orEmpty() }
                .map { "${it.typeId}:${it.id}" }
                .take(settings.displayedMarketsLimit)
                .toList()
        }

        else -> emptyList()
    }

    /**
     * Find all the selections of a market, in the order of its selection id list.
     */
    private fun getSelectionsOfMarket(
        selections: Map<Long, Selection>,
        market: Market
    ) = selections.values.filter {
        // Selection ids not found in the map are skipped, and results follow selectionIdList
        // order.
        it.id in market.selectionIdList
    }.sortedBy { market.selectionIdList.indexOf(it.id) }

    /**
     * [Market] -> [MarketDto]
     */
    private fun createMarketDto(market: MarketForTransformation, selections: List<SelectionDto>) =
        market.normalMarket.let { danaeMarket ->
            val enhancedOddsMarket = market.enhancedOddsMarket
            // An empty or null enhanced odds list means a normal market, which carries the Danae
            // name and a table layout.
            if (enhancedOddsMarket.isNullOrEmpty()) {
                MarketDto().apply {
                    id = danaeMarket.id.toString()
                    name = danaeMarket.name
                    type = danaeMarket.type
                    typeId = danaeMarket.typeId
                    setIsSuspended(danaeMarket.isSuspended)
                    // Notes are joined with "." and become an empty string when there are none.
                    notes = danaeMarket.notes?.joinToString(".").orEmpty()
                    marketCloseTimeMillis = danaeMarket.marketCloseTimeMillis
                    this.selections = ArrayList(selections)
                    isMatchComboExcluded = danaeMarket.matchComboExclude
                    tableLayout = createTableLayout(market.tableLayoutMarket)
                    labels = market.statForMarket
                }
            } else {
                // Enhanced odds markets take their title from a string resource instead of the
                // market name and set a fixed layout type in place of a table layout.
                MarketDto().apply {
                    id = danaeMarket.id.toString()
                    name = H.getString(R.string.hot___enhanced_odds_title)
                    type = danaeMarket.type
                    typeId = danaeMarket.typeId
                    setIsSuspended(danaeMarket.isSuspended)
                    notes = danaeMarket.notes?.joinToString(".").orEmpty()
                    marketCloseTimeMillis = danaeMarket.marketCloseTimeMillis
                    this.selections = ArrayList(selections)
                    isMatchComboExcluded = danaeMarket.matchComboExclude
                    layoutType = 5
                    labels = market.statForMarket
                }
            }
        }

    /**
     * [Selection] -> [SelectionDto]
     */
    private fun createSelectionDto(danaeSelection: Selection, market: Market? = null) = SelectionDto(
        i = danaeSelection.id.toString(),
        d = danaeSelection.name,
        r = danaeSelection.price,
        rf = danaeSelection.id.toString(),
        fd = "${danaeSelection.fullName} ${danaeSelection.handicap ?: ""}",
        or = danaeSelection.originalPrice,
        sd = danaeSelection.shortName,
        s = danaeSelection.isSuspended,
        v = danaeSelection.handicap,
        rd = danaeSelection.renderingLayout,
        n = danaeSelection.columnIndex,
        mce = danaeSelection.matchComboExcluded,
        ds = listOf(
            PromoMarketDetailsDto(
                _marketName = market?.name.orEmpty(),
                _selectionName = danaeSelection.name
            )
        )
    )

    /**
     * [EventIf] -> LiveEventDto
     */
    private fun createLiveEventDto(
        danaeEvent: EventIf?,
        league: League?,
        zone: Zone?,
        sport: DanaeSport?,
        markets: List<MarketDto>,
        streamOverlayMarketIds: List<String> = emptyList(),
    ): LiveEventDto? {
        // A null event produces no DTO, which lets getEventsOfLeague drop it through mapNotNull.
        val genericEvent = danaeEvent ?: return null
        // Picks the legacy DTO class and its live data by sport code; several codes share one
        // factory, and any code not listed here gets the generic default DTO.
        val liveEventDto: LiveEventDto = when (genericEvent.sportId) {
            "AMFO", // American Football
            "ICEH" -> {
                LiveHockeyFootballDto().apply {
                    liveData = updateGenericLegacyLiveData(genericEvent, LiveDataHockeyFootballDto())
                }
            }

            "BASK" -> {
                LiveBasketBallDto().apply {
                    liveData = updateGenericLegacyLiveData(genericEvent, LiveDataBasketballDto())
                }
            }

            "BASE" -> {
                LiveBaseballDto().apply {
                    liveData = updateGenericLegacyLiveData(genericEvent, LiveDataBaseballDto())
                }
            }

            "FOOT" -> {
                createLiveSoccerEventDto(genericEvent)
            }

            "TENN" -> {
                createTennisEventDto(genericEvent)
            }

            "BADM",
            "BCHV",
            "TABL",
            "VOLL" -> {
                createLiveVolleyTableTennisDto(genericEvent)
            }

            "WTPL" -> {
                createWaterPoloDto(genericEvent)
            }

            "FUTS" -> {
                createFutsalDto(genericEvent)
            }

            "FRM1" -> {
                LiveF1Dto().apply {
                    liveData = updateGenericLegacyLiveData(genericEvent, LiveDataF1Dto())
                }
            }

            "MOGP" -> {
                LiveMotoGpDto().apply {
                    liveData = updateGenericLegacyLiveData(genericEvent, LiveDataMotoGpDto())
                }
            }

            "SNOO" -> {
                createLiveSnookerDto(genericEvent)
            }

            "DART" -> {
                createLiveDartsDto(genericEvent)
            }

            else -> {
                createDefaultDto(genericEvent)
            }
        }

        // Fields common to all sports are filled after the sport-specific build, so they overwrite
        // anything the factories may have set on them.
        return liveEventDto.apply {
            eventName = getEventName(genericEvent)
            eventId = genericEvent.id.toString()
            participants = ArrayList(getParticipants(genericEvent))
            startTime = genericEvent.startTime
            totalMarketsAvailable = genericEvent.totalMarketsAvailable
            setIsSuspended(genericEvent.isSuspended)
            // A missing betradar id becomes 0.
            betRadarId = genericEvent.betradarMatchId?.toInt()?.toLong() ?: 0
            this.markets = ArrayList(markets)
            eventNotes = genericEvent.notes?.joinToString(".").orEmpty()
            setIsStreamAvailable(genericEvent.isStreamingAvailable)
            isOutrightEvent = genericEvent.isOutrightEvent
            // Sport, region and league fields turn into empty strings when their source object is
            // null, as happens for single events missing those parts.
            this.sportId = sport?.id.orEmpty()
            regionId = zone?.id?.toString().orEmpty()
            regionName = zone?.name.orEmpty()
            leagueId = league?.id?.toString().orEmpty()
            leagueDescription = league?.name.orEmpty()
            setIsLiveNow(genericEvent.isLive)
            setWillGoLive(genericEvent.willGoLive)
            setVirtuals(genericEvent.isVirtual)
            // A null matchComboEnabled is treated as false.
            hasMatchCombo = genericEvent.matchComboEnabled == true
            matchComboMarketTypes = genericEvent.matchComboAllowedMarketTypes
            isZeroRake = genericEvent.hasZeroRake
            isReversed = genericEvent.isReversedLayout
            chatChannelId = genericEvent.chatChannelId
            this.streamOverlayMarketIds = streamOverlayMarketIds
            // Outright events are flagged both as outrights and as view-more selections.
            isAViewMoreSelection = genericEvent.isOutrightEvent

            // Each incident is copied into a new IncidentDto; a null incident list becomes an
            // empty ArrayList.
            incidents = genericEvent.incidents?.map { incident ->
                IncidentDto().let {
                    it.description = incident.description
                    it.typeOfIncident = incident.type
                    it.timeOfIncident = incident.time
                    it
                }
            }.orEmpty().let { ArrayList(it) }
        }
    }

    /**
     * Water polo results, when present, must be a WaterPoloResult, since any other type makes the
     * cast throw; only the penalty shootout flag is taken from them.
     */
    private fun createWaterPoloDto(danaeEvent: EventIf): LiveWaterPoloDto {
        return LiveWaterPoloDto().apply {
            liveData = updateGenericLegacyLiveData(danaeEvent, LiveDataWaterPoloDto())
            liveData.evr = WaterPoloEvrDto().apply {
                danaeEvent.liveData?.results?.let {
                    setShowPenaltyShootout((it as WaterPoloResult).showPenaltyShootout)
                }
            }
        }
    }

    /**
     * Same shape as water polo, reading the penalty shootout flag from a FutsalResult.
     */
    private fun createFutsalDto(danaeEvent: EventIf): LiveFutsalDto {
        return LiveFutsalDto().apply {
            liveData = updateGenericLegacyLiveData(danaeEvent, LiveDataFutsalDto())
            liveData.evr = FutsalEvrDto().apply {
                danaeEvent.liveData?.results?.let {
                    setShowPenaltyShootout((it as FutsalResult).showPenaltyShootout)
                }
            }
        }
    }

    /**
     * Used for every sport code not handled by a dedicated factory; it carries only the clock,
     * period description and score.
     */
    private fun createDefaultDto(danaeEvent: EventIf): LiveDefaultDto {
        return LiveDefaultDto().apply {
            liveData = updateGenericLegacyLiveData(danaeEvent, LiveDataGenericDto())
        }
    }

    /**
     * Snooker keeps the servers as given but swaps match and frame scores when the layout is
     * reversed.
     */
    private fun createLiveSnookerDto(danaeEvent: EventIf): LiveSnookerDto {
        return LiveSnookerDto().apply {
            liveData = updateGenericLegacyLiveData(danaeEvent, LiveDataSnookerDto())
            liveData.evr = SnookerEvrDto().apply {
                // Without results the evr stays a freshly built SnookerEvrDto.
                danaeEvent.liveData?.results?.let { it as SnookerResult }?.let { results ->
                    setServerHome(results.serverHome)
                    setServerAway(results.serverAway)
                    matchScore = transformDanaeHomeAwayToLegacy(results.matchScore, danaeEvent.isReversedLayout)
                    frameScore = transformDanaeHomeAwayToLegacy(results.currentFrameScore, danaeEvent.isReversedLayout)
                }
            }
        }
    }

    /**
     * Darts live data adds the first thrower, the leg score and, when sets are played, the match
     * score.
     */
    private fun createLiveDartsDto(danaeEvent: EventIf): LiveDartsDto {
        return LiveDartsDto().apply {
            liveData = updateGenericLegacyLiveData(danaeEvent, LiveDataDartsDto())
            liveData.evr = DartsEvrDto().apply {
                danaeEvent.liveData?.results?.let { it as DartsResult }?.let {
                    // Home wins when both server flags are set; with neither set the value is
                    // DartServer.UNKNOWN (-1).
                    firstThrowerOfLeg =
                        if (it.serverHome) {
                            DartServer.HOME.server
                        } else {
                            if (it.serverAway) {
                                DartServer.AWAY.server
                            } else {
                                DartServer.UNKNOWN.server
                            }
                        }

                    // The leg score comes from the current set score; when that is null, legScore
                    // keeps whatever the new evr holds.
                    it.currentSetScore?.let { score -> legScore = transformDanaeHomeAwayToLegacy(score, danaeEvent.isReversedLayout) }

                    // A present match score means the match is played in sets, so hasSets is
                    // derived from it instead of being read directly.
                    if (it.matchScore != null) {
                        matchScore = transformDanaeHomeAwayToLegacy(it.matchScore, danaeEvent.isReversedLayout)
                        setHasSets(true)
                    } else {
                        setHasSets(false)
                    }
                }
            }
        }
    }

    /**
     * Soccer live data holds the period scores, cards, corners, expected goals, shots, scorers and
     * the VAR flag, all swapped on reversed layouts.
     */
    private fun createLiveSoccerEventDto(danaeEvent: EventIf): LiveSoccerDto {
        return LiveSoccerDto().apply {
            liveData = updateGenericLegacyLiveData(danaeEvent, LiveDataSoccerDto())
            liveData.evr = SoccerEvrDto().apply {
                danaeEvent.liveData?.results?.let { it as FootballResult }?.let {
                    injuryTime = it.injuryTime
                    // Null flags from the feed are read as false.
                    showExtraTime = it.showExtraTime ?: false
                    if (it.showPenaltyShootout == true) {
                        // During a penalty shootout the clock built earlier by
                        // updateGenericLegacyLiveData is replaced by a stopped clock at -1; this
                        // line must come after that call or it would be overwritten.
                        liveData.clockTime = createClockDto(Clock(true, -1))
                        setShowPenaltyShootout(true)
                    } else {
                        setShowPenaltyShootout(false)
                    }
                    standardScore = transformDanaeHomeAwayToLegacy(it.standardTimeScore, danaeEvent.isReversedLayout)
                    extraScore = transformDanaeHomeAwayToLegacy(it.extraTimeScore, danaeEvent.isReversedLayout)
                    shootoutGoals = transformDanaeHomeAwayToLegacy(it.shootoutScore, danaeEvent.isReversedLayout)
                    penalties = transformDanaeHomeAwayToLegacy(it.penalties, danaeEvent.isReversedLayout)
                    penaltyShootOut = it.penaltyShootout?.toLegacy(danaeEvent.isReversedLayout)
                    // Yellow cards and corners default to "0" on both sides when missing, whereas
                    // red cards, expected goals and shots stay null.
                    yellowCards = transformDanaeHomeAwayToLegacy(it.yellow, danaeEvent.isReversedLayout, DEFAULT_INCIDENT_COUNT)
                    redCards = transformDanaeHomeAwayToLegacy(it.red, danaeEvent.isReversedLayout)
                    corners = transformDanaeHomeAwayToLegacy(it.corners, danaeEvent.isReversedLayout, DEFAULT_INCIDENT_COUNT)
                    xGoals = transformDanaeHomeAwayToLegacy(it.xGoals, danaeEvent.isReversedLayout)
                    shots = transformDanaeHomeAwayToLegacy(it.shots, danaeEvent.isReversedLayout)
                    scorers = it.scorers?.toLegacy(danaeEvent.isReversedLayout)
                    isShowVar = it.showVar ?: false
                }
            }
        }
    }

    /**
     * Tennis live data holds per-set scores, the game score, servers and set/game totals.
     */
    private fun createTennisEventDto(danaeEvent: EventIf): LiveTennisDto {
        return LiveTennisDto().apply tennisDto@{
            liveData = updateGenericLegacyLiveData(danaeEvent, LiveDataTennisDto())
            liveData.evr = TennisEvrDto().apply {
                danaeEvent.liveData?.results?.let { it as TennisResult }?.let {
                    // A missing current game becomes 0, and set lists become empty when
                    // setScoreList is null.
                    currentGame = it.currentTennisGame ?: 0
                    homeSetsScore = ArrayList(it.setScoreList?.map(Score::home) ?: emptyList())
                    awaySetsScore = ArrayList(it.setScoreList?.map(Score::away) ?: emptyList())
                    currentScore = transformDanaeHomeAwayToLegacy(danaeEvent.liveData?.score, danaeEvent.isReversedLayout)
                    setServerHome(it.serverHome)
                    setServerAway(it.serverAway)
                    currentSetGamesScore = transformDanaeHomeAwayToLegacy(it.currentSetGamesScore, danaeEvent.isReversedLayout)
                    totalSetScore = transformDanaeHomeAwayToLegacy(it.completedSetsGamesScore, danaeEvent.isReversedLayout)
                    // The label writes advancedScore on the outer tennis DTO; listOfNotNull drops
                    // whichever of the two scores is missing, so the list holds zero, one or two
                    // entries.
                    this@tennisDto.advancedScore = listOfNotNull(this.totalSetScore, this.currentSetGamesScore)
                }
            }
        }
    }

    /**
     * Shared by volleyball, beach volleyball, table tennis and badminton; set lists hold finished
     * sets, then the running set, padded with blanks to the maximum set count.
     */
    private fun createLiveVolleyTableTennisDto(danaeEvent: EventIf): LiveVolleyTableTennisDto {
        return LiveVolleyTableTennisDto().apply volleyDto@{
            liveData = updateGenericLegacyLiveData(danaeEvent, LiveDataVolleyTableTennisDto())
            liveData.evr = VolleyTableTennisEvrDto().apply {

                // A missing result goes to the run block below, which resets the set number and
                // both set lists.
                danaeEvent.liveData?.results?.let { it as VolleyTableTennisResult }?.let { results ->
                    currentSetNumber = results.currentSetNumber ?: 0
                    // Example: finished home sets ["25", "20"], running score "10" and
                    // maxSetsToPlay 5 give ["25", "20", "10", "", ""]; if the running score is
                    // null, no entry is added and no padding happens.
                    val tempHome = results.setScoreList?.map { it.home }?.toMutableList() ?: mutableListOf()
                    val tempAway = results.setScoreList?.map { it.away }?.toMutableList() ?: mutableListOf()

                    // Append the running set score and pad up to the maximum number of sets
                    danaeEvent.liveData?.score?.home?.let {
                        // Adding at size appends, so the running score always sits after the
                        // finished sets.
                        tempHome.add(tempHome.size, it)

                        // Padding begins at the list size after the running score was added and
                        // stops at maxSetsToPlay; a list already that long gets nothing.
                        results.maxSetsToPlay?.let { maxSetsToPlay ->
                            var i = tempHome.size
                            while (i < maxSetsToPlay.toInt()) {
                                tempHome.add(tempHome.size, "")
                                i++
                            }
                        }
                    }

                    danaeEvent.liveData?.score?.away?.let {
                        tempAway.add(tempAway.size, it)

                        results.maxSetsToPlay?.let { maxSetsToPlay ->
                            var i = tempAway.size
                            while (i < maxSetsToPlay.toInt()) {
                                tempAway.add(tempAway.size, "")
                                i++
                            }
                        }
                    }

                    homeSetsScore = ArrayList(tempHome)
                    awaySetsScore = ArrayList(tempAway)

                    currentScore = transformDanaeHomeAwayToLegacy(danaeEvent.liveData?.score, danaeEvent.isReversedLayout)

                    setServerHome(results.serverHome)
                    setServerAway(results.serverAway)
                    totalSetScore = transformDanaeHomeAwayToLegacy(results.totalSetsScore, danaeEvent.isReversedLayout)
                } ?: run {
                    // Only these three fields are reset; the score and server fields stay as the
                    // new DTO has them.
                    currentSetNumber = 0
                    homeSetsScore = ArrayList()
                    awaySetsScore = ArrayList()
                }
                // Runs in both branches, using the outer DTO through the label; listOfNotNull
                // keeps only the scores that are set.
                this@volleyDto.advancedScore = listOfNotNull(this.totalSetScore, this.currentScore)
            }
        }
    }

    /**
     * Swaps the home and away shootout lists when the layout is reversed; a null side becomes an
     * empty list.
     */
    private fun PenaltyShootoutScore.toLegacy(isReversed: Boolean): PenaltiesDto {
        val (home, away) = if (isReversed) {
            away.orEmpty() to home.orEmpty()
        } else {
            home.orEmpty() to away.orEmpty()
        }
        return PenaltiesDto().apply {
            this.home = ArrayList(home)
            this.away = ArrayList(away)
        }
    }

    private fun List<Scorer>.toLegacy(isReversed: Boolean): ArrayList<ScorerDto> {
        // When the layout is reversed the side keys swap, so a home scorer is labelled with the
        // away key.
        val awayLangKey = if (isReversed) Enums.ParticipantSide.Home.value else Enums.ParticipantSide.Away.value
        val homeLangKey = if (isReversed) Enums.ParticipantSide.Away.value else Enums.ParticipantSide.Home.value

        return mapTo(ArrayList()) { scorer ->
            ScorerDto().apply {
                // A null isHome counts as an away scorer.
                homeAwayDescription = if (scorer.isHome == true) homeLangKey else awayLangKey
                minutesListString = scorer.description
            }
        }
    }

    /**
     * Participants keep only name and color; a reversed layout reverses their order to match the
     * swapped scores.
     */
    private fun getParticipants(danaeEvent: EventIf): List<ParticipantDto> =
        danaeEvent.participants.map { participant ->
            ParticipantDto().let {
                it.name = participant.name.orEmpty()
                it.color = participant.color
                it
            }
        }.let { if (danaeEvent.isReversedLayout) it.reversed() else it }

    /**
     * Uses the event name when it is not blank; otherwise joins the participant names, so ["A",
     * "B"] gives "A - B", and no participants give an empty string.
     */
    private fun getEventName(danaeEvent: EventIf): String =
        if (danaeEvent.name.isNullOrBlank()) {
            if (danaeEvent.participants.isEmpty()) {
                ""
            } else {
                // Reversed layouts join the names with a different separator.
                val separator = if (danaeEvent.isReversedLayout) {
                    "@ - "
                } else {
                    " - "
                }
                danaeEvent.participants.joinToString(separator) { it.name.orEmpty() }
            }
        } else {
            danaeEvent.name
        }.orEmpty()

    /**
     * Fills the clock, period description and score every legacy live data object carries, and
     * returns the same object so the callers can assign it.
     */
    private fun <T : LiveEventDataDto> updateGenericLegacyLiveData(danaeEvent: EventIf, legacyLiveDataDto: T): T {
        val danaeLiveData = danaeEvent.liveData
        return legacyLiveDataDto.apply {
            // A missing Danae clock becomes a stopped clock at 0 seconds.
            clockTime = createClockDto(danaeLiveData?.clock)
            periodDescription = danaeLiveData?.periodDescription
            scores = transformDanaeHomeAwayToLegacy(danaeLiveData?.score, danaeEvent.isReversedLayout)
        }
    }

    /**
     * Example: home "2", away "1" with isReversed true gives home "1", away "2". A null score
     * gives null unless a default is given, in which case both sides get that default.
     */
    private fun transformDanaeHomeAwayToLegacy(homeAway: Score?, isReversed: Boolean = false, defaultValue: String? = null): HomeAwayDto? =
        if (homeAway != null) {
            HomeAwayDto().apply {
                home = if (!isReversed) homeAway.home else homeAway.away
                away = if (!isReversed) homeAway.away else homeAway.home
            }
        } else if (defaultValue != null) {
            HomeAwayDto().apply {
                home = defaultValue
                away = defaultValue
            }
        } else {
            null
        }

    /**
     * Builds one SportDto; the display name is the same as the sport name.
     */
    private fun createSportDto(
        sport: DanaeSport,
        eventList: List<LiveEventDto>,
        marketSortList: List<MarketSortDto> = listOf(),
        liveOverviewLayoutMap: Map<String, RenderingOptions> = mapOf(),
    ): SportDto =
        SportDto().apply {
            sportId = sport.id
            sportName = sport.name
            sportDisplayName = sport.name
            events = ArrayList(eventList)
            // all on an empty list is true, so a sport without events is marked virtual.
            setIsVirtual(eventList.all { it.isVirtual })
            this.marketSortList = ArrayList(marketSortList)
            // Rendering options are set only when the layout has an entry for this sport,
            // otherwise the DTO's own value stays.
            if (liveOverviewLayoutMap[sportId] != null) {
                renderingOptions = liveOverviewLayoutMap[sportId]
            }
        }

    /**
     * A null clock gives a stopped clock at zero; otherwise seconds and the stopped flag are
     * copied.
     */
    private fun createClockDto(clock: Clock?) =
        if (clock == null) {
            ClockDto().apply {
                seconds = 0
                clockStopped = true
            }
        } else {
            ClockDto().apply {
                seconds = clock.secondsSinceStart
                clockStopped = clock.clockStopped
            }
        }

    /**
     * With enhanced odds markets, the selections of all of them are gathered in market then id
     * order; otherwise the normal market's selections are used, taken from selectionListOverriden
     * when that is set.
     */
    private fun getLegacySelectionsOfMarket(selections: Map<Long, Selection>, market: MarketForTransformation) =
        market.enhancedOddsMarket?.takeIf { it.isNotEmpty() }?.let {
            ArrayList<SelectionDto>().apply {
                market.enhancedOddsMarket?.forEach { mkt ->
                    mkt.selectionIdList.forEach { id ->
                        selections[id]?.let {
                            // A copy is changed so that marking it suspended for a suspended
                            // enhanced market leaves the shared selection in the map untouched.
                            val copy = it.copy()
                            if (mkt.isSuspended) {
                                copy.isSuspended = true
                            }
                            add(createSelectionDto(copy, mkt))
                        }
                    }
                }
            }
        } ?: getSelectionsOfMarket(market.selectionListOverriden ?: selections, market.normalMarket)
            .map {
                // The normal market is passed so each selection's promo details carry its market
                // name.
                createSelectionDto(it, market.normalMarket)
            }

    /**
     * Copies the table layout fields one to one; no table layout gives null.
     */
    private fun createTableLayout(tableLayoutMarket: TableLayoutMarket?): TableLayoutDto? {
        return tableLayoutMarket?.let {
            TableLayoutDto(
                _layoutType = it.layoutType,
                _variation = it.variation,
                _layoutCategory = it.layoutCategory,
                _hasHandicap = it.hasHandicap,
                _mainTitle = it.mainTitle,
                _id = it.id,
                _columnTitles = it.columnTitles,
                _expanded = it.expanded,
                _visibleRowCount = it.visibleRowCount,
                _marketGroups = it.marketGroups,
                rows = it.rows,
                _statHeaders = it.statHeaders,
                _displayStatsIcon = it.displayStatsIcon,
                _subtitle = it.subtitle,
                _groupName = it.groupName,
                _mce = it.matchComboExcluded,
            )
        }
    }

    /**
     * Returns an empty list when the sport has no overview markets; otherwise an entry with null
     * name and type, then one entry per market with its name and id.
     */
    private fun getMarketSortListForSport(layout: LiveOverviewLayout?, sportId: String): List<MarketSortDto> {
        val selectedLayout = layout?.sportsLayout?.get(sportId)
        val marketSortList = mutableListOf<MarketSortDto>()
        val liveOverviewMarketList = selectedLayout?.liveOverviewMarketList
        if (!liveOverviewMarketList.isNullOrEmpty()) {
            val liveOverviewList = liveOverviewMarketList.map { viewMarket ->
                MarketSortDto().apply {
                    name = viewMarket.name
                    type = viewMarket.id
                }
            }
            // The leading entry with null name and type always sits ahead of the real market
            // entries.
            marketSortList.add(MarketSortDto().apply {
                name = null
                type = null
            })
            marketSortList.addAll(liveOverviewList)
        }
        // Returns a read-only copy, so callers cannot change the list built here.
        return marketSortList.toList()
    }

    /**
     * Converts a sport's overview rendering options into the legacy form; a sport without a layout
     * gets a default RenderingOptions.
     */
    private fun createLegacyRenderingLayoutForSport(liveOverviewLayout: LiveOverviewLayout, sportId: String): RenderingOptions {
        val sportLayout = liveOverviewLayout.sportsLayout[sportId]

        if (sportLayout == null) return RenderingOptions()
        else {
            // A missing layout value becomes -1.
            val layout = sportLayout.renderingOptions?.layout ?: -1

            // Null market type lists and column lists become empty, so every header keeps its
            // columns list even when there is no data.
            val correctHeaders: List<HeadersDto> = sportLayout.renderingOptions?.headers?.map { headerDto ->
                HeadersDto(
                    _marketTypes = headerDto.marketTypes.orEmpty(),
                    _columnsDto = headerDto.columns.orEmpty().map { columnsDto ->
                        ColumnsDto(
                            _columnSpan = columnsDto.columnSpan,
                            _name = columnsDto.name,
                        )
                    }
                )
            }.orEmpty()

            return RenderingOptions(
                h = correctHeaders,
                layout = layout,
            )
        }
    }

    /**
     * Values assigned to firstThrowerOfLeg in the darts transform.
     */
    enum class DartServer(val server: Int) {
        HOME(2),
        AWAY(1),
        UNKNOWN(-1)
    }

    /**
     * Pairs each Ariadne sport id with a legacy code; several constants share a code, so lookups
     * by code resolve to the last constant declared with it.
     */
    enum class Sport(val ariadneSportId: Int, val legacySportId: String) {
        SOCCER(1, "FOOT"),
        BASKETBALL(2, "BASK"),
        TENNIS(3, "TENN"),
        VOLLEYBALL(4, "VOLL"),
        AMERICAN_FOOTBALL(5, "AMFO"),
        BASEBALL(6, "BASE"),
        ICEHOCKEY(7, "ICEH"),
        FORMULA1(8, "FRM1"),
        MOTOGP(9, "MOGP"),
        WRC(10, "RALL"),
        MOTORSPORT(11, "MOTO"),
        SPEEDWAY(12, "SPED"),
        HANDBALL(13, "HAND"),
        ATHLETICS(14, "ATHL"),
        GYMNASTICS(15, "GYMA"),
        WATERPOLO(16, "WTPL"),
        SWIMMING(17, "SWIM"),
        FENCING(18, "FENC"),
        TAEKWONDO(19, "TAEK"),
        WINTERSPORTS(20, "WINT"),
        TABLETENNIS(21, "TABL"),
        BOXING(22, "BOXI"),
        MMA(23, "MMAF"),
        FUTSAL(24, "FUTS"),
        BEACHVOLLEYBALL(25, "BCHV"),
        BEACHHANDBALL(26, "BEHA"),
        CYCLING(27, "CYCL"),
        CRICKET(28, "CRIC"),
        BEACHSOCCER(29, "BCHS"),
        RUGBYLEAGUE(30, "RUGL"),
        RUGBYUNION(31, "RUGU"),
        GREYHOUNDS(32, "GREY"),
        POOL(33, "POOL"),
        SNOOKER(34, "SNOO"),
        BADMINTON(35, "BADM"),
        HORSERACING(36, "HORS"),
        WRESTLING(37, "WRES"),
        BANDY(38, "BNDY"),
        FIELDHOCKEY(39, "HOCK"),
        GOLF(40, "GOLF"),
        JUDO(41, "JUDO"),
        POKER(42, "POKE"),
        CHESS(43, "CHES"),
        ESPORTS(44, "ESPS"),
        ENTERTAINMENT(45, "Entr"),
        POLITICS(46, "PLTC"),
        SPECIALS(47, "SPEC"),
        DARTS(48, "DART"),
        AUSTRALIANFOOTBALL(49, "AMFO"),
        BANDYOLD(50, "BNDY"),
        CURLING(51, "CURL"),
        FLOORBALL(52, "UNKNOWN"),
        PESAPALLO(53, "UNKNOWN"),
        AWARDS(54, "UNKNOWN"),
        BIATHLON(55, "UNKNOWN"),
        BOBSLEIGH(56, "UNKNOWN"),
        BOWLS(57, "UNKNOWN"),
        LATINAMERICANRACES(58, "UNKNOWN"),
        FINANCIALS(59, "UNKNOWN"),
        FIGURESKATING(60, "UNKNOWN"),
        FREESTYLESKIING(61, "UNKNOWN"),
        FOOTBALLSPECIALS(62, "UNKNOWN"),
        LUGE(63, "UNKNOWN"),
        MOUNTAINBIKING(64, "UNKNOWN"),
        MOTORCYCLING(65, "MOTO"),
        MUSIC(66, "UNKNOWN"),
        NORDICCOMBINED(67, "UNKNOWN"),
        SHORTTRACK(68, "UNKNOWN"),
        SKELETON(69, "UNKNOWN"),
        ALPINESKIING(70, "UNKNOWN"),
        SKIJUMPING(71, "UNKNOWN"),
        CROSSCOUNTRYSKIING(72, "UNKNOWN"),
        SNOWBOARD(73, "UNKNOWN"),
        SPEEDSKATING(74, "UNKNOWN"),
        WINTEROLYMPICS(75, "WINO"),
        DIVING(76, "UNKNOWN"),
        ROWING(77, "UNKNOWN"),
        ANGLING(78, "UNKNOWN"),
        SQUASH(79, "UNKNOWN"),
        ICESKATING(80, "UNKNOWN"),
        KICKBOXING(81, "UNKNOWN"),
        TRIATHLON(82, "UNKNOWN"),
        PARALYMPICS(83, "UNKNOWN"),
        GYMNASTICS2(84, "GYMA"),
        KAYAKING(85, "UNKNOWN"),
        CANOEING(86, "UNKNOWN"),
        LACROSSE(87, "LACR"),
        POLO(88, "UNKNOWN"),
        NETBALL(89, "UNKNOWN"),
        SOFTBALL(90, "UNKNOWN"),
        SAILING(91, "UNKNOWN"),
        ARCHERY(92, "UNKNOWN"),
        VIRTUAL(93, "VIRTUALS"),
        TOTE(94, "UNKNOWN"),
        SHINTY(95, "UNKNOWN"),
        EQUESTRIAN(96, "UNKNOWN"),
        GAELICGAMES(97, "UNKNOWN"),
        RUGBYSEVENS(98, "RUSE"),
        WINTEROLYMPICS2018(99, "WINO"),
        OLYMPICS(100, "Olmp"),
        ESPORTS2(101, "ESPS"),
        TROTTING(102, "UNKNOWN"),
        OLYMPICS2(103, "Olmp"),
        AUSTRALIANRULES(104, "UNKNOWN"),
        VIRTUALSOCCER(105, "V_FOOT"),
        VIRTUALBASKETBALL(106, "VIRTUALS"),
        VIRTUALTENNIS(107, "VIRTUALS"),
        VIRTUALGREYHOUNDS(108, "VIRTUALS"),
        VIRTUALHORSERACING(109, "VIRTUALS"),
        VIRTUALSPEEDWAY(110, "VIRTUALS"),
        VIRTUALCYCLING(111, "VIRTUALS"),
        VIRTUALMARBLES(115, "VIRTUALS"),
        VIRTUALMATCHDAY(116, "VIRTUALS"),

        /**
         * Fallback returned by both lookups for ids or codes that match no other constant.
         */
        DEFAULT(-1, "UNKNOWN")
    }
}
