/*
 * Turns a league page's state (block tabs, standings, market and parent navigation tabs, selected
 * leagues, an optional standings phase and optional player stats) into the flat list of
 * AdapterViewPart rows that a list adapter draws, and sends the page's tab-click analytics.
 * Constructor values are fixed, while body properties such as the filter models, the selected
 * standings market and the standings expanded flag are mutable state that list building reads.
 * createLeagueAdapterViewItems builds the whole list, while expandEvent, collapseEvent,
 * expandCollapseStandings and the companion helpers edit or rebuild an existing list after taps.
 */
package gr.valdelor.sportsbook.viewModels

import common.constants.EnumsCommon
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.analytics.markets.MarketsAnalytics
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.analytics.LeagueFragmentAnalytics
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterDto
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.models.ParentMarketTabDto
import gr.valdelor.sportsbook.models.RegionDto
import gr.valdelor.sportsbook.models.SelectedLeagueDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.sportsstats.GroupItemDto
import gr.valdelor.sportsbook.models.sportsstats.HeaderDto
import gr.valdelor.sportsbook.models.sportsstats.HiddenOnWidths
import gr.valdelor.sportsbook.models.sportsstats.MarketInfoDto
import gr.valdelor.sportsbook.models.sportsstats.PhaseDto
import gr.valdelor.sportsbook.models.sportsstats.StatsType
import gr.valdelor.sportsbook.models.sportsstats.TeamStandingDto
import gr.valdelor.sportsbook.models.sportsstats.knockouts.KnockoutEventDto
import gr.valdelor.sportsbook.models.sportsstats.knockouts.KnockoutParticipantDto
import gr.valdelor.sportsbook.models.sportsstats.knockouts.KnockoutRoundDto
import gr.valdelor.sportsbook.models.sportsstats.knockouts.ParticipantStatus
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsTableLayout
import gr.valdelor.sportsbook.models.sportsstats.playerStats.toTableLayoutDto
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.GroupItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.SkeletonRowUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingHeadersUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingMarketHeaderUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingStatHeaderUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.CompletionStatusViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutEventUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutParticipantUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutsUIModel
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel
import gr.valdelor.sportsbook.viewModels.theming.getTheme
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

