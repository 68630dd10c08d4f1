/*
 * Decides whether the highlights tab is shown, and builds the visible rows for one highlighted
 * sport. findAndAddEventToListForHighlights creates a state object holding the insertion index,
 * the running count, the last league seen and whether that league is collapsed. The private
 * helpers share that state as they add a market filter row, then league headers, then events, all
 * in the order of the sport's event ids. In toggled or changed-league mode, rows are inserted at
 * the advancing index and counted. Otherwise they are appended to the end of visibleList and not
 * counted.
 */
package gr.valdelor.sportsbook.live.adapter.helpers

import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.live.LiveOverviewAdapterOptions
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem
import gr.valdelor.sportsbook.models.events.HighlightSportWithEventsDto
import kotlin.jvm.JvmStatic

object HighlightsHelper {
    @JvmStatic
    fun shouldShowHighlightsTab(
        localConfiguration: LocalConfiguration,
        casinoHelper: SbCasinoUserHelper,
        highlightSportsWithEvents: List<HighlightSportWithEventsDto>
    ): Boolean {
        // The list must be non-empty, and the flag that applies depends on login. Logged-in users
        // need isEnabled and logged-out users need isPopularityEnabled. Example: logged out with
        // isEnabled true and isPopularityEnabled false gives false.
        return !highlightSportsWithEvents.isEmpty() && (
            casinoHelper.isLoggedIn() && isHighlightsLiveEventsEnabledFromConfig(
                localConfiguration
            ) || !casinoHelper.isLoggedIn() && isHighlightsPopularEnabledFromConfig(
                localConfiguration
            )
            )
    }

    private fun isHighlightsPopularEnabledFromConfig(localConfiguration: LocalConfiguration): Boolean {
        // A missing personalisation config counts as disabled. The && only reaches the nested flag
        // after the null check passes.
        return localConfiguration.serverConfiguration.sportsbookPersonalisationConfig != null &&
            localConfiguration.serverConfiguration.sportsbookPersonalisationConfig
                .highlightsLiveEventConfig.isPopularityEnabled
    }

    private fun isHighlightsLiveEventsEnabledFromConfig(localConfiguration: LocalConfiguration): Boolean {
        return localConfiguration.serverConfiguration.sportsbookPersonalisationConfig != null &&
            localConfiguration.serverConfiguration.sportsbookPersonalisationConfig
                .highlightsLiveEventConfig.isEnabled
    }

    @JvmStatic
    fun findAndAddEventToListForHighlights(
        data: HighlightSportWithEventsData,
        dataSources: DataSources,
        liveOverviewAdapterOptions: LiveOverviewAdapterOptions,
        index: Int
    ): Int {
        // The state is passed to every helper, so each insertion moves the position where the next
        // row goes.
        val state = FindAndAddEventToListForHighlightsState(index)

        if (liveOverviewAdapterOptions.showMarketFilters) {
            checkAndAddMarketFilterItem(state, data, dataSources)
        }

        // For each id, the inner search stops at the first match that checkAndAddEvent reports as
        // handled. When the sport or league is collapsed, it returns false and scanning continues.
        for (eventId in data.sportWithEvents.eventIds) {
            for (event in dataSources.fullSportList) {
                // Items with no event cannot match an id.
                if (event.event == null) {
                    continue
                }
                if (eventId == event.event.eventId) {
                    checkAndAddLeagueItem(state, event, data, dataSources)
                    if (checkAndAddEvent(state, event, data, dataSources)) {
                        break
                    }
                }
            }
        }

        // Only rows inserted at the index are counted; rows appended to the end are not. Example:
        // index 5, toggled sport, one new league with two events, so rows go at 5, 6 and 7 and the
        // result is 3.
        return state.countOfAdded
    }

    private fun checkAndAddMarketFilterItem(
        state: FindAndAddEventToListForHighlightsState,
        data: HighlightSportWithEventsData,
        dataSources: DataSources
    ) {
        val sport = data.sportWithEvents.sport
        val marketsFiltersItem = dataSources.marketsFiltersMap[sport]

        // The filter row needs a filter for this sport and an expanded sport.
        if (marketsFiltersItem != null && !data.sportIsCollapsed) {
            if (data.isSportToggled) {
                state.countOfAdded++
                dataSources.visibleList.add(state.index++, marketsFiltersItem)
            } else {
                dataSources.visibleList.add(marketsFiltersItem)
            }
        }
    }

