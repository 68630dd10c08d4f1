/*
 * Presenter for the hub screen. It builds the local sections from server configuration, theme and
 * user state, requests hub content and active missions over the network, and turns taps into
 * analytics events plus view navigation. refresh fills the local sections right away, then starts
 * two requests whose success and failure callbacks hide the refresh loader and set the matching
 * espresso idling resource back to idle. Remote products get generated ids that productsMap maps
 * to package ids, so item taps can be resolved later. The presenter registers as an Observer at
 * construction, so onDestroy must run to unregister it.
 */
package gr.valdelor.sportsbook.presenters

import androidx.lifecycle.LifecycleCoroutineScope
import arch.navigation_actions.NavigationAction
import casino.enums.CasinoTab
import casino.helpers.CasinoProviderHelper
import com.android.volley.VolleyError
import common.controllers.bonus.BonusServiceControllerIf
import common.helperModels.HubShortcut
import common.helperModels.OtherGame
import common.helperModels.SpecialGame
import common.helpers.AnalyticsEngine
import common.helpers.FavouriteLeaguesHelper
import common.helpers.H
import common.helpers.HubHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.analytics.hubfragment.HubFragmentAnalyticsEvent
import common.interfaces.ThemeHelperIf
import common.models.CommonSbCasinoConfiguration
import common.models.RealTimeClockDto
import common.models.RegulatoryLogoDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.espresso.idling.IdlingResources
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.interfaces.HubContract
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.hub.HubContentDto
import gr.valdelor.sportsbook.models.hub.HubLeagueDto
import gr.valdelor.sportsbook.models.hub.HubProductDto
import gr.valdelor.sportsbook.models.hub.HubSportDto
import gr.valdelor.sportsbook.models.missions.MissionModel
import java.util.Observable
import java.util.Observer
import kotlinx.coroutines.CoroutineScope

