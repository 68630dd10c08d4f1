/*
 * Builds the flat adapter list of the live overview from sport headers, filter-type picker headers
 * and events. Events are sorted within each sport segment, and a league header item is inserted
 * whenever the league changes. The result is indexed into per-sport, per-league and
 * streamed-league maps that the caller supplies. sortWithHeaders sorts the full list and drains it
 * into a buffer, then addLeaguesToSortedList refills that same list with league headers added.
 * addSportsLeaguesEventsToVisibleItems later reads the refilled list and the maps to pick the
 * items to show, honouring collapsed sports and leagues and a streams-only mode.
 */
package gr.valdelor.sportsbook.live.adapter.helpers

import gr.valdelor.sportsbook.helpers.ListItemComparator
import gr.valdelor.sportsbook.live.LiveOverviewAdapterOptions
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_LIVE_LEAGUE_HEADER
import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType.TYPE_LIVE_SPORT_HEADER
import gr.valdelor.sportsbook.models.MarketSortDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.SportViewModel
import java.util.Collections

object LeagueHelper {
    // utility functions
    @JvmStatic
    fun addEventToLeagueMap(
        leagueId: String,
        leagueItem: ListItem?,
        event: ListItem?,
        leagueMap: MutableMap<String, MutableList<ListItem?>>
    ) {
        // The first entry of a new league list is its league header item, which buildLeagueItem
        // later reads back with get(0). An existing list is never replaced, so a league seen again
        // keeps its first header.
        if (!leagueMap.containsKey(leagueId)) {
            leagueMap[leagueId] = ArrayList(listOf(leagueItem))
        }
        // starred events are not added to their league
        leagueMap[leagueId]?.let { eventListOfLeague ->
            if (event?.eventViewModel?.isStarred != true) {
                eventListOfLeague.add(event)
            }
        }
    }

    /**
     * Returns a fresh league header whenever the event's league differs from lastLeagueId,
     * including when lastLeagueId is empty. When the league is unchanged or the event is null, it
     * returns the header stored first in leaguesMap for lastLeagueId, or null if there is none.
     * For example, with lastLeagueId "L1", an event of L1 reuses leaguesMap["L1"][0], while an
     * event of L2 gets a new item.
     */
    @JvmStatic
    fun buildLeagueItem(
        allLeaguesOfSportAreCollapsedMap: Map<String, Boolean>,
        leaguesMap: Map<String, List<ListItem?>>,
        lastLeagueId: String,
        event: LiveEventDto?,
        sortingPreference: Int
    ): ListItem? {
        val listItemLeague: ListItem?
        listItemLeague = when {
            lastLeagueId == "" && event != null -> ListItem.createFromLeague(
                ListItem.Region(event.getRegionId(), event.getRegionName()),
                ListItem.League(event.getLeagueId(), event.getLeagueDescription()),
                event.getSportId(),
                allLeaguesOfSportAreCollapsedMap,
                sortingPreference,
                event.isVirtual()
            )
            event != null && lastLeagueId != event.getLeagueId() -> ListItem.createFromLeague(
                ListItem.Region(event.getRegionId(), event.getRegionName()),
                ListItem.League(event.getLeagueId(), event.getLeagueDescription()),
                event.getSportId(),
                allLeaguesOfSportAreCollapsedMap,
                sortingPreference,
                event.isVirtual()
            )
            else -> leaguesMap[lastLeagueId]?.get(0)
        }
        return listItemLeague
    }

