/*
 * Declares the view and presenter of the casino hub screen. The view shows the user name, a
 * real-time clock, a regulatory logo, other games and sportsbook shortcuts, plus entry points to
 * offers, search and the tournament timeline. The presenter receives lifecycle calls, refresh
 * requests and clicks, while the view gets data setters and navigation commands.
 */
package casino.interfaces

import casino.models.CasinoTournamentsTimelineEntryPointDto
import common.helperModels.HubShortcut
import common.helperModels.OtherGame
import common.models.RealTimeClockDto
import common.models.RegulatoryLogoDto

interface CasinoHubContract {
    interface View {
        fun showUnifiedOffersButton()

        fun hideUnifiedOffersButton()

        fun hideUctTimelineEntryPoint()

        fun setTimers(isEnabled: Boolean)

        fun restoreUiState()

        fun askUserToLogin()

        fun hideRefreshLoader()

        fun setUserName(username: String)

        /**
         * This setter and setRegulatoryLogo both accept null.
         */
        fun setRealTimeClock(realTimeClock: RealTimeClockDto?)

        fun setOtherGames(otherGamesList: List<OtherGame>)

        fun showUctTimelineEntryPoint(uctTimelineEntryPoint: CasinoTournamentsTimelineEntryPointDto)

        fun navigateToSportsOverview()

        fun navigateToLiveOverview()

        fun showPlayerBets()

        fun showFantasy()

        fun showVirtuals()

        fun showSportsCaller()

        fun setSportsBookShortcuts(shortcutsList: List<HubShortcut>)

        fun setRegulatoryLogo(regulatoryLogo: RegulatoryLogoDto?)

        fun navigateToSearch()

        fun navigateToUnifiedOffers()

        fun navigateToUctTimeline()
    }

    /**
     * Not a LifecycleObserver: onCreate and onDestroy are ordinary methods that the hosting screen
     * has to call itself.
     */
    interface Presenter {
        fun onCreate()

        fun onDestroy()

        fun onRestoreUIStateSelected()

        fun onOtherGamesSelected(id: Int)

        fun onSportsBookShortCutClicked(id: Int)

        fun refresh(isManualRefresh: Boolean)

        fun onVirtualsClicked()

        fun onSearchBarClicked()

        fun onUnifiedOffersButtonClicked()

        fun onUctTimelineEntryPointClicked()
    }
}
