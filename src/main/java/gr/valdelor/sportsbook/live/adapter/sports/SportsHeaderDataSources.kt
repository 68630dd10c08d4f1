/*
 * Bundles the string-keyed maps and lists of list items, highlight-sport data and per-key collapse
 * flags into one value, with only the market filters and sorting preference reassignable
 * afterwards.
 */
package gr.valdelor.sportsbook.live.adapter.sports

import gr.valdelor.sportsbook.live.adapter.listitems.ListItem
import gr.valdelor.sportsbook.models.events.HighlightSportWithEventsDto

/**
 * As a data class, its equals and hashCode cover every property, including both var fields.
 * Reassigning marketsFiltersMap or sortingPreference therefore changes how an instance compares,
 * while the val fields change only through copy().
 */
data class SportsHeaderDataSources(
    val sportListMapWithStream: Map<String, List<ListItem>>,
    val myLiveSportListMap: Map<String, List<ListItem>>,
    val sportListMap: Map<String, List<ListItem>>,
    val visibleList: List<ListItem>,
    val highlightSportsWithEventsList: List<HighlightSportWithEventsDto>,
    val allLeaguesOfSportAreCollapsedMap: Map<String, Boolean>,
    val fullSportList: List<ListItem>,
    val leaguesMap: Map<String, List<ListItem>>,
    val highlightLeaguesMap: Map<String, List<ListItem>>,
    val favouriteList: Map<String, ListItem>,
    var marketsFiltersMap: Map<String, ListItem>,
    var sortingPreference: Int
)
