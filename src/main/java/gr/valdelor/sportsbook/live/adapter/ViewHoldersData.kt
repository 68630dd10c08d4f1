/*
 * Carries the data for one row of the live lists. The constructor is private, so rows are built
 * only through the companion factories. Each factory fills just the fields its row kind reads and
 * leaves the rest null. A holder therefore reads the one field that matches its row type and must
 * not rely on the others being set.
 */
package gr.valdelor.sportsbook.live.adapter

import gr.valdelor.sportsbook.live.adapter.league.LiveLeagueHolder
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem
import gr.valdelor.sportsbook.live.adapter.sports.SportsHeaderDataSources
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class ViewHoldersData private constructor(val visibleListItem: ListItem? = null,
                                          val dataSources: SportsHeaderDataSources? = null,
                                          val upcomingEventData: List<EventDto>? = null,
                                          val leagueData: LiveLeagueHolder.LiveLeagueData? = null,
                                          val liveEventViewModel: LiveEventViewModel? = null) {

    companion object {
        fun createLiveEvent(visibleListItem: ListItem): ViewHoldersData {
            return ViewHoldersData(visibleListItem = visibleListItem)
        }

        fun createSportsHeader(visibleListItem: ListItem, dataSources: SportsHeaderDataSources): ViewHoldersData {
            return ViewHoldersData(visibleListItem = visibleListItem, dataSources = dataSources)
        }

        /**
         * Every field is null, so a holder bound with this object has nothing to read.
         */
        fun createLiveOverviewFooter(): ViewHoldersData {
            return ViewHoldersData()
        }

        fun createUpcomingEvents(upcomingEventData: List<EventDto>?): ViewHoldersData {
            return ViewHoldersData(upcomingEventData = upcomingEventData)
        }

        fun createLiveLeague(leagueData: LiveLeagueHolder.LiveLeagueData): ViewHoldersData {
            return ViewHoldersData(leagueData = leagueData)
        }

        fun createSixPackLiveEvent(liveEventViewModel: LiveEventViewModel): ViewHoldersData {
            return ViewHoldersData(liveEventViewModel = liveEventViewModel)
        }

        /**
         * Same shape as createLiveEvent, with only visibleListItem set; nothing in the object
         * tells the two apart, so the row type must come from the adapter.
         */
        fun createMarketFilter(visibleListItem: ListItem): ViewHoldersData {
            return ViewHoldersData(visibleListItem = visibleListItem)
        }
    }
}
