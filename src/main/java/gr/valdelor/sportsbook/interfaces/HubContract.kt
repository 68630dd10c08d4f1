/*
 * Splits a hub screen into a Presenter, which takes lifecycle calls and user actions, and a View,
 * which takes data to display and commands to show sections or navigate. Both sides deal in plain
 * ids, titles, flags and list models, so a screen and its logic can be built against these
 * signatures alone.
 */
package gr.valdelor.sportsbook.interfaces

import arch.navigation_actions.NavigationAction

import common.helperModels.HubShortcut
import common.helperModels.OtherGame
import common.helperModels.SpecialGame
import common.models.RealTimeClockDto
import common.models.RegulatoryLogoDto

import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.SportCallerGamesDto
import gr.valdelor.sportsbook.models.hub.HubLeagueDto
import gr.valdelor.sportsbook.models.hub.HubSportDto
import gr.valdelor.sportsbook.models.missions.MissionModel

interface HubContract {

    /**
     * No method here returns a value, so any outcome of a Presenter call has to reach the screen
     * some other way, such as through View.
     */
    interface Presenter {
        fun onCreate()
        fun onDestroy()
        /**
         * Returns Unit despite its get prefix, so the URL cannot come back as a result; View has
         * requestSportCallerUrl and showSportCaller on its side.
         */
        fun getSportCallerUrl()
        fun refreshLocalContentAfterBecomingVisible()
        /**
         * Takes a yes-or-no answer as userLikesDarkTheme; View offers askUserIfHeLikesDarkTheme
         * and dismissUserFeedbackOnDarkTheme for the matching prompt.
         */
        fun onUserFeedBackRegardingDarkTheme(userLikesDarkTheme: Boolean)
        fun onThemeChangeRequested(isDarkNow: Boolean)
        /**
         * The flag separates a manual refresh from any other; View has hideRefreshLoader for
         * clearing the loading indicator afterwards.
         */
        fun refresh(manual: Boolean)
        fun onAddFavouritesClicked()
        fun onEditFavouritesClicked()
        fun onVirtualsClicked()
        fun onUnifiedOffersButtonClicked(offersTitle: String)
        fun onSearchBarClicked()
        fun onCasinoShortcutSelected(providerId: Int)
        /**
         * Takes the whole league object, while View.showCompetition takes only a league id string,
         * so the id has to be taken from the object somewhere between the two calls.
         */
        fun onCompetitionSelected(sportId: String, leagueDto: HubLeagueDto)
        fun onShowAllMissionsClicked(fromBanner: Boolean)
        fun onMissionClicked(missionModel: MissionModel)
        fun onFavouriteLeagueSelected(league: LeagueDescriptionDto)
        /**
         * Plural form of onFavouriteLeagueSelected; View.navigateToFavoriteLeagues takes a list of
         * the same type.
         */
        fun onMultipleFavouriteLeaguesSelected(leagues: List<LeagueDescriptionDto>)
        fun onOtherGamesSelected(id: Int)
        fun onMoreGamesSelected(id: Int)
        fun onUrlClicked(url: String)
        fun onSpecialBetSelected(id: Int)
        fun onLiveOverviewScheduleClicked()
        /**
         * navigationAction is nullable and typed as the NextHours action, so implementers must
         * cope with it being null whatever the flag says.
         */
        fun handlePherminaAction(hasPherminaAction: Boolean, navigationAction: NavigationAction.NextHours?)
        /**
         * timePeriod is a plain Int whose unit this signature does not fix;
         * View.showTimeFilteredSportEvent takes the same three arguments in the same order.
         */
        fun onTimeFilteredSportEventsSelected(sportId:String, sportName: String, timePeriod: Int)
    }

    /**
     * Setters take titles and list models; show, hide and navigate methods take no argument or
     * just an id, URL or package id.
     */
    interface View {
        fun changeTheme(isDarkTheme: Boolean)
        fun setUserName(username: String)
        /**
         * Takes both the login state and whether navigation is allowed while logged out.
         */
        fun showMissions(isLoggedIn: Boolean, loggedOutNavigationEnabled: Boolean)
        fun setMissionsEntryPointView()
        fun setFavourites(favouriteLeagues: List<LeagueDescriptionDto>)
        fun setOtherGames(otherGamesList: List<OtherGame>)
        fun setCompetitions(sportsList: List<HubSportDto>)
        fun setCasinoShortcuts(casinoTabsList: List<HubShortcut>)
        fun showCoupons()
        fun setTimers(isEnabled: Boolean)
        fun showWinners()
        fun setResponsibleGamingUrl(responsibleGamingUrl: String)
        fun setActiveMissions(title: String, activeMissionsList: List<MissionModel>)
        fun showFantasy()
        fun requestSportCallerUrl()
        /**
         * Nullable, so a call may carry no logo at all.
         */
        fun setRegulatoryLogo(regulatoryLogo: RegulatoryLogoDto?)
        fun setSpecialBets(title: String, specialBetsList: List<SpecialGame>)
        fun showSpecials()
        /**
         * Nullable like the regulatory logo.
         */
        fun setRealTimeClock(realTimeClock: RealTimeClockDto?)
        fun navigateToCasinoProvider(providerId: Int)
        fun navigateToSeri()
        fun navigateToSearchFragment()
        fun setMoreStuff(title: String, moreList: List<SpecialGame>)
        fun showVirtuals()
        /**
         * Paired with hideUnifiedOffersButton; nothing in the signatures ties the two together, so
         * callers keep the visibility consistent.
         */
        fun showUnifiedOffersButton()
        fun hideUnifiedOffersButton()
        fun navigateToUnifiedOffers()
        fun navigateToProduct(packageId: String)
        fun navigateToFavourites()
        fun navigateToUrl(url: String)
        /**
         * The games model may be null.
         */
        fun showSportCaller(sportCallerGamesDto: SportCallerGamesDto?)
        fun showPlayerBets()
        fun navigateToFavoriteLeagues(favouriteLeagues: List<LeagueDescriptionDto>)
        fun showCompetition(sportId: String, leagueId: String)
        fun hideRefreshLoader()
        fun showTimeFilteredSportEvent(sportId:String, sportName: String, timePeriod: Int)
        fun showLiveOverviewSchedule()
        fun askUserIfHeLikesDarkTheme()
        fun dismissUserFeedbackOnDarkTheme()
        fun navigateToLotto()
        /**
         * Takes the full mission model, as Presenter.onMissionClicked does.
         */
        fun goToMissionDetails(missionModel: MissionModel)
    }
}