    /**
     * headerPositions must hold ascending indexes of header items in fullSportList, and each
     * header is followed in the buffer by its own segment. Example: with size 7 and headers [0,
     * 4], the segments are indexes 1..3 and 5..6. Only headers and the items after the first
     * header reach the buffer, because the list is cleared afterwards. For preference 4 the buffer
     * is empty and the list is left untouched.
     */
    fun sortWithHeaders(sortingPreference: Int, headerPositions: List<Int>, fullSportList: MutableList<ListItem?>): MutableList<ListItem?> {
        var lastIndex: Int
        var firstIndex: Int
        val buffer = mutableListOf<ListItem?>()
        // no re-sorting for sorting preference 4
        if (sortingPreference != 4) {
            for (index in headerPositions.indices) {
                val sportHeader = mutableListOf<ListItem?>(fullSportList[headerPositions[index]])
                firstIndex = startIndex(index, headerPositions)
                lastIndex = endIndex(index, headerPositions, fullSportList)
                // A header at the very end gives firstIndex = size and lastIndex = size - 1, and
                // two adjacent headers give firstIndex one past lastIndex; both cases sort an
                // empty sublist. Equal indexes mean a one-item segment, which needs no sort.
                if (lastIndex != firstIndex) {
                    // Sorting the subList view reorders fullSportList itself, and the copy below
                    // is taken after the sort so the buffer gets the sorted order.
                    Collections.sort(
                        fullSportList.subList(firstIndex, lastIndex + 1),
                        ListItemComparator.getEventDtoComparator(sortingPreference)
                    )
                    sportHeader.addAll(ArrayList(fullSportList.subList(firstIndex, lastIndex + 1)))
                } else {
                    sportHeader.add(fullSportList[firstIndex])
                }
                buffer += sportHeader
            }
            // Clearing here lets the caller refill the same list from the buffer.
            fullSportList.clear()
        }
        return buffer
    }

	/**
	 * An empty buffer, from preference 4 or from no header positions, leaves fullSportList and
	 * every map as they were. Otherwise the drained list is rebuilt with league headers and the
	 * maps are filled.
	 */
	@JvmStatic
    fun sortWithHeaders(sortingPreference: Int, headerPositions: List<Int>, fullSportList: MutableList<ListItem?>
                , sportListMap: MutableMap<String, MutableList<ListItem?>>,
                                    leaguesMap: MutableMap<String, MutableList<ListItem?>>,
                                    leagueListMapWithStream: MutableMap<String, ListItem?>
                                    , allLeaguesOfSportAreCollapsedMap: Map<String, Boolean>){
        val listToAdd = sortWithHeaders(sortingPreference, headerPositions, fullSportList)
        if (listToAdd.isNotEmpty()) {
            addLeaguesToSortedList(
                listToAdd,
                fullSportList,
                sportListMap,
                leaguesMap,
                leagueListMapWithStream,
                allLeaguesOfSportAreCollapsedMap,
                sortingPreference
            )
        }
    }
    /**
     * Rebuilds fullList from the sorted items in one pass, putting a league header before each run
     * of events of the same league. eventsAndLeaguesOfSportList gathers the current sport's picker
     * header, league headers and events, and is stored in sportListMap at the next sport header or
     * at the end. Because sorting can split a league, a league may reappear after another one:
     * each run gets a new header in fullList, while leaguesMap keeps the first header and collects
     * every event of that league.
     */
    fun addLeaguesToSortedList(
        sortedSportList: List<ListItem?>,
        fullList: MutableList<ListItem?>,
        sportListMap: MutableMap<String, MutableList<ListItem?>>,
        leaguesMap: MutableMap<String, MutableList<ListItem?>>,
        leagueListMapWithStream: MutableMap<String, ListItem?>,
        allLeaguesOfSportAreCollapsedMap: Map<String, Boolean>,
        sortingPreference: Int
    ) {
        // lastLeagueId is not reset at a sport header, so it carries over from the previous
        // sport's last event.
        var lastLeagueId = ""
        val eventsAndLeaguesOfSportList: MutableList<ListItem?> = ArrayList()
        var sport: SportDto? = null
        for (item in sortedSportList) {
            if (item?.type == ListItemType.TYPE_LIVE_SPORT_HEADER.code) {
                // Stores the previous sport before switching; at the first header sport is still
                // null and nothing is stored.
                updateSortedSportsMap(sport, eventsAndLeaguesOfSportList, sportListMap)
                sport = item.sport
                fullList.add(item)
                continue
            } else if (item?.type == ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.code) {
                eventsAndLeaguesOfSportList.add(item)
                fullList.add(item)
                continue
            }
            val listItemLeague: ListItem? = buildLeagueItem(
                allLeaguesOfSportAreCollapsedMap,
                leaguesMap,
                lastLeagueId,
                item?.event,
                sortingPreference
            )
            if (listItemLeague?.leagueId != lastLeagueId) {
                // The indexes are the current list sizes, so the header is appended right before
                // the event added below.
                addLeagueToLists(
                    listItemLeague,
                    fullList,
                    eventsAndLeaguesOfSportList,
                    fullList.size,
                    eventsAndLeaguesOfSportList.size
                )

                // A null league item leaves lastLeagueId empty, so the next event starts a new
                // league again.
                lastLeagueId = listItemLeague?.leagueId ?: ""
            }
            fullList.add(item)
            addEventToLeagueMap(lastLeagueId, listItemLeague, item, leaguesMap)
            val hasStream = item?.event?.isStreamAvailable == true
            if (hasStream) {
                // Keyed by league id; when several streamed events share a league, the header from
                // the last of them is kept.
                leagueListMapWithStream[listItemLeague?.leagueId ?: ""] = listItemLeague
            }
            eventsAndLeaguesOfSportList.add(item)
        }
        // Stores the last sport, since no further sport header will flush it.
        updateSortedSportsMap(sport, eventsAndLeaguesOfSportList, sportListMap)
    }