    private fun checkAndAddLeagueItem(
        state: FindAndAddEventToListForHighlightsState,
        event: ListItem,
        data: HighlightSportWithEventsData,
        dataSources: DataSources
    ) {
        // Headers are handled only when the league changes and no single league is being collapsed
        // or expanded. In that mode isLeagueCollapsed keeps its default of false.
        if (event.event.leagueId != state.lastLeagueId && data.changedLeagueId.isEmpty()) {
            state.lastLeagueId = event.event.leagueId
            val leagueList = dataSources.leaguesMap[state.lastLeagueId]
            val leagueHeaderItem = leagueList?.get(0)

            if (leagueHeaderItem != null) {
                // The collapse flag is recorded even when the sport is collapsed. It decides
                // whether later events of this league are added.
                state.isLeagueCollapsed = leagueHeaderItem.isCollapsedForHighlights

                // this map is used to keep track of the number of events in each league as we add events to the visibleList
                LeagueHelper.addEventToLeagueMap(state.lastLeagueId, leagueHeaderItem, event, dataSources.highlightLeaguesMap)

                if (!data.sportIsCollapsed) {
                    if (data.isSportToggled) {
                        state.countOfAdded++
                        dataSources.visibleList.add(state.index++, leagueHeaderItem)
                    } else {
                        dataSources.visibleList.add(leagueHeaderItem)
                    }
                }
            }
        }
    }

    private fun checkAndAddEvent(
        state: FindAndAddEventToListForHighlightsState,
        event: ListItem,
        data: HighlightSportWithEventsData,
        dataSources: DataSources
    ): Boolean {
        val sportIsCollapsed = data.sportIsCollapsed
        // returns true once the event was handled, so the caller stops searching for it
        if (!sportIsCollapsed && !state.isLeagueCollapsed) {
            // Only events of the changed league are inserted. Events of other leagues still return
            // true, so they are treated as handled without being added.
            if (data.changedLeagueId.isNotEmpty()) { // when a league is collapsed/expanded
                if (event.event.leagueId == data.changedLeagueId) {
                    dataSources.visibleList.add(state.index++, event)
                    state.countOfAdded++
                }
            } else {
                if (data.isSportToggled) { // when a sport is collapsed/expanded
                    state.countOfAdded++
                    dataSources.visibleList.add(state.index++, event)
                } else {
                    // this map is used to keep track of the number of events in each league as we add events to the visibleList
                    LeagueHelper.addEventToLeagueMap(
                        event.event.leagueId,
                        null,
                        event,
                        dataSources.highlightLeaguesMap
                    )
                    // In append mode each event is also counted in highlightLeaguesMap with a null
                    // header.
                    dataSources.visibleList.add(event)
                }
            }
            // True means the event was handled, whether or not a row was added.
            return true
        }

        // A collapsed sport or league adds nothing here.
        return false
    }

    /**
     * Mutable scratch state for a single findAndAddEventToListForHighlights call.
     */
    private class FindAndAddEventToListForHighlightsState(
        var index: Int,
        var countOfAdded: Int = 0,
        var lastLeagueId: String = "",
        var isLeagueCollapsed: Boolean = false
    )

    /**
     * visibleList and highlightLeaguesMap are changed in place by the helpers. fullSportList,
     * leaguesMap and marketsFiltersMap are only read.
     */
    @Suppress("unused")
    data class DataSources(
        val fullSportList: List<ListItem>,
        val leaguesMap: Map<String, List<ListItem>>,
        val highlightLeaguesMap: MutableMap<String, MutableList<ListItem?>>,
        // this is the final list that we'll display to the user
        val visibleList: MutableList<ListItem>,
        val favouriteList: Map<String, ListItem>,
        val marketsFiltersMap: Map<String, ListItem>
    )

    /**
     * An empty changedLeagueId means no single league is being collapsed or expanded.
     */
    data class HighlightSportWithEventsData(
        val sportWithEvents: HighlightSportWithEventsDto,
        val sportIsCollapsed: Boolean,
        val changedLeagueId: String,
        val isSportToggled: Boolean
    )
}
