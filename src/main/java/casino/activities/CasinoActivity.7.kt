package casino.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHandlerIf
import casino.enums.CasinoTab
import casino.navigation.CasinoFlow
import casino.viewModels.CasinoGameViewModel
import com.jaltalin.navigation.StackedFragmentWrapper
import common.activities.MyAccountActivity
import common.fragments.UnknownLinksFragment
import common.helpers.BackgroundManager
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.openUrlInBrowser
import common.helpers.extensions.show
import common.interfaces.BalanceInterface
import common.interfaces.DiActivityComponent
import common.listeners.toolbar.ToolbarListener
import common.models.CasinoLaunchParcel
import common.models.LoginRedirectionAction
import common.models.PopUpDto
import common.models.ReminderLimitVerifiedDto
import common.models.WebViewDeepLinkActionDto
import common.navigation.BaseFlowListenerInterface
import common.views.bottom_nav_bar.CustomBottomNavBarIf
import common.views.realitycheck.RealityCheckCooldownViewInterface
import common.views.toolbar.ToolbarView
import common.views.toolbar.UnifiedToolbarView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.InitialFlowHelper
import gr.valdelor.sportsbook.helpers.TutorialHelper
import gr.valdelor.sportsbook.models.TutorialModel
import gr.valdelor.sportsbook.models.TutorialSequence
import gr.valdelor.sportsbook.models.actions.PresentEventAction
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyPage

/**
 * Casino host screen. It observes SbCasinoUserHelper for login, balance, limit and popup events,
 * and handles navigation actions. Most sport-related actions are handed to the sportsbook through
 * launchSportBook.
 */