data class LeagueAdapterMapper(
    val blockTabs: List<LeagueBlockTabViewModel>,
    val leagueStandings: List<LeagueStandingViewModel>,
    val popularPlayers: TeamRosterDto?,
    val navigationTabs: List<MarketTabDto>?,
    val parentNavigationTabs: List<ParentMarketTabDto>?,
    val leagueGroupingFeature: Boolean,
    private val hasTitleWithTabs: Boolean,
    val hasExtraMarketsToggle: Boolean,
    val resetSelections: Boolean,
    val clearListItems: Boolean,
    val hasTitleWithIcon: Boolean,
    val sportDtos: List<SportDto>?,
    val analyticsSportId: String,
    val tabPosition: Int? = 0,
    val isSingleLeague: Boolean,
    val dropdownLeagues: ArrayList<RegionViewModel>?,
    val selectedLeagues: ArrayList<SelectedLeagueDto>?,
    private val dateFormatHelper: DateFormatHelper,
    private val phase: PhaseDto?,
    private val playerStats: PlayerStatsDto?,
    val theme: EnumsCommon.Theme,
    private val betBuilderUiModel: BetBuilderUIModel? = null,
    val shouldShowTeamIcons: Boolean = false,
    val phaseListDropdownUiModel: PhaseListDropdownUiModel? = null
) {
    /**
     * Latin name of the first league flagged as selected, or an empty string when there is none;
     * it is sent as the matchType of every tab-click analytics event below.
     */
    val blockName: String by lazy {
        selectedLeagues?.firstOrNull { it.getSelected() }?.getLatinName() ?: ""
    }

    /**
     * Lazy, so it is built once from selectedLeagues; later changes to that ArrayList are not
     * reflected in these models.
     */
    val selectedLeaguesUIModels: List<SelectedLeagueUIModel> by lazy {
        selectedLeagues?.map { SelectedLeagueUIModel.getModelFromDto(it) } ?: emptyList()
    }

    /**
     * One filter item per market type of the phase, with only the first marked current; empty when
     * phase or its market types are null. The custom setter keeps selectedMarketStandingItem in
     * step on every later assignment, but the initial assignment does not run the setter, which is
     * why the next property computes its own start value.
     */
    var marketFilterStandingsList = getMarketFiltersForStandings()
        set(value) {
            field = value
            selectedMarketStandingItem = getSelectedMarketStandingsItemFromMarketFilters()
        }

    /**
     * The first current standings filter, or null when the phase has no market types; null makes
     * hasStandings false and makes team rows and knockout models fall back to the phase's own
     * market id.
     */
    var selectedMarketStandingItem = getSelectedMarketStandingsItemFromMarketFilters()
    /**
     * Read by the standings header and group builders to decide whether team rows and the legend
     * are added; flipped by expandCollapseStandings and reset to true when a data class copy is
     * made.
     */
    private var isStandingTableExpanded = true

    fun hasStandings() = selectedMarketStandingItem != null

    /**
     * A phase whose market info id is -1 counts as having no market, so with an empty filter list
     * this returns false.
     */
    fun hasStandingsMarket(): Boolean =
        marketFilterStandingsList.isNotEmpty() || (phase != null && phase.getMarketInfo().getId() != -1)

    fun hasLiveTeam(groups: List<GroupItemDto>): Boolean =
        groups.any { group -> group.getTeams().any { team -> team.getIsLive() } }

    fun hasLeagueBlocks() = blockTabs.isNotEmpty()

    /**
     * Returns false for a null header. With no recognised hidden widths the column is shown.
     * Otherwise a width hides the column only when it matches the current size: MEDIUM when
     * useLargeDimen is true, SMALL when it is false or null. Example: hiddenOn holding only SMALL
     * gives true for useLargeDimen true and false for useLargeDimen false.
     */
    fun getStandingsHeaderVisibility(
        header: HeaderDto?,
        useLargeDimen: Boolean?
    ): Boolean {

        // The elvis fires only when header is null; when the widths list is empty the if-statement
        // yields Unit, not null, so execution falls through to return true.
        header?.let {
            val hiddenWidths = getHiddenWidths(header)
            if (hiddenWidths.isNotEmpty()) {
                return hiddenWidths.any { hiddenWidth ->
                    when (useLargeDimen) {
                        true -> hiddenWidth.name != HiddenOnWidths.MEDIUM.name
                        else -> hiddenWidth.name != HiddenOnWidths.SMALL.name
                    }
                }
            }
        } ?: return false

        return true
    }

    /**
     * Maps each header type to its visibility for the given size; if two headers share a type,
     * associateBy keeps the later one.
     */
    fun createHiddenMap(
        headers: List<HeaderDto>,
        useLargeDimen: Boolean? = H.isTablet()
    ): Map<String, Boolean> {
        return headers.associateBy(
            { it.getType() },
            { getStandingsHeaderVisibility(it, useLargeDimen) })
    }

    /**
     * Looks up the first parent tab whose type equals the argument; null when there is no such tab
     * or it has no players stats.
     */
    fun getSelectedParentTabPlayersStatsUrl(type: String): String? {
        return parentNavigationTabs?.firstOrNull { it.type == type }?.playersStats?.getUrl()
    }

    /**
     * Built from blockName plus the current parent tab's name, e.g. "League A" and tab "Tab B"
     * give "League A - Tab B"; with no current parent tab only the block name remains.
     */
    val blockHeaderAnalyticsName: String by lazy {
        StringBuilder().apply {
            append(blockName)
            parentNavigationTabs?.firstOrNull { it.currentTab }?.tabName?.let { append(" - $it") }
        }.toString()
    }

    /**
     * Prefers the type of the current child market under the current parent tab, then the current
     * parent tab's type, then an empty string.
     */
    val tabAnalyticsName: String by lazy {
        findSelectedParentChildMarketTab() ?: findSelectedParentTabName() ?: ""
    }

    val optInSourceAnalyticsName: String by lazy {
        parentNavigationTabs?.firstOrNull { it.currentTab }?.tabName ?: ""
    }

    /**
     * Id of the first selected league, or empty; passed to standings rows and knockout events and
     * participants.
     */
    private val selectedLeagueId: String by lazy {
        selectedLeagues?.firstOrNull { it.getSelected() }?.getId() ?: ""
    }

    /**
     * Declared after selectedMarketStandingItem on purpose: createMarketFilterUIModel calls
     * hasStandings, which would read a not yet initialised null if this line came first.
     */
    var marketFilterUIModel = createMarketFilterUIModel()

    /**
     * Built from the parent navigation tabs; its recyclerScrollingPosition is what
     * onFilterClickedSendAnalytics uses to find the active parent tab.
     */
    var matchTypeFilterUIModel = createMatchTypeFilterUIModel()


    /**
     * Does nothing without a listener or when tabPosition is outside sportDtos; otherwise reports
     * the sport id at that position.
     */
    fun onSportTabChanged(
        mOnSpinnerChangedListener: LeagueAdapter.OnSpinnerChangedListener? = null,
        tabPosition: Int
    ) {
        mOnSpinnerChangedListener ?: return
        sportDtos?.getOrNull(tabPosition)?.let { mOnSpinnerChangedListener.onSportChanged(it.sportId) }
    }

    fun onParentMarketTabChanged(
        mOnMatchTypeFilterListener: LeagueAdapter.OnMatchTypeFilterListener? = null,
        tabType: String?
    ) {
        mOnMatchTypeFilterListener?.onMatchTypeChanged(tabType)
    }

    /**
     * Null when there are no parent tabs or the position is out of range.
     */
    fun getSelectedParentMarketTab(
        tabPosition: Int
    ): ParentMarketTabDto? {
        return parentNavigationTabs?.getOrNull(tabPosition)
    }

    /**
     * Index of the first parent tab marked current, falling back to 0 when none is current or the
     * list is null.
     */
    private fun findSelectedParentTabIndex(): Int {
        return parentNavigationTabs?.withIndex()?.firstOrNull { it.value.currentTab }?.index ?: 0
    }

    /**
     * Uses get, so parentTabPosition must be a valid index whenever parentNavigationTabs is
     * non-null; renderAsPromos only calls it after confirming that parent exists. Falls back to 0
     * when no child market is current.
     */
    private fun findSelectedChildTabIndex(parentTabPosition: Int): Int {
        return parentNavigationTabs?.get(parentTabPosition)?.markets?.withIndex()
            ?.firstOrNull { it.value.currentTab }?.index
            ?: 0
    }

    /**
     * Recomputed on every read from the parent tab whose type is "hot"; null when there is no such
     * tab or it has no components.
     */
    val hotTabComponents: List<HotTabComponentModel>?
        get() = parentNavigationTabs?.firstOrNull { it.type == "hot" }?.components
            ?.map(HotTabType.fromHotTabComponentDto())

    /**
     * Without league grouping the flat navigation tabs are used. With grouping, the current parent
     * tab's markets are used, and only when those are null does it fall back to the first parent
     * tab's markets.
     */
    val marketsToShow: List<MarketTabDto>?
        get() {
            if (!leagueGroupingFeature) return navigationTabs
            return getSelectedParentMarketTab(
                findSelectedParentTabIndex()
            )?.markets ?: getSelectedParentMarketTab(0)?.markets
        }

    /**
     * Recomputed on every access and read many times while building rows. If the current parent
     * tab has markets, the current child market (or index 0) decides; otherwise the navigation tab
     * at the market filter's scroll position decides. With grouping on and no market found, the
     * parent tab's own flag is used. Example: grouping on, parent with an empty market list and no
     * navigation tabs gives the parent's renderAsPromos, defaulting to false.
     */
    val renderAsPromos: Boolean
        get() {
            val parentTabIndex = findSelectedParentTabIndex()
            val parent = parentNavigationTabs?.getOrNull(parentTabIndex)
            val marketDto: MarketTabDto? = if (parent?.markets.isNullOrEmpty().not()) {
                val childTabIndex = findSelectedChildTabIndex(parentTabIndex)
                parent?.markets?.getOrNull(childTabIndex)
            } else {
                navigationTabs?.getOrNull(marketFilterUIModel.recyclerScrollingPosition)
            }
            val result = if (leagueGroupingFeature && marketDto == null) {
                parent?.renderAsPromos
            } else {
                marketDto?.renderAsPromos
            }
            return result ?: false
        }

    /**
     * When a standings market is selected the standings filters are reused; otherwise each market
     * tab becomes an item carrying the URL of its first phase and the GROUPS stats type.
     */
    private fun createMarketFilterUIModel(): MarketFilterUIModel {
        val list = if (hasStandings()) {
            marketFilterStandingsList
        } else {
            marketsToShow?.map {
                MarketFilterItemUIModel(
                    tabName = it.tabName,
                    currentTab = it.currentTab,
                    type = it.type,
                    id = null,
                    phaseUrl = it.phases?.firstOrNull()?.getUrl(),
                    phaseType = StatsType.GROUPS,
                    theme = theme
                )
            }
        }

        // The first item marked current wins; with none current the first item is selected and the
        // scroll position is 0. Example: tabs A (not current) and B (current) select B at position
        // 1.
        val selectedFilterIndexedValue =
            list?.withIndex()?.firstOrNull { indexedValue -> indexedValue.value.currentTab }

        val selectedFilter = list?.getOrNull(selectedFilterIndexedValue?.index ?: 0)

        return MarketFilterUIModel(
            listMarketFilters = list,
            selectedMarketFilter = selectedFilter,
            recyclerScrollingPosition = selectedFilterIndexedValue?.index ?: 0
        )
    }

    /**
     * Only the list and scroll position are filled here; the selected filter is set later by
     * updateMatchTypeFilterUIModel.
     */
    private fun createMatchTypeFilterUIModel(): MatchTypeFilterUIModel {
        val list = parentNavigationTabs?.map {
            MatchTypeFilterItemUIModel(
                tabName = it.tabName,
                currentTab = it.currentTab,
                type = it.type,
                id = it.id,
                theme = theme
            )
        }

        val selectedFilterIndexedValue =
            list?.withIndex()?.firstOrNull { indexedValue -> indexedValue.value.currentTab }

        return MatchTypeFilterUIModel(
            listFilters = list,
            recyclerScrollingPosition = selectedFilterIndexedValue?.index ?: 0
        )
    }

    /**
     * Every standings item gets a null type and phase URL and carries the market type id, which
     * updateMarketFilterUIModelForStandings later matches on.
     */
    private fun getMarketFiltersForStandings(): List<MarketFilterItemUIModel> {
        return phase?.getMarketTypes()?.mapIndexed { index, marketType ->
            MarketFilterItemUIModel(
                tabName = marketType.name,
                currentTab = index == 0,
                type = null,
                id = marketType.id,
                phaseUrl = null,
                theme = theme
            )
        } ?: emptyList()
    }

    private fun getSelectedMarketStandingsItemFromMarketFilters(): MarketFilterItemUIModel? {
        return marketFilterStandingsList.firstOrNull() { it.currentTab }
    }

    /**
     * Stores the position even when it is out of range, in which case the selected filter becomes
     * null; renderAsPromos reads this position when the parent tab has no markets.
     */
    fun updateMarketFilterUIModel(
        position: Int
    ) {
        marketFilterUIModel = marketFilterUIModel.copy(
            selectedMarketFilter = marketFilterUIModel.listMarketFilters?.getOrNull(position),
            recyclerScrollingPosition = position
        )
    }

    /**
     * An out-of-range position returns before any state changes or analytics are sent.
     */
    fun updateMarketFilterUIModelForStandings(
        analyticsEngine: AnalyticsEngine,
        position: Int
    ) {
        val selectedItem = marketFilterStandingsList.getOrNull(position) ?: return
        // Marks as current every item whose id equals the tapped item's id; assigning through the
        // setter also refreshes selectedMarketStandingItem, which rows and knockout models read on
        // the next build.
        marketFilterStandingsList = marketFilterStandingsList.map { filterItemUiModel ->
            filterItemUiModel.copy(
                currentTab = filterItemUiModel.id == selectedItem.id
            )
        }
        // Replaces the whole model instead of copying it, so only the list and scroll position are
        // set here.
        marketFilterUIModel = MarketFilterUIModel(
            listMarketFilters = marketFilterStandingsList,
            recyclerScrollingPosition = position
        )

        // The market type id, turned into a string, is sent as the selected tab type.
        analyticsEngine.send(
            MarketsAnalytics.getTabClickEvent(
                action = "League",
                label = selectedItem.tabName,
                sportType = analyticsSportId,
                matchType = blockName,
                selectedTabType = selectedItem.id.toString(),
                clickOption = "subTab"
            )
        )
    }

    /**
     * Like updateMarketFilterUIModel, an out-of-range position leaves a null selected filter but
     * still stores the position.
     */
    fun updateMatchTypeFilterUIModel(
        position: Int
    ) {
        matchTypeFilterUIModel = matchTypeFilterUIModel.copy(
            selectedFilter = matchTypeFilterUIModel.listFilters?.getOrNull(position),
            recyclerScrollingPosition = position
        )
    }

    /**
     * With grouping, the parent tab comes from the match type filter's scroll position and
     * tabPosition indexes that parent's markets; otherwise tabPosition indexes the flat navigation
     * tabs. Missing tabs give empty strings, and the event is still sent with them.
     */
    fun onFilterClickedSendAnalytics(analyticsEngine: AnalyticsEngine, tabPosition: Int): String {
        var marketName: String
        var tabType: String
        if (leagueGroupingFeature) {
            val parent =
                getSelectedParentMarketTab(matchTypeFilterUIModel.recyclerScrollingPosition)
            val marketDto = parent?.markets?.getOrNull(tabPosition)
            tabType = marketDto?.type ?: ""
            marketName = marketDto?.tabName ?: ""
        } else {
            val navigationTabDto = navigationTabs?.getOrNull(tabPosition)
            tabType = navigationTabDto?.type ?: ""
            marketName = navigationTabDto?.tabName ?: ""
        }

        analyticsEngine.send(
            MarketsAnalytics.getTabClickEvent(
                action = "League",
                label = marketName,
                sportType = analyticsSportId,
                matchType = blockName,
                selectedTabType = tabType,
                clickOption = "subTab"
            )
        )
        // The returned name is the same label that was sent, possibly empty.
        return marketName
    }

    fun onParentFilterClickedSendAnalytics(
        analyticsEngine: AnalyticsEngine,
        tabPosition: Int
    ): String {
        // The event is sent even when the position has no tab, with empty label and type.
        val tabName = parentNavigationTabs?.getOrNull(tabPosition)?.tabName ?: ""
        val tabType = parentNavigationTabs?.getOrNull(tabPosition)?.type ?: ""
        analyticsEngine.send(
            MarketsAnalytics.getTabClickEvent(
                action = "League",
                label = tabName,
                sportType = analyticsSportId,
                matchType = blockName,
                selectedTabType = tabType,
                clickOption = "mainTab"
            )
        )
        return tabName
    }

    /**
     * Uses the first league in the list whether or not it is flagged selected, unlike blockName.
     * Nothing is sent when that name is null, and the null is returned.
     */
    fun onLeagueDropdownClickedAnalytics(analyticsEngine: AnalyticsEngine): String? {
        val selectedLeagueName = selectedLeagues?.firstOrNull()?.getLatinName()
        if (selectedLeagueName != null) {
            analyticsEngine.send(
                LeagueFragmentAnalytics.getLeagueDropdownActionAnalytics(
                    eventLabel = selectedLeagueName,
                    sportType = analyticsSportId
                )
            )
        }
        return selectedLeagueName
    }

    /**
     * Only searches the events of the first league block of the first block tab; an id not found
     * there yields an empty name, and the event is still sent.
     */
    fun onEventClickedAnalytics(analyticsEngine: AnalyticsEngine, eventId: String?): String {
        val eventName =
            blockTabs.firstOrNull()?.leagueBlockDto?.getLeagueBlocks()?.firstOrNull()?.events?.firstOrNull { it.eventId ==  eventId }?.shortName
                ?: ""

        analyticsEngine.send(
            LeagueFragmentAnalytics.getPreEventClickAnalytics(
                eventName = eventName,
                leagueName = blockName,
                sportType = analyticsSportId
            )
        )
        return eventName
    }

    /**
     * Filters show only with grouping on and a non-null selected leagues list: a dropdown for
     * exactly one league, tabs for any other count, including zero.
     */
    fun getFiltersVisibility(): VisibleLeagueFilters =
        if (shouldHideTitles()) {
            if (isSingleLeague) VisibleLeagueFilters.LEAGUE_FILTERS_DROPDOWN
            else VisibleLeagueFilters.SELECTED_LEAGUES_TABS_VIEW
        } else {
            VisibleLeagueFilters.NONE
        }

    /**
     * An out-of-range position sends nothing and returns null; otherwise the tapped league's id is
     * returned after the event is sent.
     */
    fun onSelectedLeaguesTabClick(
        analyticsEngine: AnalyticsEngine,
        position: Int
    ): String? {
        val selectedLeague = selectedLeaguesUIModels.getOrNull(position) ?: return null
        analyticsEngine.send(
            LeagueFragmentAnalytics.getTabClickActionAnalytics(
                eventLabel = selectedLeague.latinRegion,
                sportType = analyticsSportId,
                selectionName = selectedLeague.latinName
            )
        )
        return selectedLeague.id
    }

    /**
     * The match type view is bound only when there is a titled header, grouping is on and no
     * standings phase is shown.
     */
    fun shouldBindMatchTypeView() = hasTitleWithIcon && leagueGroupingFeature && phase == null

    fun showLeaguePickerBottomDrawer(mOnLeagueNameFilterListener: LeagueAdapter.OnLeagueNameFilterListener? = null) {
        mOnLeagueNameFilterListener?.onLeagueNameFilterClicked(dropdownLeagues)
    }

    fun shouldHideTitles() = leagueGroupingFeature && selectedLeagues != null

    fun findSelectedParentChildMarketTab() =
        parentNavigationTabs?.firstOrNull { it.currentTab }
            ?.markets?.firstOrNull { it.currentTab }?.type

    private fun findSelectedParentTabName() =
        parentNavigationTabs?.firstOrNull { it.currentTab }?.type

    /**
     * True when the current parent tab has components; addDataToAdapterList then skips the block
     * tabs branch even when block tabs exist.
     */
    fun isHotTabSelected() = !parentNavigationTabs?.firstOrNull { it.currentTab }?.components.isNullOrEmpty()

    /**
     * Data class copy reruns every body initializer, so the copy recomputes standings filters and
     * market filter models from the new phase and starts with an expanded standings table.
     */
    fun copyWithPhase(phase: PhaseDto, shouldShowTeamIcons: Boolean) =
        copy(
            clearListItems = true,
            phase = phase,
            shouldShowTeamIcons = shouldShowTeamIcons
        )

    fun isTopPlayersTabSelected(): Boolean {
        return parentNavigationTabs?.firstOrNull { it.currentTab }?.playersStats != null
    }

    /**
     * The existing phase is kept; because addDataToAdapterList checks phase before playerStats,
     * these stats render only when phase is null and the block tabs branch is not taken.
     */
    fun copyWithPlayerStats(playerStatsDto: PlayerStatsDto) =
        copy(
            clearListItems = true,
            playerStats = playerStatsDto
        )

    /**
     * The header row carries this mapper as its model and is only produced when grouping is off.
     */
    fun addHeader() =
        if (!this.leagueGroupingFeature) AdapterViewPart.AdapterHeaderWithModel(
            AdapterViewType.HEADER, 0, this
        ) else null

    /**
     * Produces the rows for one block's events, starting from an empty list: each event row, then
     * for an expanded non-regular event its markets and selections, and for a regular event its
     * markets' table parts. A block without events gives an empty list.
     */
    fun expandEvent(
        blockViewModel: LeagueBlockViewModel,
        position: Int
    ): ArrayList<Any> {

        if (!H.hasObjects(blockViewModel.events)) {
            return arrayListOf()
        }

        val list: ArrayList<Any> = arrayListOf()
        val positionItemViewType = position
        var startPosition = 0
        var positionCount = 0
        val events: List<EventViewModel> = blockViewModel.events
        events.forEachIndexed { index, event ->

            if (startPosition == 0) {
                startPosition = positionItemViewType + index
            }

            startPosition += 1
            event.isShouldShowHeader = list.isShouldShowHeader(
                index, startPosition - 1, event.model.startTime, dateFormatHelper
            )
            // The row type depends on renderAsPromos, which is recomputed for every event.
            val type = event.getTypeOfEvent(renderAsPromos)
            list.add(AdapterViewPart.MarketSelections(type, 0, event))
            positionCount++

            if (event.isExpanded && !event.isRegular && H.hasObjects(event.marketViewModels)) {
                val (updatedPositionCount, expandedList) = expandNonRegularEvents(
                    event, positionCount
                )
                positionCount = updatedPositionCount
                list.addAll(expandedList)
            }

            if (event.isRegular && H.hasObjects(event.marketViewModels)) {
                val (updatedPositionCount, expandedList) = expandRegularEvents(
                    event, positionCount
                )
                positionCount = updatedPositionCount
                list.addAll(expandedList)
            }
        }

        return list
    }

    /**
     * Returns the updated row count and the rows. A market with selections becomes one outright
     * market row; a market without selections contributes its row-limited table parts. Example: an
     * expanded market with three selections adds one market row and three selection rows, raising
     * the count by four and flagging the third selection as last.
     */
    private fun expandNonRegularEvents(
        event: EventViewModel,
        positionCount: Int,
    ): Pair<Int, ArrayList<Any>> {
        var newPositionCount = positionCount
        val list: ArrayList<Any> = arrayListOf()
        val marketViewModels = event.marketViewModels

        marketViewModels.forEach { marketViewModel ->

            if (marketViewModel.hasSelections) {
                list.add(AdapterViewPart.MarketNormal(
                    AdapterViewType.TYPE_OUTRIGHT_MARKET, 0, marketViewModel
                ))
                newPositionCount++
            } else {
                marketViewModel.getTableParts(
                    adapterPosition = 0,
                    withRowLimit = true,
                    isExpanded = marketViewModel.isExpanded,
                    avoidMainTitle = false
                ).forEach {
                    list.add(it)
                    newPositionCount++
                }
            }

            // Selections are listed only under an expanded market, with just the final one flagged
            // as the market's last selection.
            if (marketViewModel.isExpanded) {
                val selections = marketViewModel.selections
                val lastSelectionPosition = selections.lastIndex
                if (selections.isNotEmpty()) {
                    newPositionCount += selections.size
                    list.addAll(
                        selections.mapIndexed { position, selection ->
                            AdapterViewPart.MarketSelections(
                                AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS,
                                0,
                                selection
                            ).apply {
                                isLastSelectionOfMarket = lastSelectionPosition == position
                            }
                        }
                    )
                }
            }
        }
        return Pair(newPositionCount, list)
    }

    /**
     * Only markets with a table layout contribute rows; others are skipped without changing the
     * count.
     */
    private fun expandRegularEvents(
        event: EventViewModel,
        positionCount: Int,
    ): Pair<Int, ArrayList<Any>> {
        var newPositionCount = positionCount
        val list: ArrayList<Any> = arrayListOf()
        val marketViewModels = event.marketViewModels

        marketViewModels.forEach { marketViewModel ->
            if (marketViewModel.tableLayoutModel != null) {
                marketViewModel.getTableParts(
                    adapterPosition = 0,
                    withRowLimit = true,
                    isExpanded = marketViewModel.isExpanded,
                    avoidMainTitle = false
                ).forEach {
                    list.add(it)
                    newPositionCount++
                }
            }
        }

        return Pair(newPositionCount, list)
    }

    /**
     * Counts the run of rows right after position whose types are outright market, event or
     * selection rows, event rows or table layout rows, stops at the first other type, and removes
     * that run. Every item scanned must be an AdapterViewPart or the cast throws.
     */
    fun collapseEvent(position: Int, listItems: MutableList<Any>): Int {
        var childrenItemCount = 0
        val size = listItems.size
        val nextStartIterationIndex = position + 1

        for (i in nextStartIterationIndex until size) {
            val nextPartType = (listItems[i] as AdapterViewPart<*>).type
            val goToNextItem = isOutRightMarket(nextPartType)
                    || isEvent(nextPartType)
                    || isTableLayoutWithHeader(nextPartType)
            if (goToNextItem) {
                childrenItemCount++
                continue
            }
            break
        }

        // Removal goes from the highest index down so earlier indices do not shift. Example:
        // position 3 with two matching rows removes index 5, then 4, and returns 2.
        for (i in childrenItemCount downTo 1) {
            listItems.removeAt(position + i)
        }

        return childrenItemCount
    }

    private fun isOutRightMarket(adapterViewType: AdapterViewType?) =
        adapterViewType == AdapterViewType.TYPE_OUTRIGHT_MARKET || adapterViewType == AdapterViewType.TYPE_OUTRIGHT_EVENT || adapterViewType == AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS

    private fun isEvent(adapterViewType: AdapterViewType?) =
        (adapterViewType == AdapterViewType.TYPE_OUTRIGHT_EVENT || adapterViewType == AdapterViewType.TYPE_REGULAR_EVENT || adapterViewType == AdapterViewType.TYPE_ENHANCED_EVENT || adapterViewType == AdapterViewType.TYPE_SIXPACK_EVENT)

    /**
     * Builds the rows and appends a legal footer when asked, unless the last row is already one.
     */
    fun createLeagueAdapterViewItems(isExtraMarketsChecked: Boolean, showFooter: Boolean) =
        setListItems(isExtraMarketsChecked).apply {
            if (showFooter) {
                addFooter(this)?.let { add(it) }
            }
        }

    /**
     * Returns a footer when the list is empty or its last item is not a LEGAL_FOOTER part,
     * including when that item is not an AdapterViewPart at all; null means a footer is already
     * last, which keeps it from being added twice.
     */
    fun addFooter(listItems: List<Any>): AdapterViewPart.LegalFooter<Any>? {
        if (listItems.isEmpty()) return addFooterAtPosition()
        val lastItem = listItems.lastOrNull() as? AdapterViewPart<*>
        if (lastItem?.type != AdapterViewType.LEGAL_FOOTER) return addFooterAtPosition()
        return null
    }

    private fun addFooterAtPosition() = AdapterViewPart.LegalFooter<Any>(AdapterViewType.LEGAL_FOOTER, 0)

    /**
     * A header is only added with hasTitleWithIcon, and even then addHeader yields nothing when
     * grouping is on.
     */
    private fun setListItems(isExtraMarketsChecked: Boolean): MutableList<Any> {
        val listItems: MutableList<Any> = arrayListOf()
        if (hasTitleWithIcon) {
            addHeader()?.let { listItems.add(it) }
        }
        listItems.addAll(addDataToAdapterList(isExtraMarketsChecked))
        return listItems
    }

    /**
     * Row order is fixed: standings tables, bet builder, phases dropdown, then exactly one of
     * block tabs, phase standings with knockouts, or player stats, checked in that order.
     */
    private fun addDataToAdapterList(isExtraMarketsChecked: Boolean): ArrayList<Any> {
        val viewItems: ArrayList<Any> = arrayListOf()
        if (leagueStandings.isNotEmpty()) {
            addLeagueStandingsToViewItems(viewItems)
        }
        if (betBuilderUiModel?.isVisible == true) {
            addBetBuilderToViewItems(viewItems)
        }

        addPhasesDropdownToViewItems(viewItems)
        when {
            // Block tabs win unless the hot tab is selected, in which case the phase or player
            // stats branch may be used instead.
            blockTabs.isNotEmpty() && !isHotTabSelected() -> addBlockTabsToViewItems(viewItems, isExtraMarketsChecked)
            phase != null -> {
                isStandingTableExpanded = true
                addPhaseToViewItems(viewItems)
                addKnockoutColumnView(viewItems, phase.getRounds())
            }
            playerStats != null -> addPlayerStatsToViewItems(viewItems)
        }

        return viewItems
    }

    /**
     * Only standings flagged to render as a table contribute; each passes its list index as
     * adapter position and asks for full, uncapped rows without a main title.
     */
    private fun addLeagueStandingsToViewItems(viewItems: MutableList<Any>) {
        val viewParts: List<AdapterViewPart<*>> = leagueStandings.flatMapIndexed { index, leagueStanding ->
            when {
                leagueStanding.shouldRenderAsTableLayout -> leagueStanding.marketViewModel.getTableParts(
                    adapterPosition = index,
                    withRowLimit = false,
                    isExpanded = true,
                    avoidMainTitle = true
                )
                else -> emptyList()
            }
        }

        viewItems.addAll(viewParts)
    }

    private fun addBetBuilderToViewItems(viewItems: MutableList<Any>) {
        // The adapter position given is the index of the current last row, which is -1 on an empty
        // list.
        viewItems.add(AdapterViewPart.LeagueBetBuilder(AdapterViewType.TYPE_BETBUILDER, viewItems.size - 1, betBuilderUiModel))
    }

    private fun addBlockTabsToViewItems(
        viewItems: MutableList<Any>,
        isExtraMarketsChecked: Boolean
    ) {
        // The tabs header carries every block tab, not just the selected one.
        if (hasTitleWithTabs) {
            viewItems.add(
                AdapterViewPart.LeagueBlockTabsHeaderTitle(
                    AdapterViewType.TYPE_LEAGUE_BLOCK_HEADER_TABS, viewItems.size - 1, blockTabs
                )
            )
        }

        // The selected tab's block list is used; an index outside blockTabs gives an empty list.
        val leagueBlockModels = with(LeagueBlockTabViewModel) { blockTabs.getSelectedIndex() }.let {
            blockTabs.getOrNull(it)?.leagueBlockList
        } ?: emptyList()
        // Marks blocks expandable only when there is more than one, before they are turned into
        // rows.
        updateLeagueBlocks(leagueBlockModels)

        // hasExtraMarketsToggle is what decides whether league header titles are added.
        viewItems.addAll(handleLeagueBlockList(leagueBlockModels, this.hasExtraMarketsToggle, isExtraMarketsChecked))
    }

    /**
     * For each group a header row is always added, and team rows only while the table is expanded.
     * Fate legend items from all groups gather in one set, and a single legend row, with a live
     * icon flag, follows all groups.
     */
    private fun addPhaseToViewItems(viewItems: MutableList<Any>) {

        phase ?: return
        val fateLegendItems = mutableSetOf<FateLegendItemUIModel>()
        val hiddenMap = createHiddenMap(phase.getHeaders())
        phase.getGroups().forEach { group ->
            addPhaseHeadersToViewItems(
                group = group,
                viewItems = viewItems,
                headers = phase.getHeaders(),
                marketInfo = phase.getMarketInfo()
            )
            if (isStandingTableExpanded) {
                addGroupToViewItems(
                    phase = phase,
                    viewItems = viewItems,
                    hiddenMap = hiddenMap,
                    group = group,
                    fateLegendItemUIModels = fateLegendItems,
                    eventId = group.getTeams().firstOrNull()?.getSelections()?.firstOrNull()?.getEventId()
                )
            }
        }

        val showLiveIcon = hasLiveTeam(phase.getGroups())

        if (isStandingTableExpanded) {
            addPhaseLegendToViewItems(
                viewItems = viewItems,
                fateLegendItems = fateLegendItems,
                showLiveIcon = showLiveIcon
            )
        }
    }

    // Standings tables inside league blocks for hot tabs page
    fun addGroupItemsInHotPage(group: GroupItemDto): List<Any> {
        // Unlike addPhaseToViewItems, this builds one group in its own list, always with the
        // small-size layout, and adds no legend.
        phase ?: return arrayListOf()
        val groupViewItems = ArrayList<Any>()
        val fateLegendItems = mutableSetOf<FateLegendItemUIModel>()
        val hiddenMap = createHiddenMap(phase.getHeaders(), useLargeDimen = false)

        addPhaseHeadersToViewItems(
            group = group,
            viewItems = groupViewItems,
            headers = phase.getHeaders(),
            marketInfo = phase.getMarketInfo(),
            useLargeDimen = false
        )

        if (isStandingTableExpanded) {
            addGroupToViewItems(
                phase = phase,
                viewItems = groupViewItems,
                hiddenMap = hiddenMap,
                group = group,
                fateLegendItemUIModels = fateLegendItems,
                eventId = group.getTeams().firstOrNull()?.getSelections()?.firstOrNull()?.getEventId(),
                useLargeDimen = false
            )
        }

        return groupViewItems
    }

    private fun addPhasesDropdownToViewItems(viewItems: MutableList<Any>) {
        // The dropdown row is added only when the model exists and asks to be displayed.
        if (phaseListDropdownUiModel?.shouldDisplayDropdown() == true) {
            viewItems.add(AdapterViewPart.PhasesDropdown(AdapterViewType.TYPE_PHASES_DROPDOWN, viewItems.size - 1, phaseListDropdownUiModel))
        }
    }

    /**
     * The "name" column shows the group's override label when it is non-empty, otherwise the
     * header's own label; other columns use their label.
     */
    private fun getPhaseStatHeaders(
        group: GroupItemDto,
        headers: List<HeaderDto>,
        useLargeDimen: Boolean?
    ) = headers.map {
        StandingStatHeaderUIModel(
            name = if (it.getType() == "name") {
                group.headerOverridesName.ifEmpty { it.getLabel() }
            } else {
                it.getLabel()
            },
            shouldShow = getStandingsHeaderVisibility(it, useLargeDimen),
            useLargeDimen = useLargeDimen
        )
    }

    /**
     * The close time is passed through the date helper's short-date format.
     */
    private fun getPhaseMarketHeader(marketInfo: MarketInfoDto): StandingMarketHeaderUIModel {
        return StandingMarketHeaderUIModel(
            id = marketInfo.getId(),
            name = marketInfo.getName(),
            closesAt = dateFormatHelper.getShortDate(marketInfo.getClosesAt())
        )
    }

    private fun addPhaseHeadersToViewItems(
        group: GroupItemDto,
        viewItems: MutableList<Any>,
        headers: List<HeaderDto>,
        marketInfo: MarketInfoDto,
        useLargeDimen: Boolean? = H.isTablet()
    ) {
        // The header records the current expanded state, which expandCollapseStandings reads back
        // to decide the next state.
        val standingHeadersUIModel = StandingHeadersUIModel(
            market = getPhaseMarketHeader(marketInfo),
            isExpanded = isStandingTableExpanded,
            stats = getPhaseStatHeaders(group, headers, useLargeDimen)
        )
        viewItems.add(
            AdapterViewPart.LeagueStandingsTableHeader(
                type = AdapterViewType.TYPE_LEAGUE_STANDINGS_HEADER,
                adapterPosition = viewItems.lastIndex,
                model = standingHeadersUIModel
            )
        )
    }

    /**
     * Returned by expandCollapseStandings: the rebuilt list plus the ranges a caller can use to
     * notify an adapter of changed, inserted or removed rows; a null range means that kind of
     * change did not happen.
     */
    data class ListDiff(
        val listItems: List<Any>,
        val itemChangedRange: Range? = null,
        val itemInsertedRange: Range? = null,
        val itemRemovedRange: Range? = null
    ) {
        data class Range(
            val position: Int,
            val count: Int
        )
    }

    /**
     * A position that is not a standings header, or a header without a model, returns the
     * unchanged list with no ranges.
     */
    fun expandCollapseStandings(headerPosition: Int, listItems: List<Any>): ListDiff {
        val headerPart = (listItems.getOrNull(headerPosition) as? AdapterViewPart.LeagueStandingsTableHeader)
            ?: return ListDiff(listItems)
        val headerModel = headerPart.model
            ?: return ListDiff(listItems)
        // The new state is the opposite of what the tapped header shows, not of the current field.
        isStandingTableExpanded = !headerModel.isExpanded
        // The whole list is rebuilt with a footer, and the extra markets toggle state is read from
        // the old list so it survives the rebuild.
        val newListItems = createLeagueAdapterViewItems(listItems.getIsMarketToggleEnabled(), true)
        // The change is assumed to sit right after the header. Example: 20 rows before and 12
        // after collapsing gives a removed range starting at header position plus one with count
        // 8.
        val itemChangeCount = abs(newListItems.size - listItems.size)
        return ListDiff(
            listItems = newListItems,
            itemChangedRange = ListDiff.Range(
                position = headerPosition,
                count = 1
            ),
            itemInsertedRange = if (isStandingTableExpanded) {
                ListDiff.Range(
                    position = headerPosition + 1,
                    count = itemChangeCount
                )
            } else {
                null
            },
            itemRemovedRange = if (!isStandingTableExpanded) {
                ListDiff.Range(
                    position = headerPosition + 1,
                    count = itemChangeCount
                )
            } else {
                null
            }
        )
    }

    /**
     * Adds one row per team in order, flagging only the final team as last.
     */
    private fun addGroupToViewItems(
        phase: PhaseDto,
        viewItems: MutableList<Any>,
        hiddenMap: Map<String, Boolean>,
        group: GroupItemDto,
        fateLegendItemUIModels: MutableSet<FateLegendItemUIModel>,
        eventId: String?,
        useLargeDimen: Boolean? = H.isTablet()
    ) {
        group.getTeams().forEachIndexed { index, team ->
            addTeamToViewItems(
                phase = phase,
                viewItems = viewItems,
                hiddenMap = hiddenMap,
                team = team,
                fateLegendItemUIModels = fateLegendItemUIModels,
                isLastTeam = index == group.getTeams().size - 1,
                eventId = eventId,
                useLargeDimen = useLargeDimen
            )
        }
    }

    private fun addTeamToViewItems(
        phase: PhaseDto,
        viewItems: MutableList<Any>,
        hiddenMap: Map<String, Boolean>,
        team: TeamStandingDto,
        fateLegendItemUIModels: MutableSet<FateLegendItemUIModel>,
        isLastTeam: Boolean,
        eventId: String?,
        useLargeDimen: Boolean?
    ) {
        // A team's fate is matched to a legend entry by id; a team with no match gets no fate and
        // adds nothing to the legend set.
        val fateLegendItem = phase.getLegend().firstOrNull { it.getId() == team.getFate() }
        val fate = fateLegendItem?.let { FateLegendItemUIModel(fateLegendItemDto = it) }
        fate?.let(fateLegendItemUIModels::add)
        val groupItemUIModel = GroupItemUIModel(
            visibleColumnsMap = hiddenMap,
            team = team,
            fateLegendItemUIModel = fate,
            isLastItem = isLastTeam,
            useLargeDimen = useLargeDimen,
            selectedMarketId = selectedMarketStandingItem?.id ?: phase.getMarketInfo().getId(),
            selectedMarketName = selectedMarketStandingItem?.tabName,
            shouldShowTeamIcons = shouldShowTeamIcons,
            leagueId = selectedLeagueId,
            eventId = eventId,
            betBuilderSwitchIsChecked = betBuilderUiModel?.switchIsChecked == true
        )

        viewItems.add(
            AdapterViewPart.LeagueStandingsTableRow(
                AdapterViewType.TYPE_LEAGUE_STANDINGS_ROW,
                viewItems.lastIndex,
                groupItemUIModel
            )
        )
    }

    private fun addPhaseLegendToViewItems(
        viewItems: MutableList<Any>,
        fateLegendItems: Set<FateLegendItemUIModel>,
        showLiveIcon: Boolean
    ) {
        viewItems.add(
            AdapterViewPart.LeagueStandingsLegend(
                AdapterViewType.TYPE_LEAGUE_STANDINGS_LEGEND, viewItems.lastIndex,
                FateLegendUIModel(
                    fateLegendItemList = fateLegendItems.toList(),
                    showLiveIcon = showLiveIcon,
                )
            )
        )
    }

    /**
     * Nothing is added when the phase has no rounds.
     */
    private fun addKnockoutColumnView(
        viewItems: MutableList<Any>,
        rounds: List<KnockoutRoundDto>?
    ) {
        if (rounds.isNullOrEmpty()) return
        viewItems.add(
            AdapterViewPart.LeagueKnockoutsView(
                AdapterViewType.TYPE_KNOCKOUTS_VIEW, viewItems.lastIndex,
                KnockoutsUIModel(
                    rounds = getKnockoutRoundModels(rounds),
                    selectedMarketId = selectedMarketStandingItem?.id
                )
            )
        )
    }

    /**
     * If any round has null events, the non-local return inside the inline forEachIndexed makes
     * the whole function return an empty list, dropping rounds already built. The first round is
     * flagged first and the last as final; a single round is both.
     */
    fun getKnockoutRoundModels(rounds: List<KnockoutRoundDto>): List<KnockoutRoundUIModel> {
        val roundModels = mutableListOf<KnockoutRoundUIModel>()

        rounds.forEachIndexed { roundIndex, roundDto ->
            val events = getKnockoutEventModels(
                roundDto.getNonSequentialQualification(), roundDto.getEvents(), roundIndex == 0, // first row
                roundIndex == rounds.lastIndex // last row
            )

            if (events != null) {
                roundModels += KnockoutRoundUIModel(events, roundDto.getTitle(), roundDto.getIsCurrent())
            } else {
                return emptyList()
            }
        }
        return roundModels
    }

    /**
     * Returns null only when the event list is null; an empty list gives an empty result.
     * hasEvenCount is true for indices 0, 2, 4 and so on, so four events give true, false, true,
     * false.
     */
    private fun getKnockoutEventModels(
        isNonSequentialQualification: Boolean,
        knockoutEventDtoList: List<KnockoutEventDto>?,
        isFirstRow: Boolean,
        isLastRow: Boolean,
    ): List<KnockoutEventUIModel>? {
        knockoutEventDtoList ?: return null
        return knockoutEventDtoList.mapIndexed { index, knockout ->
            KnockoutEventUIModel(
                eventId = knockout.getId(),
                participantOne = getParticipantModel(knockout.getParticipants().getOrNull(0)),
                participantTwo = getParticipantModel(knockout.getParticipants().getOrNull(1)),
                date = knockout.getStartTime(),
                isLive = knockout.getIsLive(),
                isFirstRound = isFirstRow,
                isFinal = isLastRow,
                hasEvenCount = if (index.rem(2) == 0) true else false,
                notes = knockout.getNotes(),
                completionStatusViewModel = CompletionStatusViewModel.CompletionStatus.fromValue(knockout.getCompletionStatus()),
                isTba = knockout.getIsTba(),
                dateFormatHelper = dateFormatHelper,
                url = knockout.getUrl(),
                leagueId = selectedLeagueId
            )
        }
    }

    /**
     * A missing participant still yields a model, with null fields; its id is the string "null"
     * because toString is called on a null value.
     */
    private fun getParticipantModel(participant: KnockoutParticipantDto?) =
        KnockoutParticipantUIModel(
            name = participant?.getName(),
            flag = participant?.getFlag(),
            score = participant?.getScore()?.getFinalAET(),
            hasQualified = participant?.getStatus()?.name == ParticipantStatus.PROMOTED.name,
            selections = participant?.getSelections(),
            selectedMarketId = selectedMarketStandingItem?.id,
            selectedMarketName = selectedMarketStandingItem?.tabName,
            shouldShowTeamIcons = shouldShowTeamIcons,
            id = participant?.participantId.toString(),
            leagueId = selectedLeagueId
        )

    /**
     * With a bet mentor row it comes first at position 0 and the footer takes position 1;
     * otherwise the footer alone is at position 0.
     */
    fun addFooterAndBetMentor(addBetMentor: Boolean): List<Any> {
        var position = 0
        val footerList: ArrayList<Any> = arrayListOf()
        if (addBetMentor) {
            footerList.add(AdapterViewPart.BetMentorView<Any>(AdapterViewType.TYPE_BET_MENTOR, 0))
            position = 1
        }
        footerList.add(
            AdapterViewPart.LegalFooter<Any>(AdapterViewType.LEGAL_FOOTER, position)
        )

        return footerList
    }

    /**
     * For each block: skip non-regular blocks without events that have markets, add an optional
     * header title, add event rows when extra markets is checked, then, when the block is
     * expanded, append its events through handleEventsInBlockList into the same list.
     */
    private fun handleLeagueBlockList(
        leagueBlockList: List<LeagueBlockViewModel>?,
        addLeagueTitles: Boolean,
        isExtraMarketsChecked: Boolean
    ): ArrayList<Any> {

        val listItems: ArrayList<Any> = arrayListOf()
        leagueBlockList ?: return arrayListOf()
        for (model in leagueBlockList) {
            if (!model.isRegular && !model.hasEventsWithMarkets()) {
                continue
            }

            handleHeaderTitle(model, addLeagueTitles)?.let {
                listItems.add(it)
            }

            val events = handleExtraMarketsChecked(isExtraMarketsChecked, model.events)
            listItems.addAll(events)

            if (model.isExpanded) {
                handleEventsInBlockList(model.events, listItems)
            }
        }
        return listItems
    }

    /**
     * Appends to existingList when given, mutating it, otherwise to a new list, and returns that
     * list. A title with view-all row is added first when a title model is given.
     */
    fun handleEventsInBlockList(
        events: List<EventViewModel>,
        existingList: MutableList<Any>? = null,
        titleUIModel: HotTabTitleUIModel? = null,
        shouldShowTitle: Boolean? = true
    ): List<Any> {

        val list = existingList ?: arrayListOf()

        titleUIModel?.let {
            list.add(
                AdapterViewPart.RegularTitleWithViewAll(
                    AdapterViewType.TYPE_REGULAR_TITLE_WITH_VIEW_ALL, 0, it
                )
            )
        }

        events.forEachIndexed { index, event ->

            when {
                renderAsPromos -> {
                    val item = handleRenderAsPromos(event, index, list)
                    item?.let { list.add(it) }
                }

                else -> {

                    // Outside a phase view, an event whose markets are not normal has its first
                    // market forced expanded.
                    if (phase == null && !event.model.isNormalMarketEvent(event)) {
                        if (H.hasObjects(event.marketViewModels)) {
                            event.marketViewModels[0].isExpanded = true
                        }
                    }

                    // Outright events without markets are skipped entirely; all other events go
                    // through the branch.
                    if (!event.model.isOutrightEvent || H.hasObjects(event.marketViewModels)) {
                        // The date header flag is judged against the row currently last in the
                        // list, using the event's index in this call as the current position.
                        event.isShouldShowHeader =
                            list.isShouldShowHeader(
                                currentPosition = index,
                                previousPosition = list.size - 1,
                                eventStartTime = event.model.startTime,
                                dateFormatHelper = dateFormatHelper
                            )

                        // The event row itself is added only when shouldShowTitle is true; null
                        // counts as false.
                        if (shouldShowTitle == true) list.add(getAdapterViewPartEvent(event))

                        if (event.model.isOutrightEvent) {
                            // Each market's table layout is given the selected league id before
                            // its rows are built.
                            event.marketViewModels.forEach {
                                val leagueId =
                                    selectedLeagues?.firstOrNull { it.getSelected() }?.getId() ?: ""
                                it.tableLayoutModel?.let { model ->
                                    model.leagueId = leagueId
                                }
                            }
                            // An expanded outright event is followed by the phase standings rows
                            // and then its outright markets and selections.
                            if (event.isExpanded) {
                                addPhaseToViewItems(list)
                                list.addAll(addOutRightEvent(event.marketViewModels))
                            }
                        } else {
                            event.marketViewModels.forEachIndexed { index, marketItem ->
                                if (marketItem.tableLayoutModel != null && marketItem.tableLayoutModel?.tableType !=TableLayoutType.DEFAULT) {
                                    list.addAll(
                                        marketItem.getTableParts(
                                            index,
                                            true,
                                            marketItem.isExpanded,
                                            false
                                        )
                                    )
                                }
                            }
                        }

                        val tabType = marketFilterUIModel.selectedMarketFilter?.type
                        // With the player specials tab selected, a divider row follows each event.
                        if (tabType == PLAYER_SPECIALS_TYPE_TAB) {
                            list.add(addDivider())
                        }

                    }
                }
            }
        }

        return list
    }

    private fun handleHeaderTitle(
        leagueBlockViewModel: LeagueBlockViewModel, addLeagueTitles: Boolean
    ): AdapterViewPart.LeagueHeaderTitle<*>? {
        // A header is produced only when titles are enabled and H.hasString accepts the block
        // model's id; its type depends on renderAsPromos and whether selected leagues exist.
        if (H.hasString(leagueBlockViewModel.model?.id) && addLeagueTitles) {
            val type = leagueBlockViewModel.getTypeOfHeader(renderAsPromos, this.selectedLeagues != null)
            return AdapterViewPart.LeagueHeaderTitle(type, 0, leagueBlockViewModel)
        }
        return null
    }

    private fun handleRenderAsPromos(
        event: EventViewModel?, position: Int, listItems: List<Any>
    ): AdapterViewPart.Event<*>? {
        // Promo events are always forced expanded and get their date header flag from the row
        // currently last in the list.
        event ?: return null
        event.isExpanded = true
        event.isShouldShowHeader =
            listItems.isShouldShowHeader(
                currentPosition = position,
                previousPosition = listItems.size - 1,
                eventStartTime = event.model.startTime,
                dateFormatHelper = dateFormatHelper
            )
        return getAdapterViewPartEvent(event)
    }

    private fun handleExtraMarketsChecked(
        extraMarketsChecked: Boolean?, events: List<EventViewModel>?
    ): List<AdapterViewPart.Event<*>> {
        // Only a checked toggle produces rows, and it sets every event expanded as a side effect;
        // unchecked or null gives no rows and leaves events unchanged.
        if (extraMarketsChecked == true) {
            return events?.map { event ->
                event.isExpanded = extraMarketsChecked
                getAdapterViewPartEvent(event)
            }
                ?: emptyList()
        }
        return emptyList()
    }

    private fun getAdapterViewPartEvent(event: EventViewModel): AdapterViewPart.Event<*> {
        val eventType = event.getTypeOfEvent(renderAsPromos)
        // Events can be collapsed only when no standings phase is shown.
        event.isCollapsable = phase == null
        return AdapterViewPart.Event(eventType, 0, event)
    }

    private fun addDivider(): AdapterViewPart.Divider<*> {
        return AdapterViewPart.Divider<Any?>(AdapterViewType.TYPE_DIVIDER, 0, null)
    }

    /**
     * A market without selections, or a null market, adds only its table parts when it has a
     * non-DEFAULT table layout and then skips the selection step. A market with selections adds an
     * outright market row, flagged first only when it sits at index 0 of the input list, and, when
     * expanded, its selection rows with the last one flagged.
     */
    private fun addOutRightEvent(markets: List<SimpleMarketViewModel?>): List<AdapterViewPart<*>> {
        val adapterViewParts = mutableListOf<AdapterViewPart<*>>()

        markets.forEachIndexed { index, market ->
            if (market?.selections.isNullOrEmpty()) {
                if (market?.tableLayoutModel != null && market.tableLayoutModel?.tableType != TableLayoutType.DEFAULT) {
                    adapterViewParts += market.getTableParts(0, true, market.isExpanded, false)
                }
                return@forEachIndexed
            } else {
                val marketTab = AdapterViewPart.MarketNormal(
                    AdapterViewType.TYPE_OUTRIGHT_MARKET, 0, market
                ).apply {
                    isFirstMarket = index == 0
                }

                adapterViewParts.add(marketTab)
            }

            val isExpanded = market?.isExpanded ?: false
            if (isExpanded) {
                val selections = market?.selections
                val lastSelectionPosition = selections?.lastIndex ?: -1
                selections?.mapIndexed { position, selection ->
                    AdapterViewPart.MarketSelections(
                        AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS, 0, selection
                    ).apply {
                        isLastSelectionOfMarket = lastSelectionPosition == position
                    }
                }?.let {
                    adapterViewParts.addAll(it)
                }
            }
        }

        return adapterViewParts
    }

    private fun EventDto.isNormalMarketEvent(event: EventViewModel?): Boolean {
        // Events without layout market groups always count as normal. Otherwise the first market's
        // type must appear in the player basket's normal markets; an event without markets does not
        // count.
        if (this.layoutMarketGroups.isNullOrEmpty()) return true
        val normalMarkets = event?.eventBasketPerPlayerData?.normalMarkets
        return !normalMarkets.isNullOrEmpty() && this.markets.isNotEmpty() && normalMarkets.contains(this.markets[0].type)
    }

    /**
     * Each hiddenOn value is turned into an Int and matched to a HiddenOnWidths value; values with
     * no match are dropped.
     */
    private fun getHiddenWidths(header: HeaderDto?): List<HiddenOnWidths> {
        val widths = mutableListOf<HiddenOnWidths>()
        header?.getHiddenOn()?.forEach { width ->
            HiddenOnWidths.values().firstOrNull { it.value == width.toInt() }?.let {
                widths.add(it)
            }
        }
        return widths
    }


    /**
     * The knockouts type gives a single knockout skeleton. Other types give groupsCount blocks of
     * one title plus rowCount rows, with the final row of each block flagged last. Example: 2
     * groups of 3 rows give 8 items.
     */
    fun addSkeletonView(type: Int): MutableList<AdapterViewPart<Any>> {
        val statsType = StatsType.fromValue(type)
        val groupsCount = statsType.groupsCount
        val rowCount = statsType.skeletonRowsCount

        return if (statsType.name == StatsType.KNOCKOUTS.name) {
            mutableListOf(
                AdapterViewPart.SkeletonKnockouts(AdapterViewType.TYPE_LEAGUE_SKELETON_KNOCKOUTS_VIEW)
            )
        } else {
            val list = mutableListOf<AdapterViewPart<Any>>()

            repeat(groupsCount) {
                list.addAll(
                    mutableListOf(
                        AdapterViewPart.SkeletonTitle(AdapterViewType.TYPE_LEAGUE_SKELETON_TITLE),
                        *MutableList(rowCount) { index ->
                            AdapterViewPart.SkeletonRow<Any>(
                                AdapterViewType.TYPE_LEAGUE_SKELETON_ROW, SkeletonRowUIModel(
                                    isLastItem = index == (rowCount - 1)
                                )
                            )
                        }.toTypedArray()
                    )
                )
            }

            list
        }
    }

    fun addMatchesSkeletonView(): MutableList<AdapterViewPart<Any>> {
        return mutableListOf(
            AdapterViewPart.SkeletonTitle(AdapterViewType.TYPE_MATCHES_SKELETON)
        )
    }

    /**
     * Each player stats group becomes its own table; nothing is added when playerStats or its
     * groups are null.
     */
    private fun addPlayerStatsToViewItems(viewItems: MutableList<Any>) {
        playerStats ?: return
        playerStats.groups?.forEach { playerStatsGroup ->
            createPlayerStatsTableLayoutRow(playerStatsGroup, viewItems)
        }
    }

    /**
     * Mutates and returns the passed list. The table is built expanded unless the group is
     * collapsed, and isStatsTable null counts as false.
     */
    fun createPlayerStatsTableLayoutRow(
        playerStatsGroup: PlayerStatsTableLayout,
        viewItems: MutableList<Any>,
        titleUIModel: HotTabTitleUIModel? = null,
        isStatsTable: Boolean? = true
    ): MutableList<Any> {
        titleUIModel?.let {
            viewItems.add(
                AdapterViewPart.RegularTitleWithViewAll(
                    AdapterViewType.TYPE_REGULAR_TITLE_WITH_VIEW_ALL, 0, it
                )
            )
        }

        val tableLayoutModel = TableLayoutModel(
            tableLayoutDto = playerStatsGroup.toTableLayoutDto()
        ).apply {
            // The table layout carries the selected league id, or an empty string when no league
            // is selected.
            leagueId = selectedLeagues?.firstOrNull { it.getSelected() }?.getId() ?: ""
        }

        val tableParts = SimpleMarketViewModel(
            tableLayoutModel = tableLayoutModel
        ).apply {
            isExpanded = tableLayoutModel.isExpanded
        }.getTableParts(0, true, !playerStatsGroup.isCollapsed(), true, isStatsTable == true)

        viewItems.addAll(tableParts)
        return viewItems
    }

    companion object {
        /**
         * Compared with the selected market filter's type to decide whether dividers follow
         * events.
         */
        const val PLAYER_SPECIALS_TYPE_TAB = "playersspecials"

        @JvmOverloads
        fun LeagueIdDto.toLeagueAdapterViewModel(
            pushNotificationHelper: PushNotificationHelper,
            hasTitleWithTabs: Boolean,
            hasExtraMarketsToggle: Boolean,
            isExtraMarketToggleChecked: Boolean,
            resetSelections: Boolean,
            clearListItems: Boolean,
            hasTitleWithIcon: Boolean,
            tabPosition: Int? = 0,
            dateFormatHelper: DateFormatHelper,
            leagueThemingUiModel: LeagueThemingUiModel? = null,
            betBuilderUiModel: BetBuilderUIModel? = null,
            phaseListDropdownUiModel: PhaseListDropdownUiModel? = null
        ): LeagueAdapterMapper {
            val leagueBlockTabDto = LeagueBlockTabDto(leagueBlocks)
            val blockTabViewModel = LeagueBlockTabViewModel(
                leagueBlockTabDto,
                isExtraMarketToggleChecked,
                pushNotificationHelper
            )
            val blockTabs =
                if (blockTabViewModel.leagueBlockList.isEmpty()) {
                    emptyList()
                } else {
                    listOf(blockTabViewModel)
                }
            return LeagueAdapterMapper(
                blockTabs = blockTabs,
                leagueStandings = emptyList(),
                popularPlayers = null,
                navigationTabs = marketTabs,
                parentNavigationTabs = parentMarketTabs,
                leagueGroupingFeature = leagueGroupingFeature,
                hasTitleWithTabs = hasTitleWithTabs,
                hasExtraMarketsToggle = hasExtraMarketsToggle,
                resetSelections = resetSelections,
                clearListItems = clearListItems,
                hasTitleWithIcon = hasTitleWithIcon,
                sportDtos = availableSports,
                analyticsSportId = availableSport?.sportId ?: "",
                tabPosition = tabPosition,
                isSingleLeague = isSingleLeague(selectedLeagues),
                dropdownLeagues = getRegionModelsFromRegionDtos(dropdownLeagues),
                selectedLeagues = selectedLeagues,
                dateFormatHelper = dateFormatHelper,
                phase = null,
                playerStats = null,
                theme = leagueThemingUiModel.getTheme(),
                betBuilderUiModel = betBuilderUiModel,
                phaseListDropdownUiModel = phaseListDropdownUiModel
            )
        }

        /**
         * Each region is wrapped with an empty list and empty string; a null dropdown list stays
         * null.
         */
        private fun getRegionModelsFromRegionDtos(dropdownList: ArrayList<RegionDto>?) =
            dropdownList?.mapTo(arrayListOf()) { RegionViewModel(it, emptyList(), "") }

        /**
         * The item at the position must be an AdapterViewPart or the cast throws.
         */
        private fun isLayoutType(
            bindingAdapterPosition: Int,
            listItems: List<Any>
        ) = (listItems[bindingAdapterPosition] as AdapterViewPart<*>).type.run {
            this == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS || this == AdapterViewType.TABLE_MARKET_SELECTIONS || this == AdapterViewType.TABLE_MARKET_SHOW_ALL
        }

        /**
         * True only for exactly one selected league; null or any other count gives false.
         */
        fun isSingleLeague(selectedLeagues: java.util.ArrayList<gr.valdelor.sportsbook.models.SelectedLeagueDto>?): Boolean {
            return selectedLeagues?.size == 1
        }

        /**
         * Blocks become expandable only when there are at least two; one block, or none, leaves
         * every block fixed.
         */
        fun updateLeagueBlocks(leagueBlocks: List<LeagueBlockViewModel>) {
            val isExpandable = (leagueBlocks.size > 1)
            for (model in leagueBlocks) {
                model.isExpandable = isExpandable
            }
        }

        /**
         * True when any regular title row carries a league block with extra markets shown;
         * expandCollapseStandings uses this to keep the toggle across a rebuild.
         */
        fun List<Any>.getIsMarketToggleEnabled(): Boolean {
            return any { listItem ->
                val part = listItem as? AdapterViewPart<*> ?: return@any false
                val model = part.model as? LeagueBlockViewModel
                model != null && part.type == AdapterViewType.TYPE_REGULAR_TITLE && model.isShowExtraMarketsEnabled
            }
        }

        // A date header is shown unless the previous event starts on the same day
        fun List<Any>.isShouldShowHeader(
            currentPosition: Int,
            previousPosition: Int,
            eventStartTime: Long,
            dateFormatHelper: DateFormatHelper
        ): Boolean {
            // The first position always gets a header.
            if (currentPosition <= 0) return true
            // A missing previous row gives no header; a previous item that is not an
            // AdapterViewPart makes the cast throw.
            val previousPart = getOrNull(previousPosition) as AdapterViewPart<*>? ?: return false

            // A previous row that is not an event row gets a header after it, so events below
            // titles or tables always show one.
            if (previousPart.type != AdapterViewType.TYPE_SIXPACK_EVENT && previousPart.type != AdapterViewType.TYPE_REGULAR_EVENT && previousPart.type != AdapterViewType.TYPE_OUTRIGHT_EVENT && previousPart.type != AdapterViewType.TYPE_ENHANCED_EVENT) {
                return true
            }

            val previousEvent = previousPart.model as EventViewModel? ?: return false
            // Compares the two formatted date strings, so equal text means no header.
            return dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(previousEvent.model.startTime) !=
                    dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(eventStartTime)
        }

        fun doExtraMarketTogglePressed(
            initialPosition: Int, extraMarketToggleChecked: Boolean, mListItems: ArrayList<Any>
        ) {
            // An empty list or a position past the end does nothing.
            if (mListItems.isNotEmpty() && initialPosition <= mListItems.size - 1) {
                expandCollapseEvents(
                    initialPosition,
                    findNextHeaderTitleItem(initialPosition, mListItems),
                    mListItems,
                    extraMarketToggleChecked
                )
            }
        }

        /**
         * For block title rows only, flips the block's expanded flag in place and returns the
         * block; any other row gives null. A title row whose model is not a LeagueBlockViewModel
         * makes the cast throw.
         */
        fun List<Any>.getNewExpandCollapseState(position: Int): LeagueBlockViewModel? {
            val part = getOrNull(position) as? AdapterViewPart<*> ?: return null

            if (part.type != AdapterViewType.TYPE_REGULAR_TITLE && part.type != AdapterViewType.TYPE_OUTRIGHT_TITLE && part.type != AdapterViewType.TYPE_ENHANCED_EVENT_HEADER) {
                return null
            }

            val model = part.model as LeagueBlockViewModel? ?: return null
            model.isExpanded = !model.isExpanded
            return model
        }

        /**
         * Same pattern for player stats group headers, flipping the market's expanded flag.
         */
        fun List<Any>.getPlayerStatsExpandCollapseState(position: Int): SimpleMarketViewModel? {
            val part = getOrNull(position) as? AdapterViewPart<*> ?: return null

            if (part.type != AdapterViewType.TYPE_PLAYER_STATS_GROUP_HEADER) {
                return null
            }

            val model = part.model as SimpleMarketViewModel? ?: return null
            model.isExpanded = !model.isExpanded
            return model
        }

        /**
         * Removes the run of column header, selection and show-all rows right after the position
         * and returns how many went; a main title row ends the run.
         */
        fun collapseTableMarket(bindingAdapterPosition: Int, listItems: MutableList<Any>): Int {
            var i = 0
            while (true) {
                if (bindingAdapterPosition + 1 < listItems.size && isLayoutType(
                        bindingAdapterPosition + 1, listItems
                    )
                ) {
                    listItems.removeAt(bindingAdapterPosition + 1)
                    i++
                    continue
                }
                break
            }
            return i
        }

        /**
         * Returns the market's full expanded table parts, without a main title, and their count
         * for insertion after the position.
         */
        fun expandTableMarket(
            bindingAdapterPosition: Int, simpleMarketViewModel: SimpleMarketViewModel
        ): Pair<Int, List<Any>> {
            val list = arrayListOf<Any>()
            var count = 0
            simpleMarketViewModel.getTableParts(
                bindingAdapterPosition, true, true, true
            ).forEach {
                list.add(it)
                count++
            }
            return Pair(count, list)
        }

        /**
         * Adds the table main title to the table row types that isTableLayout accepts.
         */
        fun isTableLayoutWithHeader(adapterViewType: AdapterViewType?) =
            adapterViewType == AdapterViewType.TABLE_MARKET_MAIN_TITLE
                    || isTableLayout(adapterViewType)

        private fun isTableLayout(adapterViewType: AdapterViewType?) =
            adapterViewType == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS
                    || adapterViewType == AdapterViewType.TABLE_MARKET_SELECTIONS
                    || adapterViewType == AdapterViewType.TABLE_MARKET_SHOW_ALL

        /**
         * True at the end of the list or when the next row is neither a table row nor an outright
         * market row.
         */
        fun List<Any>.checkIfIsLastMarket(position: Int): Boolean {
            val nextPosition = position.plus(1)
            if (nextPosition >= size) return true
            val nextItemType = (this[nextPosition] as? AdapterViewPart<*>)?.type

            return !(isTableLayoutWithHeader(nextItemType) ||
                nextItemType == AdapterViewType.TYPE_OUTRIGHT_MARKET)
        }

        /**
         * Returns the index of the next regular title after the position, or the last index when
         * there is none.
         */
        private fun findNextHeaderTitleItem(initialPosition: Int, mListItems: ArrayList<Any>): Int {
            for (i in (initialPosition + 1) until mListItems.size) {
                val part = mListItems.getOrNull(i) as? AdapterViewPart<*> ?: continue
                if (part.type == AdapterViewType.TYPE_REGULAR_TITLE) {
                    return i
                }
            }
            return mListItems.size - 1
        }

        /**
         * Sets the expanded flag on every event model strictly between the two indices. Example:
         * position 2 and a title at 7 change rows 3 to 6; when no title is found the last row is
         * left out.
         */
        private fun expandCollapseEvents(
            initialPosition: Int,
            nextTitleIndex: Int,
            mListItems: ArrayList<Any>,
            extraMarketToggleChecked: Boolean
        ) {
            (initialPosition + 1 until nextTitleIndex).forEach { index ->
                val part = mListItems.getOrNull(index) as? AdapterViewPart<*>
                val model = part?.model as? EventViewModel ?: return@forEach
                model.isExpanded = extraMarketToggleChecked
            }
        }

        /**
         * Only enhanced event rows with an event model are flipped; anything else is ignored.
         */
        fun expandCollapseEnhancedOddsCards(position: Int, listItems: List<Any>) {
            val part =
                listItems.getOrNull(position) as? AdapterViewPart<*> ?: return

            if (part.type != AdapterViewType.TYPE_ENHANCED_EVENT) {
                return
            }

            val model = part.model as? EventViewModel ?: return
            model.isExpanded = !model.isExpanded
        }
    }

    /**
     * Returned by getFiltersVisibility to pick between the league dropdown, the selected leagues
     * tabs, or no filter.
     */
    enum class VisibleLeagueFilters {
        LEAGUE_FILTERS_DROPDOWN,
        SELECTED_LEAGUES_TABS_VIEW,
        NONE
    }
}