class HubPresenter (
    private val analyticsEngine: AnalyticsEngine,
    private val networkServiceController: NetworkServiceControllerIf,
    private val bonusServiceController: BonusServiceControllerIf,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    configuration: LocalConfiguration,
    private val userFavourites: UserFavourites,
    ignoredFavouriteLeaguesHelper: FavouriteLeaguesHelper,
    private val themeHelper: ThemeHelperIf,
    private val view: HubContract.View,
    private var missionsHelper: MissionsHelper,
    lifecycleScope: CoroutineScope
) : HubContract.Presenter, Observer {

    /**
     * Set from the server flag each time handleOffers runs, alongside showing or hiding the offers
     * button.
     */
    private var isUnifiedOffersEnabled = false
    /**
     * Cached login state, set in onCreate and compared in update(), so the more-games section is
     * rebuilt only when login actually flips rather than on every user-helper notification.
     */
    private var loggedIn: Boolean = false
    /**
     * Last user name pushed to the view; an empty string stands for no user, matching the fallback
     * used in update() so the comparisons stay consistent.
     */
    private var userName: String = ""

    /**
     * Rebuilt on each hub content response and reused by update() to redraw the more-games section
     * after a login change without a new request.
     */
    private val remoteGamesList = ArrayList<SpecialGame>()
    /**
     * Maps a generated item id to a product package id, kept in insertion order; with the largest
     * preallocated id being 11, the first product gets key 12.
     */
    private val productsMap = LinkedHashMap<Int, String>()

    private var responsibleGamingUrl: String = ""

    private val localConfiguration: LocalConfiguration = configuration

    /**
     * Safe cast, so this is null when the scope passed in is not a LifecycleCoroutineScope.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = lifecycleScope as? LifecycleCoroutineScope

    /**
     * Re-reads and casts on every access, so configuration changes are picked up; a server
     * configuration of another type throws ClassCastException here.
     */
    private val serverConfiguration: CommonSbCasinoConfiguration
        get() = localConfiguration.serverConfiguration as CommonSbCasinoConfiguration

    //region Lifecycle
    init {
        // Registration happens at construction, so update() can be called before onCreate while
        // loggedIn still holds its default of false.
        sbCasinoUserHelper.addObserver(this)
        userFavourites.addObserver(this)
    }

    override fun onCreate() {
        // Baseline for the login-change check in update().
        loggedIn = inLoggedInState()
    }

    override fun onDestroy() {
        // Without unregistering, both helpers keep a reference to this presenter and, through it,
        // to the view.
        sbCasinoUserHelper.deleteObserver(this)
        userFavourites.deleteObserver(this)
    }
    //endregion

    //region Refresh
    override fun refresh(manual: Boolean) {
        // Local sections come from already-held data and are drawn synchronously; remote sections
        // and missions arrive later through callbacks.
        handleLocalContent()
        handleRemoteContent()
        fetchActiveMissions()
    }

    override fun refreshLocalContentAfterBecomingVisible() {
        // Only this section is rebuilt because it depends solely on server configuration flags.
        handleOtherGamesSection()
    }

    private fun handleLocalContent() {
        handleUserName()
        handleDarkThemeSurvey()
        handleCasinoShortcuts()
        handleOtherGamesSection()
        handleSpecialBets()
        handleFavourites()
        handleSessionTimer()
        handleRegulatoryLogo()
        handleRealTimeClock()
        handleOffers()
    }

    private fun handleRemoteContent() {
        // Marks the hub as busy so espresso tests wait; both onHubContentReceived and
        // onFailureToReceiveHubContent reset it, and removing either reset would leave tests
        // waiting.
        IdlingResources.SportBookHubRemoteContentIdlingResource.setIdleState(false)

        networkServiceController.fetchHubContent(
            this::onHubContentReceived,
            this::onFailureToReceiveHubContent
        )
    }

    private fun fetchActiveMissions() {
        // The missions idling resource is only set busy when a request is actually made, so the
        // logged-out path never needs a matching reset.
        if (inLoggedInState()) {
            IdlingResources.SportBookHubMissionsIdlingResource.setIdleState(false)

            bonusServiceController.getActiveSbMissions(
                this::onActiveMissionsReceived,
                this::onFailedToReceiveActiveMissions
            )
        } else {
            view.setMissionsEntryPointView()
        }
    }

    private fun onHubContentReceived(hubContent: HubContentDto) {
        view.hideRefreshLoader()

        // Each remote part is passed to its own handler; competitions are skipped when the list is
        // empty, so the view keeps what it already shows.
        handleCompetitions(hubContent.sports)
        handleProducts(hubContent.products)
        handleMore(hubContent.responsibleGamingUrl)

        IdlingResources.SportBookHubRemoteContentIdlingResource.setIdleState(true)
    }

    private fun onActiveMissionsReceived(activeMissions: List<MissionModel>) {
        view.hideRefreshLoader()

        handleActiveMissions(activeMissions)

        IdlingResources.SportBookHubMissionsIdlingResource.setIdleState(true)
    }

    private fun onFailedToReceiveActiveMissions(volleyError: VolleyError) {
        view.hideRefreshLoader()

        // A failed missions request falls back to the same entry-point view used when logged out.
        view.setMissionsEntryPointView()

        H.Log("Failed to receive Hub content: $volleyError")

        IdlingResources.SportBookHubMissionsIdlingResource.setIdleState(true)
    }

    private fun onFailureToReceiveHubContent(volleyError: VolleyError) {
        view.hideRefreshLoader()

        H.Log("Failed to receive Hub content: $volleyError")

        IdlingResources.SportBookHubRemoteContentIdlingResource.setIdleState(true)
    }

    private fun handleFavourites() {
        val favouriteLeagues = userFavourites.favouriteLeagues
        view.setFavourites(favouriteLeagues)
    }

    private fun handleUserName() {
        // Falls back to an empty string when there is no user.
        val userName = sbCasinoUserHelper.getUser()?.userName ?: ""
        this.userName = userName

        view.setUserName(userName)
    }

    private fun handleSessionTimer() {
        // Without a user the method returns early and setTimers is not called; otherwise timers
        // are enabled when either a login-logout session or a login session exists.
        val user = sbCasinoUserHelper.getUser() ?: return
        view.setTimers(user.loginLogoutSession != null || user.loginSession != null)
    }

    private fun handleRegulatoryLogo() {
        // A default DTO is passed when the configuration has no regulatory logo, so the view
        // always receives an object.
        view.setRegulatoryLogo(localConfiguration.serverConfiguration.regulatoryLogo ?: RegulatoryLogoDto())
    }

    private fun handleRealTimeClock() {
        view.setRealTimeClock(localConfiguration.serverConfiguration.realTimeClock ?: RealTimeClockDto())
    }

    private fun handleDarkThemeSurvey() {
        // The survey is offered only while dark mode is selected and no feedback has been recorded
        // yet.
        if (!themeHelper.hasUserProvidedFeedbackOnDarkTheme() && themeHelper.isDarkModeSelected()) {
            view.askUserIfHeLikesDarkTheme()
        }
    }
    //endregion

    //region data population
    private fun handleSpecialBets() {
        val specialBetsSubtitle = H.getString(R.string.hub___special_bets_caps)
        val specialBetsGames = ArrayList<SpecialGame>()

        // Built with fixed ids 3, 4 and 5 so onSpecialBetSelected can match taps back to these
        // entries.
        specialBetsGames.add(HubHelper.getCoupons(PreAllocatedIds.COUPONS_ID.value))
        specialBetsGames.add(HubHelper.getCompetitionWinners(PreAllocatedIds.COMPETITION_WINNERS_ID.value))
        specialBetsGames.add(HubHelper.getSpecialCompetitions(PreAllocatedIds.SPECIAL_COMPETITIONS_ID.value))

        view.setSpecialBets(specialBetsSubtitle, specialBetsGames)
    }

    override fun onSpecialBetSelected(id: Int) {
        // Ids that match no branch are ignored; each branch rebuilds its entry only to read its
        // name for the analytics event.
        when (id) {
            PreAllocatedIds.COUPONS_ID.value -> {
                analyticsEngine.send(HubFragmentAnalyticsEvent.getHubBetCategoriesEvent(HubHelper.getCoupons(PreAllocatedIds.COUPONS_ID.value).name))
                view.showCoupons()
            }
            PreAllocatedIds.COMPETITION_WINNERS_ID.value -> {
                analyticsEngine.send(HubFragmentAnalyticsEvent.getHubBetCategoriesEvent(HubHelper.getCompetitionWinners(PreAllocatedIds.COMPETITION_WINNERS_ID.value).name))
                view.showWinners()
            }
            PreAllocatedIds.SPECIAL_COMPETITIONS_ID.value -> {
                analyticsEngine.send(HubFragmentAnalyticsEvent.getHubBetCategoriesEvent(HubHelper.getSpecialCompetitions(PreAllocatedIds.SPECIAL_COMPETITIONS_ID.value).name))
                view.showSpecials()
            }
        }
    }

    private fun handleMoreGames(remoteGames: List<SpecialGame>) {
        val moreGamesList = ArrayList<SpecialGame>()
        val localizedAppName = H.getString(R.string.app_name)

        // The remote items are copied into a new list, so the view never holds remoteGamesList
        // itself; an empty input still sends an empty list with the subtitle.
        if (remoteGames.isNotEmpty()) moreGamesList.addAll(remoteGames)

        // The subtitle resource is formatted with the localized app name.
        val moreGamesSubtitle = H.getString(R.string.hub___more_caps, localizedAppName)

        view.setMoreStuff(moreGamesSubtitle, moreGamesList)
    }

    private fun handleActiveMissions(activeMissionsList: List<MissionModel>) {
        val activeMissionSubTitle = H.getString(R.string.hub___missions)
        view.setActiveMissions(activeMissionSubTitle, activeMissionsList)
    }

    override fun onMoreGamesSelected(id: Int) {
        // Ids that are not product keys, such as preallocated ids or ids from before the last
        // content response, do nothing; the key check means the lookup below is not null.
        if (productsMap.keys.contains(id)) {
            view.navigateToProduct(productsMap[id]!!)
        }
    }

    private fun handleOtherGamesSection() {
        // Lotto needs both the enabled flag and a non-empty url; a missing lotto configuration
        // counts as disabled.
        val hasLotto: Boolean = serverConfiguration.lottoConfiguration?.isEnabled == true && serverConfiguration.lottoConfiguration?.url.isNullOrEmpty().not()
        val hasVirtuals: Boolean = serverConfiguration.isVirtualsEnabled() || serverConfiguration.isInstantGamesEnabled()
        val hasFantasy: Boolean = serverConfiguration.fantasyUrl.isNullOrEmpty().not()

        // Seri
        val seriConfiguration = serverConfiguration.seriConfiguration

        // Build other games
        val games = ArrayList<OtherGame>()
        if (hasLotto) {
            games.add(HubHelper.getLotto(PreAllocatedIds.LOTTO_ID.value))
        }
        // Virtuals go here only when they are not in the upper section; handleCasinoShortcuts adds
        // them there in the other case, so they appear in at most one place.
        if (!serverConfiguration.isVirtualsUpperSection && hasVirtuals) {
            games.add(HubHelper.getVirtuals(PreAllocatedIds.VIRTUALS_ID.value))
        }
        if (hasFantasy) {
            games.add(HubHelper.getFantasy(PreAllocatedIds.FANTASY_ID.value))
        }
        if (serverConfiguration.playerBetsConfig?.playerBetsEnabled == true) {
            games.add(HubHelper.getPlayerBets(PreAllocatedIds.PLAYER_BETS_ID.value))
        }
        // Seri needs both its enabled flag and its hub entry-point flag.
        if (seriConfiguration?.isEnabled == true && seriConfiguration.hubEntryPointEnabled) {
            games.add(HubHelper.getSeri(PreAllocatedIds.SERI_ID.value, seriConfiguration))
        }
        if (serverConfiguration.isSportsCallerEnabled)
            games.add(HubHelper.getSportsCaller(PreAllocatedIds.SPORTSCALLER_ID.value))

        // Set other games
        view.setOtherGames(games)
    }

    override fun onOtherGamesSelected(id: Int) {
        when (id) {
            PreAllocatedIds.VIRTUALS_ID.value -> {
                analyticsEngine.send(HubFragmentAnalyticsEvent.getHubMoreGamesEvent(HubHelper.getVirtuals(PreAllocatedIds.VIRTUALS_ID.value).name))
                view.showVirtuals()
            }
            PreAllocatedIds.FANTASY_ID.value -> {
                analyticsEngine.send(HubFragmentAnalyticsEvent.getHubMoreGamesEvent(HubHelper.getFantasy(PreAllocatedIds.FANTASY_ID.value).name))
                view.showFantasy()
            }
            PreAllocatedIds.SPORTSCALLER_ID.value -> {
                analyticsEngine.send(HubFragmentAnalyticsEvent.getHubMoreGamesEvent(HubHelper.getSportsCaller(PreAllocatedIds.SPORTSCALLER_ID.value).name))
                view.requestSportCallerUrl()
            }
            PreAllocatedIds.PLAYER_BETS_ID.value -> {
                analyticsEngine.send(HubFragmentAnalyticsEvent.getHubMoreGamesEvent(HubHelper.getPlayerBets(PreAllocatedIds.PLAYER_BETS_ID.value).name))
                view.showPlayerBets()
            }
            // Seri navigates without sending an analytics event.
            PreAllocatedIds.SERI_ID.value -> view.navigateToSeri()

            PreAllocatedIds.LOTTO_ID.value -> {
                analyticsEngine.send(HubFragmentAnalyticsEvent.getHubMoreGamesEvent(HubHelper.getLotto(PreAllocatedIds.LOTTO_ID.value).name))
                // When the server lists a casino tab with the lotto id, lotto opens as a casino
                // provider; otherwise the dedicated lotto screen opens.
                if (serverConfiguration.tabs.any { it.tabId == CasinoTab.LOTTO.tabId }) {
                    view.navigateToCasinoProvider(CasinoTab.LOTTO.tabId)
                } else {
                    view.navigateToLotto()
                }
            }
        }
    }

    private fun handleCasinoShortcuts() {

        // Null tabs are dropped before mapping.
        val tabs = serverConfiguration.tabs.filterNotNull()
        val data = ArrayList<HubShortcut>()


        if (serverConfiguration.isCasinoAvailable) {
            data.addAll(tabs.filter {
                // Lotto and copilot tabs are left out of the shortcuts; lotto is reached through
                // the other-games section instead.
                it.tabId != CasinoTab.LOTTO.tabId && it.tabId != CasinoTab.COPILOT.tabId
            }
                .map {
                    HubShortcut(
                        it.tabName,
                        CasinoProviderHelper.getProviderIcon(it.tabId),
                        it.tabId
                    )
                })
        }

        if (serverConfiguration.isVirtualsUpperSection) {
            if (serverConfiguration.isVirtualsEnabled() || serverConfiguration.isInstantGamesEnabled()) {
                // The virtuals shortcut goes after the casino tabs and uses the preallocated
                // virtuals id with the extra flag set to true.
                data.add(
                    HubShortcut(
                        H.getString(R.string.app_sections___virtuals),
                        CasinoProviderHelper.getVirtualsIcon(),
                        PreAllocatedIds.VIRTUALS_ID.value,
                        true
                    )
                )
            }
        }
        view.setCasinoShortcuts(data)
    }

    private fun handleCompetitions(hubSportsList: List<HubSportDto>) {
        if (hubSportsList.isNotEmpty()) view.setCompetitions(hubSportsList)
    }

    //endregion

    //region UI events
    override fun onCasinoShortcutSelected(providerId: Int) {
        // The tab name sent to analytics is null when no tab has this id; navigation happens
        // either way.
        analyticsEngine.send(HubFragmentAnalyticsEvent.getHubMainSliderEvent(serverConfiguration.tabs.firstOrNull { it.tabId == providerId }?.tabName))
        view.navigateToCasinoProvider(providerId)
    }

    override fun onLiveOverviewScheduleClicked() {
        analyticsEngine.send(HubFragmentAnalyticsEvent.hubUpcomingCalendarEvent)
        view.showLiveOverviewSchedule()
    }

    override fun onTimeFilteredSportEventsSelected(sportId: String, sportName: String, timePeriod: Int) {
        // The analytics label is the localized hours string formatted with timePeriod, for example
        // 24.
        analyticsEngine.send(HubFragmentAnalyticsEvent.getHubUpcomingEvent(H.getString(R.string.hub___num_of_hours, timePeriod)))
        view.showTimeFilteredSportEvent(sportId, sportName, timePeriod)
    }

    override fun onCompetitionSelected(sportId: String, leagueDto: HubLeagueDto) {
        analyticsEngine.send(HubFragmentAnalyticsEvent.getHubPopularCompetitionEvent(leagueDto.name, leagueDto.region))
        view.showCompetition(sportId, leagueDto.leagueId)
    }

    override fun onAddFavouritesClicked() {
        // Adding and editing favourites send the same event and open the same screen.
        analyticsEngine.send(HubFragmentAnalyticsEvent.hubClickFavouriteCompetitionsEvent)
        view.navigateToFavourites()
    }

    override fun onEditFavouritesClicked() {
        analyticsEngine.send(HubFragmentAnalyticsEvent.hubClickFavouriteCompetitionsEvent)
        view.navigateToFavourites()
    }

    override fun onFavouriteLeagueSelected(league: LeagueDescriptionDto) {
        // A single league is wrapped in a list so both selection paths use one navigation call.
        view.navigateToFavoriteLeagues(listOf(league))
    }

    override fun onMultipleFavouriteLeaguesSelected(leagues: List<LeagueDescriptionDto>) {
        view.navigateToFavoriteLeagues(leagues)
    }

    override fun onSearchBarClicked() {
        view.navigateToSearchFragment()
    }

    override fun onThemeChangeRequested(isDarkNow: Boolean) {
        // isDarkNow true means the request is to switch to light.
        val shouldChangeToDarkTheme =  !isDarkNow

        view.changeTheme(shouldChangeToDarkTheme)

        // When switching to dark, the choice is saved before asking for feedback; when switching
        // to light, any open feedback prompt is dismissed before the light choice is saved.
        if (shouldChangeToDarkTheme) {
            themeHelper.setDarkModeSelected()
            if (!themeHelper.hasUserProvidedFeedbackOnDarkTheme()) {
                view.askUserIfHeLikesDarkTheme()
            }
        } else {
            if (!themeHelper.hasUserProvidedFeedbackOnDarkTheme()) {
                view.dismissUserFeedbackOnDarkTheme()
            }
            themeHelper.setLightModeSelected()
        }
    }


    override fun onUserFeedBackRegardingDarkTheme(userLikesDarkTheme: Boolean) {
        // The prompt is dismissed before the answer is stored.
        view.dismissUserFeedbackOnDarkTheme()
        themeHelper.setUserFeedbackOnDarkTheme(userLikesDarkTheme)
    }

    override fun onVirtualsClicked() {
        analyticsEngine.send(HubFragmentAnalyticsEvent.hubMainSliderVirtualEvent)

        view.showVirtuals()
    }

    override fun getSportCallerUrl() {
        // An empty sport id is sent when no default is configured, and an empty string is sent as
        // the second argument.
        val sportCallerSportId = serverConfiguration.sportCallerDefault ?: ""
        networkServiceController.getSportCallerUrl(sportCallerSportId, "") { url ->
            // Show the sport caller only when it has an iframe URL
            if (url != null && url.iframeUrl != null)
                view.showSportCaller(url)
        }
    }

    override fun onMissionClicked(missionModel: MissionModel) {
        analyticsEngine.send(HubFragmentAnalyticsEvent.getHubMissionsInProgressEvent(missionModel.title))

        view.goToMissionDetails(missionModel)
    }

    override fun onShowAllMissionsClicked(fromBanner: Boolean) {
        // The analytics event is sent only for taps on the banner.
        if (fromBanner)
            analyticsEngine.send(HubFragmentAnalyticsEvent.hubMissionEvent)

        // The view gets the current login state and the anonymous-navigation flag, and the choice
        // of screen is left to it.
        view.showMissions(inLoggedInState(), missionsHelper.isMissionsAnonymousNavigationEnabled)
    }

    override fun onUnifiedOffersButtonClicked(offersTitle : String) {
        analyticsEngine.send(HubFragmentAnalyticsEvent.getHubOffersEvent(offersTitle))
        view.navigateToUnifiedOffers()
    }

    override fun onUrlClicked(url: String) {
        // Blank urls are ignored.
        if (url.isNotBlank())
            view.navigateToUrl(url)
    }

    override fun handlePherminaAction(hasPherminaAction: Boolean, navigationAction: NavigationAction.NextHours?) {
        // Acts only when the flag is set and a sport id is present; missing hours become -1 and
        // the sport name is empty. Going through onTimeFilteredSportEventsSelected also sends its
        // analytics event.
        if (hasPherminaAction) {
            val sportId = navigationAction?.sportId ?: ""
            val hours = navigationAction?.hours ?: -1

            if (sportId.isNotEmpty() ) {
                onTimeFilteredSportEventsSelected(sportId, "", hours)
            }
        }
    }
    
    //endregion

    private fun handleOffers() {
        // Recomputed on every local refresh, so a server change to the offers flag shows or hides
        // the button on the next refresh.
        if (serverConfiguration.isUnifiedOffersEnabled) {
            isUnifiedOffersEnabled = true
            view.showUnifiedOffersButton()
        } else {
            isUnifiedOffersEnabled = false
            view.hideUnifiedOffersButton()
        }
    }

    //region Products
    private fun handleProducts(products: List<HubProductDto>) {
        // Ids continue after the preallocated ones: with a maximum of 11, products A and B get 12
        // and 13. Both collections are cleared first so products from an earlier response do not
        // stay, and ids start again from the same value on each response.
        val startingId = getFirstNonAllocatedId()
        remoteGamesList.clear()
        productsMap.clear()

        var i = startingId

        for (item in products) {
            remoteGamesList.add(
                SpecialGame(
                    i,
                    item.name,
                    item.imageUrl
                )
            )
            productsMap[i] = item.packageId
            i++
        }

        handleMoreGames(remoteGamesList)
    }
    //endregion

    //region More
    private fun handleMore(url: String) {
        // Kept as a field and passed to the view.
        responsibleGamingUrl = url

        view.setResponsibleGamingUrl(url)
    }
    //endregion

    //region helpers
    private enum class PreAllocatedIds(val value: Int) {
        FANTASY_ID(1),
        VIRTUALS_ID(2),
        COUPONS_ID(3),
        COMPETITION_WINNERS_ID(4),
        SPECIAL_COMPETITIONS_ID(5),
        SPORTSCALLER_ID(8),
        PLAYER_BETS_ID(9),
        LOTTO_ID(10),
        SERI_ID(11)
    }

    /**
     * Counts as logged in when there is a live session, or a saved session together with the
     * keep-logged-in preference.
     */
    private fun inLoggedInState() = sbCasinoUserHelper.isLoggedIn() || (sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn())

    /**
     * Largest preallocated value plus one, which is 12 for the current entries; 0 only if the enum
     * had no entries.
     */
    private fun getFirstNonAllocatedId() = PreAllocatedIds.values().map { it.value }.maxOrNull()?.plus(1) ?: 0
    //endregion

    //region update
    override fun update(observable: Observable?, arg: Any?) {
        // Any favourites notification redraws the favourites section.
        if (observable is UserFavourites) {
            handleFavourites()
        } else if (observable is SbCasinoUserHelper) {
            // The more-games section is redrawn from the cached products on a login change,
            // without a network request.
            if (loggedIn != inLoggedInState()) {
                loggedIn = inLoggedInState()
                handleMoreGames(remoteGamesList)
            }

            val newUserName = sbCasinoUserHelper.getUser()?.userName ?: ""
            // The name is pushed only when it differs from the cached one.
            if (this.userName != newUserName) {
                this.userName = newUserName
                view.setUserName(this.userName)
            }
        }
    }

    //endregion
}