class CasinoActivity :
    BaseActivity(),
    Observer,
    StackedFragmentWrapper,
    DiActivityComponent,
    BaseFlowListenerInterface,
    NavigationHandlerIf {
    companion object {
        private const val TUTORIAL_NAME_KEY = "lotto_casino_tab_tutorial"

        @JvmStatic
        fun show(context: Context?, isSportsbookInMaintenance: Boolean) {
            // A null context starts nothing and reports no error.
            context ?: return
            val intent = Intent(context, CasinoActivity::class.java)
            intent.putExtra("sportsbook_maintenance_mode_key", isSportsbookInMaintenance)
            context.startActivity(intent)
        }
    }

    private var bottomNavBar: CustomBottomNavBarIf? = null
    private var coolDownView: RealityCheckCooldownViewInterface? = null
    private lateinit var mBottomTabNavigationLayout: LinearLayout
    private var mIsLoggedIn = false
    private val toolbarListener: ToolbarListener

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var casinoFlow: CasinoFlow

    @Inject
    lateinit var initialFlowHelper: InitialFlowHelper

    override fun handleCasinoGame(navigationAction: NavigationAction.CasinoGame) {
        val gameLaunchParcel = CasinoLaunchParcel.getGameLaunchParcel(navigationAction.casinoGameViewModel, navigationAction.path)
        handleDeepLinkNavigationAction(gameLaunchParcel)
    }

    override fun handleSport(navigationAction: NavigationAction.Sport) {
        launchSportBook(navigationAction)
    }

    override fun handleRegion(navigationAction: NavigationAction.Region) {
        launchSportBook(navigationAction)
    }

    override fun handleCasinoTournaments(navigationAction: NavigationAction.CasinoTournaments) {
        // An empty leagueId falls back to the tournament timeline instead of a single tournament.
        if (navigationAction.leagueId.isNotEmpty()) {
            showTournamentInfo(navigationAction.leagueId)
        } else {
            showUctTimeline()
        }
    }

    override fun handleOpenBetslip(navigationAction: NavigationAction.OpenBetslip) {
        launchSportBook(navigationAction)
    }

    override fun handleFreeToPlayGame(navigationAction: NavigationAction.FreeToPlayGame) {
        showThunderbiteGame(navigationAction.path)
    }

    override fun handleFreeToPlayDailySportCaller(navigationAction: NavigationAction.FreeToPlayDailySportCaller) {
        launchSportBook(navigationAction)
    }

    override fun handleFreeToPlayWeeklySportCaller(navigationAction: NavigationAction.FreeToPlayWeeklySportCaller) {
        launchSportBook(navigationAction)
    }

    override fun handleUnknownLinks(navigationAction: NavigationAction.UnknownLinks) {
        casinoFlow.navigateToUnknownLinksWebView(navigationAction.url, true, object : UnknownLinksFragment.UnknownLinksFragmentListener {
            override fun close() {
                casinoFlow.navigateBack()
            }
        })
    }

    override fun handleLiveOverView(navigationAction: NavigationAction.LiveOverView) {
        launchSportBook(navigationAction)
    }

    override fun handleFantasy(navigationAction: NavigationAction.Fantasy) {
        launchSportBook(navigationAction)
    }

    override fun handleRegister(navigationAction: NavigationAction.Register) {
        navigateToMyAccount("register")
    }

    override fun handleUnifiedOffers(navigationAction: NavigationAction.UnifiedOffers) {
        casinoFlow.goToUnifiedOffersSectionForResult("")
    }

    override fun handleMissions(navigationAction: NavigationAction.Missions) {
        launchSportBook(navigationAction)
    }

    override fun handleCalendar(navigationAction: NavigationAction.Calendar) {
        launchSportBook(navigationAction)
    }

    override fun handleLoyalty(navigationAction: NavigationAction.Loyalty) {
        // A campaign id of -1 is dropped without any navigation.
        if (navigationAction.campaignId == -1) return
        showLoyalty(LoyaltyEntryInfo(
            navigationAction.campaignId,
            false,
            LoyaltyPage.UNDEFINED
        ))
    }

    override fun handleLotto(navigationAction: NavigationAction.Lotto) {
        navigateToLotto(true, "")
    }

    override fun handleExternalLink(navigationAction: NavigationAction.ExternalUrl) {
        openUrlInBrowser(navigationAction.url)
    }

    override fun handleQuickLogin() {
        promptBiometricsQuickLoginIfApplicable()
    }

    override fun handleLiveEventStatistics(navigationAction: NavigationAction.LiveEventStatistics) {
        casinoFlow.showLiveEventStatistics(navigationAction.statistics)
    }

    override fun handleSbDashboard(navigationAction: NavigationAction.SbDashboard) {
        launchSportBook(navigationAction)
    }

    private fun promptBiometricsQuickLoginIfApplicable() {
        // The biometric prompt is offered only while logged out, while the activity is not
        // finishing, and while the app is in the foreground.
        if (!mIsLoggedIn && !isFinishing && BackgroundManager.get().isForeground) {
            mLoginHelperHandler.showFingerPrintLoginIfApplicable(this, this, defaultOptionalValue, null, true, WeakReference(this))
        }
    }

    private fun handleNavigationAction(action: NavigationAction) {
        // A login-required action while logged out becomes a login redirection, and the pending
        // action is cleared. A NoAction while logged in is neither handled nor cleared.
        if (!mIsLoggedIn && action.requiresLogin) {
            handleLoginAction(LoginRedirectionAction.getNavigationActionRedirection(action))
            navigationHelper.clearAction()
        } else if (action !is NavigationAction.NoAction) {
            navigationHelper.handleNavigation(action, this)
            navigationHelper.clearAction()
        }
    }

    private fun consumeCasinoGameWithoutResponse(action: NavigationAction.LoadCasinoGame) {
        // A category id of -1 is passed with the game path so the lobby action resolves to a
        // launch parcel for that game.
        val casinoLobby = NavigationAction.CasinoLobby(
            categoryId = -1,
            isLive = action.isLive,
            gameIdOrSlug = action.path,
            false,
            false,
        )
        handleDeepLinkNavigationAction(navigationHelper.getCasinoLaunchParcelFromCasinoLobby(casinoLobby))
    }

    private fun handleWebViewDeepLinkAction(webViewDeepLinkActionDto: WebViewDeepLinkActionDto?) {
        webViewDeepLinkActionDto ?: return
        // Type 5 does nothing, and unknown types are only logged. Types 1 and 3 also do nothing
        // when their payload is missing, or when the event id is empty.
        when (webViewDeepLinkActionDto.actionType) {
            1 -> webViewDeepLinkActionDto.casinoGame?.let { CasinoGameViewModel(it) }
                ?.let { openCasinoGame(it) }

            2 -> navigateToOffers(webViewDeepLinkActionDto, casinoFlow)

            3 -> webViewDeepLinkActionDto.sportsbookEvent?.eventId?.takeIf { it.isNotEmpty() }
                ?.let {
                    val eventAction = PresentEventAction(
                        presentEventAction = 1,
                        eventId = it,
                    )
                    launchSportsBook(
                        ProductNavigationAction(
                            product = ProductNavigationAction.ProductComponent.SHOW_EVENT,
                            componentInput = serializerHelper.serialize(eventAction),
                        )
                    )
                }

            4 -> launchSportsBook(
                ProductNavigationAction(
                    product = ProductNavigationAction.ProductComponent.SPECIAL_COMPETITION,
                    componentInput = null,
                )
            )

            5 -> {
            }

            6 -> showThunderbiteGame(webViewDeepLinkActionDto.redirectUrl)

            7 -> navigateToLotto(true, "")

            else -> H.Log("Unhandled WebView DeepLink Action")
        }
        
    }

    /**
     * The checks are separate ifs, so data matching several types triggers each branch. Only the
     * PopUpDto branch posts to the UI thread. The others run on whichever thread notified.
     */
    override fun update(observable: Observable, data: Any?) {
        if (observable is SbCasinoUserHelper) {
            if (data is Boolean) {
                setLoggedInState(sbCasinoUserHelper.isLoggedIn)
            }
            if (data is BalanceInterface) {
                promptUnreadMessages()
            }
            if (data is ReminderLimitVerifiedDto) {
                setupReminderLimits(data)
            }

            if (data is PopUpDto) {
                // Personal-message popups are not shown from this screen.
                if (data.messageType != null && data.messageType == "PERSONAL_MESSAGES") {
                    return
                }
                this.runOnUiThread {
                    val bottomLoginPopUpDto = data as PopUpDto
                    // Logout popups are flagged so MyAccountActivity can treat them differently
                    // from other session popups.
                    val isLogoutPopUp = bottomLoginPopUpDto.messageType == "SESSION_INFO_LOGOUT_POPUP"

                    startActivity(MyAccountActivity.launchMyAccountForPopup(
                        this, bottomLoginPopUpDto.url,
                        bottomLoginPopUpDto.isCanClose, bottomLoginPopUpDto.autoCloseDuration,
                        isLogoutPopUp
                    ))
                }
            }
        }
    }

    private fun addLottoTabForLottoTutorial() {
        // The tutorial is skipped if the bottom tab layout has not been set up yet, or if no view
        // exists at the lotto tab position.
        if (!::mBottomTabNavigationLayout.isInitialized) return
        val bottomBar = mBottomTabNavigationLayout
        val lottoTabPos = casinoFlow.getPositionOfTabWithId(CasinoTab.LOTTO.tabId)
        val view = bottomBar.getChildAt(lottoTabPos) ?: return

        // No tutorial while the lotto service is under maintenance
        if(localConfiguration.serverConfiguration.lottoConfiguration?.betInvestUnderMaintenance == true) return

        val title = getString(R.string.casino___lotto_tab___lotto_tutorial_title)
        val description = getString(R.string.casino___lotto_tab___lotto_tutorial_description)

        // The name saved here must match TUTORIAL_NAME_KEY, which the sequence saves under.
        // Otherwise a skip would not mark the same tutorial as seen.
        val onSkip = Runnable {
            TutorialHelper.setHasSeenAdHocTutorial(
                this@CasinoActivity,
                true,
                "lotto_casino_tab_tutorial",
            )
        }
        val onAction = Runnable {
            // This runs later, when the user taps the action, so it rechecks that navigation and
            // the bottom bar are still available.
            if (::casinoFlow.isInitialized && bottomNavBar != null) {
                casinoFlow.changeTab(lottoTabPos)
                bottomNavBar?.onBottomBarTabSelected(lottoTabPos)
            }
        }

        val tutorial = TutorialModel(
            tutorialView = view,
            title        = title,
            description  = description,
            gotItRunnable= null,
            skipRunnable = onSkip,
            actionRunnable = onAction,
            isPerform    = true,
        )

        val sequence = TutorialSequence(
            modelList          = listOf(tutorial),
            tutorialNameToSave = TUTORIAL_NAME_KEY
        )

        initialFlowHelper.addSequence(
            tutorialSequence = sequence,
            tutorialId       = 44,
        )
    }

    private fun createToolbar(resetToolbarState: Boolean) {
        // When the toolbar does not need recreating, binding and state reset are skipped too.
        if (!shouldRecreateToolbar()) return

        if (toolbarHelper.isUnifiedHeaderEnabled()) {
            createUnifiedToolbar()
        } else {
            createNativeToolbar()
        }

        // Binding happens after the choice of toolbar, so listeners attach to the visible one.
        bindToolbarView()

        if (resetToolbarState) {
            resetToolbarState()
        }
    }

    private fun createNativeToolbar() {
        // Both toolbars exist in the layout, and exactly one is shown, matching the current header
        // mode.
        val unifiedToolbar = findViewById<Toolbar>(R.id.unifiedHeaderToolbar)
        val nativeToolbar = findViewById<Toolbar>(R.id.toolbar)

        unifiedToolbar?.hide()
        nativeToolbar?.show()

        toolbarView = ToolbarView(nativeToolbar, toolbarListener)
    }

    private fun createUnifiedToolbar() {
        val nativeToolbar = findViewById<Toolbar>(R.id.toolbar)
        val unifiedToolbar = findViewById<Toolbar>(R.id.unifiedHeaderToolbar)

        nativeToolbar?.hide()
        unifiedToolbar?.show()

        toolbarView = UnifiedToolbarView(unifiedToolbar, toolbarListener)
    }

    private fun bindToolbarView() {
        toolbarView?.initToolbar(
            isCasino = true,
            shouldShowSearch = toolbarHelper.shouldShowSearch(),
            shouldShowOffers = toolbarHelper.shouldShowOffers(),
            // Draws the header background behind a transparent status bar
            action = {
                window.apply {
                    // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
                    // and FLAG_TRANSLUCENT_STATUS cleared. The fullscreen layout flags let content
                    // extend under the now transparent status bar.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = Color.TRANSPARENT
                    decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            )
                    // A failure here is ignored. The status bar stays transparent, just without
                    // the header drawable behind it.
                    try {
                        this@CasinoActivity.findViewById<View>(android.R.id.content).rootView
                            .setBackgroundResource(R.drawable.bg_header)
                    } catch (e: Exception) {
                    }
                }
            },
            setSupportActionBar = { toolbar ->
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    // The default action bar title, logo and home button are turned off so only
                    // the toolbar view's own content shows.
                    setDisplayHomeAsUpEnabled(false)
                    setHomeButtonEnabled(false)
                    setDisplayUseLogoEnabled(false)
                    setDisplayShowTitleEnabled(false)
                }
                Unit
            },
        )
    }

    private fun setLoggedInState(isLoggedIn: Boolean) {
        try {
            var hasBeenLogInStateChanged = false
            // Whether the state changed is recorded before mIsLoggedIn is overwritten. The
            // transition steps below depend on it.
            if (mIsLoggedIn != isLoggedIn) {
                hasBeenLogInStateChanged = true
            }
            mIsLoggedIn = isLoggedIn

            handleUserState()

            // This branch runs on every Boolean notification, not only on a change, so tabs are
            // rebuilt and tasks relaunched each time.
            if (mIsLoggedIn) {
                initBottomTabs()
                instantiateBottomBar(false)
                threatMetrixHelper.start(this)
                checkDelighted("casino")
                launchDepositLimitsTask()
                launch24hTask()
                val user = sbCasinoUserHelper.user
                // If user is null, the assertion throws and the outer catch handles it. Any steps
                // after this one are skipped.
                updateCustomerId(user!!.customerId)
            } else {
                cancelDepositLimitsTask()
                cancel24hTask()
                cancelLogoutTask()
                // -1 is the customer id used while logged out.
                updateCustomerId(-1)
                dismissBanners()
                dismissSessionTimerBanner()
                clearSessionTimerData()
            }

            // Reality-check teardown and the cooldown hide happen only on a real logout
            // transition, not on repeated logged-out notifications.
            if (hasBeenLogInStateChanged) {
                if (!mIsLoggedIn) {
                    initBottomTabs()
                    instantiateBottomBar(false)
                    casinoRealityCheckHelper.stopStatusPollingManager()
                    casinoRealityCheckHelper.closeRealityCheckPopupIfVisible()
                    coolDownView?.hideCoolDown()
                } else {
                    // The helper's current state is read again, so settings are fetched only if
                    // the session is still logged in.
                    if (sbCasinoUserHelper.isLoggedIn) {
                        casinoRealityCheckHelper.fetchSettings()
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure stops the remaining steps, and mIsLoggedIn keeps the value already
            // assigned.
            H.handleEx(ex)
        }
    }
}