    /**
     * The stored copy is needed because the accumulator is cleared and reused for the next sport.
     * With a null sport nothing is stored or cleared, so items seen before the first sport header
     * carry into the next sport's list.
     */
    private fun updateSortedSportsMap(sportDto: SportDto?, eventsAndLeaguesOfSportList: MutableList<ListItem?>, sportListMap: MutableMap<String, MutableList<ListItem?>>) {
        sportDto?.let {
            val sportId = it.sportId
            sportListMap[sportId] = ArrayList(eventsAndLeaguesOfSportList)
            eventsAndLeaguesOfSportList.clear()
        }
    }

    /**
     * Inserts the same league item into both lists at their own indexes, and each index must lie
     * between 0 and that list's size.
     */
    @JvmStatic
    fun addLeagueToLists(
        leagueItem: ListItem?,
        mainSportList: MutableList<ListItem?>,
        sportList: MutableList<ListItem?>,
        index: Int,
        sportIndex: Int
    ) {
        mainSportList.add(index, leagueItem)
        sportList.add(sportIndex, leagueItem)
    }

    /**
     * Walks fullSportList once, carrying state from the latest sport or picker header (collapsed,
     * hasStream) and from the latest league header (collapsed) down to the items below them.
     * Visible items are appended to visibleList in their original order. Virtual items are never
     * added, and neither are types other than sport, picker, league and the three event types.
     */
    @JvmStatic
    fun addSportsLeaguesEventsToVisibleItems(
        fullSportList: List<ListItem>,
        sportListMapWithStream: Map<String, List<ListItem?>>,
        leagueListMapWithStream: Map<String, ListItem?>,
        leaguesMap: Map<String, List<ListItem?>>,
        visibleList: MutableList<ListItem>,
        isInStreams: Boolean
    ) {
        var sportIsCollapsed = false
        var hasStream = false
        var leagueIsCollapsed: Boolean = false
        for (listItem in fullSportList) {
            if (listItem.type == TYPE_LIVE_SPORT_HEADER.code || listItem.type == TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.code) {
                // A picker header also resets the sport collapsed state from its own flag.
                sportIsCollapsed = listItem.isCollapsed
                // hasStream turns false only in streams mode, for a sport missing from
                // sportListMapWithStream; this hides that sport's header, picker and league
                // headers.
                hasStream =
                    if (isInStreams && !sportListMapWithStream.containsKey(listItem.sport.sportId)) {
                        false
                    } else {
                        true
                    }
            }
            if (listItem.type == TYPE_LIVE_LEAGUE_HEADER.code) {
                // This state is not reset at a sport header, so it lasts until the next league
                // header.
                leagueIsCollapsed = listItem.isCollapsed
            }
            val shouldBeGone = sportIsCollapsed || leagueIsCollapsed
            // A sport header is shown even when collapsed; only the items below it are hidden.
            val sportIsVisible = listItem.type == TYPE_LIVE_SPORT_HEADER.code && hasStream
            val liveFilterTypePickerVisible = listItem.type == TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.code && hasStream && !sportIsCollapsed
            // A league header is shown even when it is itself collapsed, while its events are
            // hidden. In streams mode the header also needs an entry in leagueListMapWithStream.
            val leagueIsVisible = listItem.type == TYPE_LIVE_LEAGUE_HEADER.code && sportIsCollapsed.not() && hasStream &&
                    (!isInStreams || leagueListMapWithStream.containsKey(
                        listItem.leagueId
                    ))
            var eventIsVisible =
                listItem.type == ListItemType.TYPE_LIVE_EVENT.code || listItem.type == ListItemType.TYPE_SIXPACK_EVENT.code || listItem.type == ListItemType.TYPE_LIVE_EVENT_MORE_SELECTIONS.code
            // In streams mode an event also needs a stream of its own, and the sport-level
            // hasStream is not checked for events.
            eventIsVisible = eventIsVisible && (if (isInStreams) shouldBeGone.not() && listItem.eventViewModel.hasStream() else shouldBeGone.not())
            if ((sportIsVisible || liveFilterTypePickerVisible || leagueIsVisible || eventIsVisible) &&
                listItem.isVirtual.not()
            ) {
                visibleList.add(listItem)
            }
        }
    }

