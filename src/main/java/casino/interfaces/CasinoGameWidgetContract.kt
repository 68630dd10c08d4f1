/*
 * Declares the contract for a tournament widget that switches between a home page of tournaments
 * and the details of one tournament, in expanded or collapsed form. The presenter takes clicks,
 * the games to start or stop monitoring, and clock ticks. The view receives content to draw,
 * countdown values, badge visibility and commands to start and stop its timer. Presenter extends
 * LifecycleObserver, so it can be tied to an Android Lifecycle.
 */
package casino.interfaces

import androidx.lifecycle.LifecycleObserver
import casino.enums.TournamentState
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.UctEvent

interface CasinoGameWidgetContract {
    interface View {
        fun initializeWidget(
            imageUrl: String,
            isExpanded: Boolean,
            restorePosition: Boolean,
            viewState: Int
        )

        fun updateDataForExpandedState(
            uctEvent: UctEvent,
            hasOptedIn: Boolean,
            shouldShowBackButton: Boolean,
            tournamentState: TournamentState
        )

        /**
         * There are three countdown setters. Before the start, the view gets the time left and the
         * event duration; while the event runs, it gets only the time left; once finished, it gets
         * no time. Each setter also carries whether the user has opted in.
         */
        fun setTimeToTournamentHasFinished(userHasOptedIn: Boolean)

        fun setTimeTillTournamentStart(timeInMillis: Long, durationInMillis: Long, userHasOptedIn: Boolean)

        fun setTimeTillTournamentEnd(timeInMillis: Long, userHasOptedIn: Boolean)

        fun navigateToTournament(id: String)

        fun showWidgetHomePage(tournamentList: MutableList<UctEvent>, viewState: Int)

        fun showWidgetTournamentDetails(
            uctEvent: UctEvent,
            hasOptedIn: Boolean,
            viewState: Int,
            shouldShowBackButton: Boolean,
            tournamentState: TournamentState
        )

        fun setWidgetToExpandedState()

        fun setWidgetToCollapsedState()

        fun startTimer()

        fun stopTimer()

        fun clockTickForWidgetHomePage()

        fun hideNotificationBadge()

        fun showNotificationBadge()

        fun hideWidget()
    }

    interface Presenter : LifecycleObserver {
        fun onExpandCollapseButtonClicked()

        fun onTournamentSelected(event: UctEvent)

        fun onViewTournamentButtonClicked()

        fun addGameToMonitor(game: CasinoGameViewModel)

        fun stopMonitoringGame(game: CasinoGameViewModel)

        fun onHomePageEventFinished()

        fun onBackButtonClicked()

        fun onOptInButtonClicked()

        fun onHiddenChanged(hidden: Boolean)

        fun onClockTick()
    }
}
