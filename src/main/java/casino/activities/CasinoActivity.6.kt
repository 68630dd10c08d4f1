package casino.activities

import android.content.Context
import android.content.Intent
import android.widget.Toast
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHandlerIf
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import com.jaltalin.navigation.StackedFragmentWrapper
import common.enums.Product
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.openUrlInBrowser
import common.interfaces.DiActivityComponent
import common.models.LoginRedirectionAction
import common.navigation.BaseFlowListenerInterface
import common.views.bottom_nav_bar.CustomBottomNavBarIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.fragments.SportCallerFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import java.util.Observer
import javax.inject.Inject
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyPage

class CasinoActivity : BaseActivity(),
    Observer,
    StackedFragmentWrapper,
    DiActivityComponent,
    BaseFlowListenerInterface,
    NavigationHandlerIf {

    private var bottomNavBar: CustomBottomNavBarIf? = null

    @Inject
    lateinit var casinoNetworkServiceController: CasinoNetworkServiceControllerIf

    private var mIsLoggedIn: Boolean = false

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    companion object {
        @JvmStatic
        fun show(
            context: Context?,
            isSportsbookInMaintenance: Boolean
        ) {
            // A null context makes this a silent no-op.
            if (context == null) return

            val intent =  Intent(context, CasinoActivity::class.java)
            // The extra key string must match the key used when this extra is read.
            intent.putExtra("sportsbook_maintenance_mode_key", isSportsbookInMaintenance)
            context.startActivity(intent)
        }
    }

    override fun attemptLogin() {
        val activity = this
        sbCasinoUserHelper.autoLogin(
            this,
            false,
            null,
            Runnable {
                // Runs as the fallback when auto-login does not complete, loading the MitID URL in
                // a custom tab.
                mLoginHelperHandler.fetchMitIdUrlAndLoadCustomTab(activity)
            },
            czLoginErrorCallbackRunnable
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Handle redirection from deep link
        if (isDeepLinkRedirection(intent.data)) {
            configureDeepLinkRedirection(intent.data)
        }
    }

    override fun onStop() {
        super.onStop()
        // Polling keeps running while the reality check popup is open, so that popup's status is
        // not cut off when the screen stops.
        if (!casinoRealityCheckHelper.isRCPopupOpen) {
            casinoRealityCheckHelper.stopStatusPollingManager()
        }
    }

    override fun onStart() {
        super.onStart()
        H.recordMainScreenGoogleAnalytics()

        // Polling starts on every onStart, matching the stop in onStop.
        casinoRealityCheckHelper.startStatusPolling()

        casinoTopWinnersHelper.refreshDataIfNecessary(true)
        // Records casino as the last visited product each time this screen becomes visible.
        userPreferences.lastVisitedProduct = Product.CASINO
    }

    /**
     * A stored hash of -1 means no notification has been marked, so a title whose hashCode() is -1
     * never counts as read. Only the hash is kept, so two titles with equal hash codes are treated
     * as the same notification.
     */
    private fun hasReadNotification(title: String): Boolean {
        return topNotificationHelper.topNotificationHash != -1
            && topNotificationHelper.topNotificationHash == title.hashCode()
    }

    /**
     * Overwrites the single stored hash, so marking a new title makes any earlier title count as
     * unread again.
     */
    private fun markTopNotificationAsRead(title: String) {
        topNotificationHelper.topNotificationHash = title.hashCode()
    }

    /**
     * Handle the various types of actions the backend supports with just one function
     */
    fun handleUnifiedOfferAction(unifiedOfferActionDto: UnifiedOfferActionDto?, offerId: String?) {
        unifiedOfferActionDto?.let { dto ->
            if (dto.requiresLogin && !mIsLoggedIn) {
                if (offerId != null) {
                    handleLoginAction(
                        LoginRedirectionAction.getUnifiedOffersRedirectionAction(
                            dto, offerId, tabIdOfCurrentPage
                        )
                    )
                }
                return
            }
            when (dto.actionType) {
                // Without an offerId this action does nothing.
                1 -> offerId?.let { casinoFlow.goToUnifiedOffersForResult(it) }
                3 -> {
                    // The game opens only if the metadata carries a casino game.
                    dto.metadata?.casinoGame?.let {
                        openCasinoGame(CasinoGameViewModel(it))
                    }
                }
                6 -> navigateToCasinoHome()
                9 -> showThunderbiteGame(dto.url)
                10 ->
                    launchSportsBook(
                        ProductNavigationAction(
                            ProductNavigationAction.ProductComponent.SPORT_CALLER,
                            SportCallerFragment.DAILY
                        )
                    )
                11 ->
                    launchSportsBook(
                        ProductNavigationAction(
                            ProductNavigationAction.ProductComponent.SPORT_CALLER,
                            SportCallerFragment.WEEKLY
                        )
                    )
                12 -> openUrlInBrowser(dto.url)
                18 -> {
                    dto.metadata?.casinoCategory?.let {
                        val position = casinoFlow.getPositionOfTabWithId(it.tabId)
                        // The tab only switches when the category's tab exists and is not already
                        // current. The category's games are shown below either way.
                        if (bottomNavBar != null
                            && position >= 0 && position != casinoFlow.currentPage
                        ) {
                            casinoFlow.changeTab(position)
                            if (bottomNavBar != null) {
                                bottomNavBar!!.onBottomBarTabSelected(position)
                            }
                        }

                        showAllGamesOfCategory(
                            it.tabId,
                            CasinoCategory(it),
                            false
                        )
                    }
                }
                20 -> navigateToSeri()
                // -1 is treated the same as a missing campaign id, and both end in the error
                // toast.
                26 -> dto.metadata?.loyaltyCampaignId?.takeIf { it != -1 }?.let {
                    showLoyalty(LoyaltyEntryInfo(it, false, LoyaltyPage.UNDEFINED))
                } ?: run {
                    // In case the loyaltyCampaignId is missing, we treat the response
                    // as an error and show a Toast message
                    Toast.makeText(
                        this,
                        H.getString(R.string.loyalty_generic_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                5 -> {
                    // A missing relativeUrl opens My Account with an empty path.
                    navigateToMyAccount(dto.metadata?.relativeUrl ?: "")
                }
                19 -> navigateToLotto(true, "")
                13 -> {
                    // An empty articleId is ignored and nothing is shown.
                    dto.metadata?.articleId?.takeIf { it.isNotEmpty() }?.let {
                        navigateToWebview("", it, true)
                    }
                }
                7 -> {
                    // -1 means no league, and nothing is shown. The id is passed on as a string.
                    dto.metadata?.leagueId?.takeIf { it != -1 }?.let {
                        showTournamentInfo(it.toString())
                    }
                }
                8 -> showUctTimeline()
                14 -> casinoFlow.goToMissions(object : SbMissionDetailsFragment.InteractionListener {
                    override fun goBack() {
                        casinoFlow.navigateBack()
                    }

                    override fun onParticipationChanged() {
                    }
                })
                15 -> {
                    // -1 means no mission, and nothing is shown.
                    dto.metadata?.missionId?.takeIf { it != -1 }?.let {
                        casinoFlow.goToMissionDetails(it, object : SbMissionDetailsFragment.InteractionListener {
                            override fun goBack() {
                                casinoFlow.navigateBack()
                            }

                            override fun onParticipationChanged() {
                            }
                        }, false)
                    }
                }
                16 -> {
                    dto.metadata?.virtuals?.let {
                        // Without virtuals metadata the sportsbook still opens, with an empty
                        // subscription key.
                        launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.VIRTUAL_SPORTS, it.subscriptionKey))
                    } ?: launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.VIRTUAL_SPORTS, ""))
                    // Keeps this branch's value Unit, whatever the launch call returns.
                    Unit
                }
                17 -> {
                    dto.metadata?.virtuals?.let {
                        // Without virtuals metadata the sportsbook still opens, with an empty game
                        // code.
                        launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.INSTANT_GAMES, it.gameCode))
                    } ?: launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.INSTANT_GAMES, ""))
                    Unit
                }
                21 -> {
                    dto.metadata?.apply {
                        val isFeatureEnabled = localConfiguration.serverConfiguration?.calendarConfiguration?.isEnabled == true
                        // The calendar opens only when both a real id (not -1) and the server-side
                        // calendar flag are present. A missing configuration counts as disabled.
                        if (this.calendarId != -1 && isFeatureEnabled) {
                            casinoFlow.goToCalendar(this.calendarId, this.calendarStageId)
                        } else {
                            Toast.makeText(this@CasinoActivity, H.getString(R.string.calendar_disabled_error_message), Toast.LENGTH_SHORT).show()
                        }
                    } ?: kotlin.run {
                        Toast.makeText(this@CasinoActivity, H.getString(R.string.calendar_disabled_error_message), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> { }
            }
        }
    }

    override fun handleCoupon(navigationAction: NavigationAction.Coupon) {
        this.launchSportBook(navigationAction)
    }

    override fun handleCompetitionWinner(navigationAction: NavigationAction.CompetitionWinner) {
        this.launchSportBook(navigationAction)
    }

    override fun handleSpecial(navigationAction: NavigationAction.Special) {
        this.launchSportBook(navigationAction)
    }

    override fun handleArticleDetails(navigationAction: NavigationAction.ArticleDetails) {
        casinoFlow.navigateToWebView("", navigationAction.articleId, true)
    }

    override fun handleCalendarV2(navigationAction: NavigationAction.CalendarV2) {
        val calendarId = navigationAction.calendarId
        val stageId = navigationAction.stageId

        // -1 means no calendar, so the action is dropped.
        if (calendarId == -1) { return }

        // -1 stage id maps to null, which opens the calendar without a preselected stage.
        if (stageId != -1) {
            casinoFlow.goToCalendar(calendarId, stageId)
        } else {
            casinoFlow.goToCalendar(calendarId, null)
        }
    }

    override fun handleVirtualSports(navigationAction: NavigationAction.VirtualSports) {
        this.launchSportBook(navigationAction)
    }

    override fun handleVirtualGames(navigationAction: NavigationAction.VirtualGames) {
        this.launchSportBook(navigationAction)
    }

    override fun handleEvent(navigationAction: NavigationAction.Event) {
        this.launchSportBook(navigationAction)
    }

    override fun handleUnifiedOffersDetails(navigationAction: NavigationAction.UnifiedOffersDetails) {
        casinoFlow.goToUnifiedOffersForResult(navigationAction.offerId)
    }

    override fun handleMyAccount(navigationAction: NavigationAction.MyAccount) {
        casinoFlow.navigateToMyAccount(navigationAction.url, true, navigationAction.requestCode)
    }

    override fun handleMission(navigationAction: NavigationAction.Mission) {
        this.launchSportBook(navigationAction)
    }

    override fun handleArticle(navigationAction: NavigationAction.Article) {
        casinoFlow.goToWebView(navigationAction.url, true, false)
    }

    override fun handleForgotPassword(navigationAction: NavigationAction.ForgotPassword) {
        navigateToMyAccount(navigationAction.url)
    }

    override fun handlePandoraTournaments(navigationAction: NavigationAction.PandoraTournaments) {
        this.launchSportBook(navigationAction)
    }

    override fun handleSybeMexDeepLink(navigationAction: NavigationAction.SybeMexDeepLink) {
        this.launchSportBook(navigationAction)
    }

    override fun handleLeagues(navigationAction: NavigationAction.Leagues) {
        this.launchSportBook(navigationAction)
    }

    override fun handleMyBet(navigationAction: NavigationAction.MyBet) {
        this.launchSportBook(navigationAction)
    }

    override fun handleMyBets(navigationAction: NavigationAction.MyBets) {
        this.launchSportBook(navigationAction)
    }

    override fun handleNextHours(navigationAction: NavigationAction.NextHours) {
        this.launchSportBook(navigationAction)
    }

    override fun handleCasinoLobby(navigationAction: NavigationAction.CasinoLobby) {
        handleDeepLinkNavigationAction(navigationHelper.getCasinoLaunchParcelFromCasinoLobby(navigationAction))
    }

    override fun handleCasinoCategory(navigationAction: NavigationAction.CasinoCategory) {
        handleDeepLinkNavigationAction(navigationHelper.getCasinoLaunchParcelFromCasinoCategory(navigationAction))
    }

    override fun handleLoadCasinoGame(navigationAction: NavigationAction.LoadCasinoGame) {
        casinoNetworkServiceController.getCasinoGame(
            navigationAction.gameId,
            navigationAction.tableId,
            navigationAction.isFun,
            { response ->
                if (isFinishing) { return@getCasinoGame }
                openCasinoGame(CasinoGameViewModel(response))
            },
            { error ->
                if (isFinishing) { return@getCasinoGame }
                // When the game cannot be fetched, the action is still handled without a response
                // instead of being dropped.
                consumeCasinoGameWithoutResponse(navigationAction)
            }
        )
    }
}
