/*
 * Callbacks a league row calls on its host: one reports a tap on a league, the other collects
 * starred events from a league's items and returns them with the next league position and the
 * displayed count.
 */
package gr.valdelor.sportsbook.live.adapter.contracts

import gr.valdelor.sportsbook.live.adapter.listitems.ListItem

interface LeagueContract {
    fun onLeagueInteract(position: Int, areAllLeaguesTriggered: Boolean)
    fun retrieveStarredEventsFromLeague(leagueHeaderPosition: Int, leagueEventsList: List<ListItem>,
                                        displayedEventsNumber: Int): StarredEventsChanges

    data class StarredEventsChanges(val nextLeaguePosition: Int, val starredEvents: List<ListItem>,
                                    val displayedEventsNumber: Int)
}
