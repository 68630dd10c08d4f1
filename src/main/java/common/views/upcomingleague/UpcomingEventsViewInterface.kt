/*
 * Contract between the upcoming-events view and its controller: the controller pushes in league
 * data, time-span tabs, a one-time starting tab and the loading state, and listeners receive
 * handle taps, load-more requests, tab changes and event clicks.
 */
package common.views.upcomingleague

import common.views.common.BaseObservableViewInterface

import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.viewModels.NextHoursViewModel

interface UpcomingEventsViewInterface : BaseObservableViewInterface<UpcomingEventsViewInterface.UpcomingEventsViewListener, Void> {

    fun setData(leagueId: LeagueIdDto, sportId: String, timeSpan: Int, hasPaging: Boolean, tabPosition: Int, clearListItems: Boolean)

    fun setAvailableNextHoursTabs(timeSpans: List<NextHoursViewModel>)

    fun setStartingSelectedTab(tabPosition: Int)

    fun setLoading(isLoading: Boolean)

    fun clearEventsList()

    interface UpcomingEventsViewListener {

        fun onHandleTapped()

        fun onLoadMoreEvents()

        // hasUserInteraction is false when the view selected the tab itself and true when the user
        // tapped it.
        fun onTimeSpanSet(tabPosition: Int, hasUserInteraction: Boolean)

        fun onSortingTabChanged(tabPosition: Int)

        fun onEventClicked(eventId: String?, sportId: String?, leagueId: String?, isLive: Boolean)
    }
}