    /**
     * Returns null when market filters are off or there are no market sorts; the sorts only gate
     * the result and are not otherwise read. Otherwise one item per sport id is created once and
     * then returned from marketsFiltersMap on later calls, and a cached null is returned as well.
     */
    @JvmStatic
    fun getMarketFilterListItem(
        sportDto: SportDto,
        marketSortDto: ArrayList<MarketSortDto>?,
        marketsFiltersMap: MutableMap<String, ListItem?>,
        sportViewModel: SportViewModel,
        liveOverviewAdapterOptions: LiveOverviewAdapterOptions
    ): ListItem? {
        // check if market filters should be displayed
        if (!liveOverviewAdapterOptions.showMarketFilters) {
            return null
        }
        // no market filter item without market sorts
        if (marketSortDto.isNullOrEmpty()) return null

        val sportId = sportDto.sportId
        val listItemMarketFilterHelper: ListItem?

        // reuse the cached market filter item of the sport, otherwise create and cache it
        if (marketsFiltersMap.containsKey(sportId)) {
            listItemMarketFilterHelper = marketsFiltersMap[sportId]
        } else {
            listItemMarketFilterHelper = ListItem.createMarketFiltersFromSport(sportDto, sportViewModel)
            marketsFiltersMap[sportId] = listItemMarketFilterHelper
        }

        return listItemMarketFilterHelper
    }

    /**
     * A header's segment starts one past its position.
     */
    private fun startIndex(index: Int, headerPositions: List<Int>): Int {
        return headerPositions[index] + 1
    }

    /**
     * A segment ends one before the next header, or at the last list index for the final header.
     */
    private fun endIndex(index: Int, headerPositions: List<Int>, fullSportList: List<ListItem?>): Int {
        return if (!isCurrentPositionAtTheEndOfList(index = index, headerPositions = headerPositions)) {
            headerPositions[index + 1] - 1
        } else {
            fullSportList.size - 1
        }
    }

    private fun isCurrentPositionAtTheEndOfList(index: Int, headerPositions: List<Int>): Boolean {
        return index + 1 == headerPositions.size
    }

    /**
     * Virtual leagues show only the description. Otherwise the region, delimiter and description
     * are joined; for example, region "Europe", delimiter " - " and description "Cup" give "Europe
     * - Cup". A null or empty description drops the delimiter too, which gives just "Europe".
     */
    fun concatLeagueTexts(regionName: String?, leagueDescription: String?, delimiter: String?, isVirtual: Boolean): String {
        if (isVirtual) return leagueDescription?: ""
        return String.format(
                "%s%s",
                regionName ?: "",
                leagueDescription?.takeIf { it.isNotEmpty() }?.let {
                    String.format("%s%s", delimiter, it)
                } ?: ""
            )
    }
}
