/*
 * Declares the view and presenter of the tournaments home page, which shows upcoming, live,
 * participating and past events, a header, loaders, and links to how-it-works and terms. Neither
 * side is a LifecycleObserver, so the host calls onStart, onStop, onDestroy and
 * onConfigurationChanged itself.
 */
package casino.interfaces

import casino.models.CasinoTournamentPastEventDto
import casino.viewModels.UctEvent
import casino.viewModels.UctHomepageHeader

interface UnifiedCasinoTournamentHomepageContract {
    interface View {
        fun setHomePageHeader(homepageHeader: UctHomepageHeader)

        fun startTimer()

        fun stopTimer()

        /**
         * Upcoming events can be replaced as a whole list or updated one event at a time through
         * updateUpcomingEvent.
         */
        fun displayUpcomingEventsInList(upcomingEventsList: List<UctEvent>)

        fun displayPastEventsInList(pastEventsList: List<CasinoTournamentPastEventDto>)

        fun setParticipatingEvents(participatingEvents: List<UctEvent>)

        fun setLiveEvents(liveEvents: List<UctEvent>)

        fun navigateToTournamentDetails(tournamentId: String)

        fun navigateToHowItWorks(url: String)

        fun hideLoaders()

        fun showFullScreenLoader()

        fun showMidScreenLoader()

        /**
         * Participating and live events each have both a setter and a clear method.
         */
        fun clearParticipatingEvents()

        fun navigateToTermsAndConditions(url: String)

        fun exit()

        fun updateUpcomingEvent(event: UctEvent)
        fun clearLiveEvents()
    }

    interface Presenter {
        fun onStart()

        fun onStop()

        fun onTermsAndConditionsClicked()

        fun onDestroy()

        fun refresh(isManualRefresh: Boolean)

        fun onClockTick()

        fun onUpcomingEventsTabClicked()

        fun onMyPastEventsTabClicked()

        fun onEventClicked(eventId: String)

        fun onJoinButtonClickedForEvent(eventId: String)

        fun onPastEventClicked(eventId: String)

        fun onHowItWorksClicked()

        fun onConfigurationChanged()
    }
}
