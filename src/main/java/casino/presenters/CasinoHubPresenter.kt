/*
 * Drives a hub screen. Each refresh pushes locally known data to the view: user name, session
 * timer flag, regulatory logo, clock and two shortcut lists. It then requests hub content over the
 * network and shows or hides an offers button from server configuration. Click callbacks send an
 * analytics event before asking the view to navigate. The presenter registers as an observer of
 * the user helper when it is constructed, and onDestroy unregisters it.
 */
package casino.presenters

import casino.helpers.CasinoProviderHelper
import casino.interfaces.CasinoHubContract
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoHubContentDto
import com.android.volley.VolleyError
import common.helperModels.HubShortcut
import common.helperModels.OtherGame
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.HubHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.analytics.casinoHub.CasinoHubAnalytics
import common.models.CommonSbCasinoConfiguration
import common.models.RealTimeClockDto
import common.models.RegulatoryLogoDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.R
import java.util.Observable
import java.util.Observer

/**
 * Built through the assisted factory below, so the view is passed in at creation while the other
 * dependencies are injected.
 */
class CasinoHubPresenter @AssistedInject constructor(
    private val networkServiceController: CasinoNetworkServiceControllerIf,
    private val configuration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val analyticsEngine: AnalyticsEngine,
    @Assisted private val view: CasinoHubContract.View
) : CasinoHubContract.Presenter, Observer {

    /**
     * Read on every access rather than cached, so each refresh sees the current configuration; the
     * cast throws ClassCastException if the server configuration is of another type.
     */
    private val serverConfiguration: CommonSbCasinoConfiguration
        get() = configuration.serverConfiguration as CommonSbCasinoConfiguration
    private var isUnifiedOffersEnabled: Boolean = false
    /**
     * True from the start of refresh until the hub content fetch reports success or failure; while
     * true, onRestoreUIStateSelected does nothing.
     */
    private var refreshingData: Boolean = false
    /**
     * Cached result of inLoggedInState, set in onCreate and recomputed whenever the user helper
     * notifies.
     */
    private var loggedIn: Boolean = false
    /**
     * Last name sent to the view, empty when there is no user; update compares against it so
     * setUserName is only repeated on a real change.
     */
    private var userName: String = ""

    init {
        // Registering here, before onCreate, means update can run as soon as the helper notifies;
        // onDestroy pairs with it by deleting the observer.
        sbCasinoUserHelper.addObserver(this@CasinoHubPresenter)
    }

    override fun onCreate() {
        loggedIn = inLoggedInState()
    }

    override fun onDestroy() {
        sbCasinoUserHelper.deleteObserver(this)
    }

    /**
     * Local sections are pushed to the view before the network request is made, so they appear
     * even if the fetch later fails.
     */
    override fun refresh(isManualRefresh: Boolean) {
        refreshingData = true
        handleLocalContent()
        handleRemoteContent()
    }

    /**
     * Dispatches on PreAllocatedIds values; an id matching none of the four cases, such as 1 for
     * live, is ignored with no analytics event.
     */
    override fun onOtherGamesSelected(id: Int) {
        when (id) {
            PreAllocatedIds.VIRTUALS_ID.value -> {
                analyticsEngine.send(CasinoHubAnalytics.virtualsShortcutClicked())
                view.showVirtuals()
            }
            PreAllocatedIds.FANTASY_ID.value -> {
                analyticsEngine.send(CasinoHubAnalytics.fantasyShortcutClicked())
                view.showFantasy()
            }
            PreAllocatedIds.SPORTSCALLER_ID.value -> {
                analyticsEngine.send(CasinoHubAnalytics.sportsCallerMasterShortcutClicked())
                view.showSportsCaller()
            }
            PreAllocatedIds.PLAYER_BETS_ID.value -> {
                analyticsEngine.send(CasinoHubAnalytics.playerBetsShortcutClicked())
                view.showPlayerBets()
            }
        }
    }

    /**
     * Only live (1) and sports (2) are handled; any other id, including 4 which
     * handleSportsBookShortCuts may add, falls through silently.
     */
    override fun onSportsBookShortCutClicked(id: Int) {
        when (id) {
            PreAllocatedIds.LIVE_OVERVIEW_ID.value -> {
                analyticsEngine.send(CasinoHubAnalytics.liveBettingShortcutClicked())
                view.navigateToLiveOverview()
            }
            PreAllocatedIds.SPORTS_ID.value -> {
                analyticsEngine.send(CasinoHubAnalytics.sportsShortcutClicked())
                view.navigateToSportsOverview()
            }
        }
    }

    override fun onSearchBarClicked() {
        analyticsEngine.send(CasinoHubAnalytics.searchClicked())
        view.navigateToSearch()
    }

    /**
     * Skipped while a refresh is in flight, so saved UI state is not restored over content that is
     * still reloading.
     */
    override fun onRestoreUIStateSelected() {
        if(!refreshingData) {
            view.restoreUiState()
        }
    }

    override fun onUctTimelineEntryPointClicked() {
        analyticsEngine.send(CasinoHubAnalytics.uctLeaguesShortcutClicked())
        view.navigateToUctTimeline()
    }

    override fun onVirtualsClicked() {
        analyticsEngine.send(CasinoHubAnalytics.virtualsShortcutClicked())
        view.showVirtuals()
    }

    override fun onUnifiedOffersButtonClicked() {
        analyticsEngine.send(CasinoHubAnalytics.offersEntryPointClicked())
        view.navigateToUnifiedOffers()
    }

    /**
     * Each step reads the user helper or configuration afresh, and this order is the order of the
     * resulting view calls.
     */
    private fun handleLocalContent() {
        handleUserName()
        handleSessionTimer()
        handleRegulatoryLogo()
        handleRealTimeClock()
        handleSportsBookShortCuts()
        handleOtherGamesSection()
    }

    /**
     * With no user the view's timer state is left as it was rather than cleared; otherwise timers
     * are enabled when either session object is non-null.
     */
    private fun handleSessionTimer() {
        if (sbCasinoUserHelper.getUser() == null) return
        sbCasinoUserHelper.getUser()?.let {
            view.setTimers(it.loginLogoutSession != null || it.loginSession != null)
        }
    }

    /**
     * A default-constructed DTO replaces a missing logo, so the view never receives null here.
     */
    private fun handleRegulatoryLogo() {
        view.setRegulatoryLogo(configuration.serverConfiguration.regulatoryLogo ?: RegulatoryLogoDto())
    }

    /**
     * Same fallback as the logo: a missing clock config becomes a default RealTimeClockDto.
     */
    private fun handleRealTimeClock() {
        view.setRealTimeClock(configuration.serverConfiguration.realTimeClock ?: run {
            RealTimeClockDto()
        })
    }

    /**
     * The offers button is toggled right after the fetch is started, from configuration alone, so
     * its visibility does not depend on the fetch outcome.
     */
    private fun handleRemoteContent() {
        networkServiceController.fetchHubContent(::onHubContentFetched, ::onFailedToFetchHubContent)

        if (serverConfiguration.isUnifiedOffersEnabled) {
            isUnifiedOffersEnabled = true
            view.showUnifiedOffersButton()
        } else {
            isUnifiedOffersEnabled = false
            view.hideUnifiedOffersButton()
        }
    }

    /**
     * The entry point is shown only when its enabled flag is exactly true; a null entry point or a
     * false flag hides it, and the non-null assertion relies on that check.
     */
    private fun onHubContentFetched(hubContent: CasinoHubContentDto) {
        refreshingData = false
        view.hideRefreshLoader()
        if (hubContent.casinoTournamentsTimelineEntryPoint?.enabled == true) {
            view.showUctTimelineEntryPoint(hubContent.casinoTournamentsTimelineEntryPoint!!)
        } else {
            view.hideUctTimelineEntryPoint()
        }
    }

    /**
     * Only logs and clears the loading state; the timeline entry point keeps whatever visibility
     * it had.
     */
    private fun onFailedToFetchHubContent(error: VolleyError?) {
        H.Log("Failed to fetch casino Hub content: $error")
        refreshingData = false
        view.hideRefreshLoader()
    }

    private fun handleUserName() {
        userName = sbCasinoUserHelper.getUser()?.userName ?: ""
        view.setUserName(userName)
    }

    /**
     * Live and sports are always added first, in that order; virtuals is added third only when
     * configured for the upper section and either virtuals or instant games is enabled.
     */
    private fun handleSportsBookShortCuts() {
        val sportsBookShortcuts = arrayListOf<HubShortcut>()

        sportsBookShortcuts.add(
            HubShortcut(
                H.getString(R.string.app_sections___live),
                R.drawable.ic_tab_live_overview,
                PreAllocatedIds.LIVE_OVERVIEW_ID.value
            )
        )

        sportsBookShortcuts.add(
            HubShortcut(
                H.getString(R.string.app_sections___sports),
                R.drawable.ic_tab_sports,
                PreAllocatedIds.SPORTS_ID.value
            )
        )

        if (serverConfiguration.isVirtualsUpperSection) {
            val isVirtualsEnabled = serverConfiguration.isVirtualsEnabled()
            val isInstantGamesEnabled = serverConfiguration.isInstantGamesEnabled()

            if (isVirtualsEnabled || isInstantGamesEnabled) {
                sportsBookShortcuts.add(
                    HubShortcut(
                        H.getString(R.string.app_sections___virtuals),
                        CasinoProviderHelper.getVirtualsIcon(),
                        PreAllocatedIds.VIRTUALS_ID.value,
                        true
                    )
                )
            }
        }

        view.setSportsBookShortcuts(sportsBookShortcuts)
    }

    /**
     * Virtuals is listed here only when it is not in the upper section, so it never appears in
     * both lists. Example: upper section true, fantasy URL present, sports caller enabled gives
     * [fantasy (3), sports caller (5)].
     */
    private fun handleOtherGamesSection() {
        val isVirtualsEnabled = serverConfiguration.isVirtualsEnabled()
        val isInstantGamesEnabled = serverConfiguration.isInstantGamesEnabled()
        val isVirtualsEntryEnabled = isVirtualsEnabled || isInstantGamesEnabled
        val doesHaveFantasyUrl = H.hasString(serverConfiguration.fantasyUrl)
        val items = arrayListOf<OtherGame>()

        if (!serverConfiguration.isVirtualsUpperSection) {
            if (isVirtualsEntryEnabled) {
                items.add(HubHelper.getVirtuals(PreAllocatedIds.VIRTUALS_ID.value))
            }
        }

        if (doesHaveFantasyUrl) {
            items.add(HubHelper.getFantasy(PreAllocatedIds.FANTASY_ID.value))
        }

        if (serverConfiguration.playerBetsConfig?.playerBetsEnabled == true) {
            items.add(HubHelper.getPlayerBets(PreAllocatedIds.PLAYER_BETS_ID.value))
        }

        if (serverConfiguration.isSportsCallerEnabled) {
            items.add(HubHelper.getSportsCaller(PreAllocatedIds.SPORTSCALLER_ID.value))
        }

        view.setOtherGames(items)
    }

    /**
     * Logged in if the helper reports a live session, or if a saved login exists and the user
     * chose to stay logged in.
     */
    private fun inLoggedInState(): Boolean =
        sbCasinoUserHelper.isLoggedIn() || (sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn())

    /**
     * Notifications from other observables are ignored; the view is told the new name only when it
     * differs, e.g. "" after logout changing to a new login's name.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (observable is SbCasinoUserHelper) {
            if (loggedIn != inLoggedInState()) {
                loggedIn = inLoggedInState()
            }

            val userUserName = sbCasinoUserHelper.getUser()?.userName ?: ""
            if (userName != userUserName) {
                userName = userUserName
                view.setUserName(userName)
            }
        }
    }

    @AssistedFactory
    interface CasinoHubPresenterFactory {
        fun create(view: CasinoHubContract.View): CasinoHubPresenter
    }

    /**
     * Shared by the list builders and the click handlers, which dispatch on these values, so each
     * value must stay unique.
     */
    private enum class PreAllocatedIds(val value: Int) {
        LIVE_OVERVIEW_ID(1),
        SPORTS_ID(2),
        FANTASY_ID(3),
        VIRTUALS_ID(4),
        SPORTSCALLER_ID(5),
        PLAYER_BETS_ID(6)
    }
}
