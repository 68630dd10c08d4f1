package casino.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHandlerIf
import arch.navigation_actions.utils.panel.PanelType
import casino.enums.CasinoTab
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoLotteryGameFragment
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.navigation.CasinoFlow
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.StackedFragmentWrapper
import common.helpers.VelveTecHelper
import common.helpers.H
import common.interfaces.DiActivityComponent
import common.models.CasinoLaunchParcel
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.NONE
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_CATEGORY_PAGE
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_GAME
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_LOTTO_PAGE
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_UCT_EVENT
import common.models.CasinoLaunchParcel.PostLaunchNavigationType.OPEN_UCT_TIMELINE
import common.models.GenericGameCategoryParcel
import common.models.GenericGameParcel
import common.models.LoginRedirectionAction
import common.models.WebViewDeepLinkActionDto
import common.models.casino.CasinoTabDto
import common.navigation.BaseFlowListenerInterface
import common.views.bottom_nav_bar.CustomBottomNavBarIf
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import java.util.ArrayList
import java.util.Observer
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.ui.LoyaltyBottomSheetFragment

/**
 * Casino screen host that routes results from child activities, deep-link launch parcels and panel
 * requests into casinoFlow and the bottom navigation bar.
 */
class CasinoActivity
: BaseActivity(), Observer, StackedFragmentWrapper, DiActivityComponent, BaseFlowListenerInterface, NavigationHandlerIf {

    /**
     * Interface for the bottom bar
     */
    private var bottomNavBar: CustomBottomNavBarIf? = null



    @Inject
    lateinit var casinoFlow: CasinoFlow

    private var hasSavedState: Boolean = false

    private var mIsLoggedIn: Boolean = false


    private lateinit var tabs: List<CasinoTabDto>

    // Each request code reads its extras only when its expected resultCode arrives. Unknown
    // request codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Toolbar visibility is taken again from the top stacked fragment after any returned
        // result. This is skipped on an empty stack because there is no top fragment to ask.
        if (!casinoFlow.isStackEmpty) {
            handleToolbarVisibility(casinoFlow.currentTopStackedFragment.shouldHideToolbarOnHome)
        }

        when (requestCode) {
            0 -> {
                if (resultCode == 1) {
                    data?.let {
                        if (data.hasExtra("loginRedirectionAction")) {
                            val loginRedirectionAction: LoginRedirectionAction? =
                                if (Build.VERSION.SDK_INT >= 33) {
                                    it.getParcelableExtra("loginRedirectionAction", LoginRedirectionAction::class.java)
                                } else {
                                    it.getParcelableExtra("loginRedirectionAction")
                                }
                            handleLoginRedirection(loginRedirectionAction)
                        }
                    }
                } else {
                    // Any result other than 1 discards the tab id kept for after login.
                    resetAfterLoginTabId()
                }
            }
            15 -> {
                if (resultCode == 1 && data != null) {
                    if (data.hasExtra("NAVIGATION_ACTION")) {
                        (if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("NAVIGATION_ACTION", NavigationAction::class.java)
                        } else {
                            data.getParcelableExtra<NavigationAction>("NAVIGATION_ACTION")
                        })?.let {
                            handleNavigationAction(it)
                        }
                    }
                }
            }
            23 -> {
                if (resultCode == 1) {
                    if (data != null && data.hasExtra("pherminaDeepLinkRedirection")) {
                        val shouldDismiss =
                            data.getBooleanExtra("pherminaDeepLinkRedirection", false)
                        // Navigates back only when a full-screen fragment is showing and the flag
                        // is true, so a base tab page is not popped by this result.
                        if (!casinoFlow.fullScreenFragmentList.isEmpty() && shouldDismiss) {
                            casinoFlow.navigateBack()
                        }
                    }
                }
            }
            7 -> {
                if (resultCode == 1) {
                    if (data != null && data.hasExtra("calendar_deep_link_offer_redirection")) {
                        val unifiedOfferActionDto: UnifiedOfferActionDto? =
                            if (Build.VERSION.SDK_INT >= 33) {
                                data.getParcelableExtra("calendar_deep_link_offer_redirection", UnifiedOfferActionDto::class.java)
                            } else {
                                data.getParcelableExtra("calendar_deep_link_offer_redirection")
                            }
                        handleUnifiedOfferAction(unifiedOfferActionDto, "")
                    }
                }
            }
            14 -> {
                if (resultCode == 1 && data != null) {
                    if (data.hasExtra("unified_offers_deep_link_action")) {
                        val unifiedOfferActionDto: UnifiedOfferActionDto? =
                            if (Build.VERSION.SDK_INT >= 33) {
                                data.getParcelableExtra("unified_offers_deep_link_action", UnifiedOfferActionDto::class.java)
                            } else {
                                data.getParcelableExtra("unified_offers_deep_link_action")
                            }
                        handleUnifiedOfferAction(unifiedOfferActionDto, "")
                    } else if (data.hasExtra("unified_offers_deep_link_casino_game")) {
                        val casinoGame: CasinoGameViewModel? =
                            if (Build.VERSION.SDK_INT >= 33) {
                                data.getParcelableExtra("unified_offers_deep_link_casino_game", CasinoGameViewModel::class.java)
                            } else {
                                data.getParcelableExtra("unified_offers_deep_link_casino_game")
                            }
                        openCasinoGame(casinoGame)
                    } else if (data.hasExtra("unified_offers_casino_redirect")) {
                        navigateToCasinoHome()
                    } else if (data.hasExtra("unified_offers_navigation_action")) {
                        (if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("unified_offers_navigation_action", NavigationAction::class.java)
                        } else {
                            data.getParcelableExtra<NavigationAction>("unified_offers_navigation_action")
                        })?.also { handleNavigationAction(it) }

                    }

                }
            }
            13 -> {
                // Unlike the other request codes this one expects resultCode 2, and its payload is
                // a serialized string that is deserialized rather than read as a Parcelable.
                if (resultCode == 2) {
                    if (data != null && data.hasExtra("WebViewDeepLinkAction")) {
                        val webViewDeepLinkActionDto: WebViewDeepLinkActionDto = serializerHelper.deserialize(
                            data.getStringExtra("WebViewDeepLinkAction"),
                            WebViewDeepLinkActionDto::class.java
                        )
                        handleWebViewDeepLinkAction(webViewDeepLinkActionDto)
                    }
                }
            }
            else -> { }
        }
    }

    override fun onResume() {
        // Runs before super.onResume(), so the base resume already sees the casino product.
        H.setProduct(CASINO_PRODUCT)

        invalidateOptionsMenu()

        setName("Casino Main")

        super.onResume()

        // With saved state the bar is built right away. When instantiateBottomBar returns false,
        // an already initialized bar is restored instead.
        if (hasSavedState) {
            if (!instantiateBottomBar(true)) {
                bottomNavBar?.apply {
                    if (isInitialized()) {
                        restoreIfNecessary()
                    }
                }
            }
        } else {
            // On a fresh start, bottom bar creation is deferred by 1000 ms.
            postMain(1000L) {
                instantiateBottomBar(true)
            }

        }
        createToolbar(true)
        checkForFreeSpins()
        checkKycState()
        resumeReminderLimits()

        // The session timer view is created once. Later resumes only update its visibility.
        if (sessionTimersViewInterface == null) {
            setupSessionTimerView(viewFactory)
        }

        setVisibilityStateForSessionTimers()
        setupRegulatoryLogo(localConfiguration.serverConfiguration.regulatoryLogo)
        showRealTimeClockWhenLoggedInAndEnabled(localConfiguration.serverConfiguration.realTimeClock)

        // The pending deep-link action runs last, after the toolbar, bar and timers are set up.
        scheduleHandlingOfActionInMainEvent()
    }

    private fun scheduleHandlingOfActionInMainEvent() {
        // Guards against running before injection, because reading an uninitialized lateinit
        // property would throw.
        if (this::casinoFlow.isInitialized) {
            deepLinkJavascript.executeDeepLinkAction()
        }

    }

    private fun handlePanelData(panel: PanelType) {
        // Panel requests are ignored unless copilot is enabled, and only COPILOT opens anything.
        if (urlProvider.copilotEnabled) {
            when (panel) {
                PanelType.COPILOT -> openChatModal()
                else -> { }
            }
        }
    }

    // A null parcel is a no-op.
    private fun handleDeepLinkNavigationAction(casinoLaunchParcel: CasinoLaunchParcel?) {
        if (casinoLaunchParcel == null) return

        when (casinoLaunchParcel.postLaunchNavigationType) {
            NONE -> {
                // A tabId of -1 skips tab switching.
                if (casinoLaunchParcel.tabId != -1) {
                  goToTabIfNotAlreadyThere(casinoLaunchParcel.tabId)
                }

                if (casinoLaunchParcel.quickLoginEnabled) {
                    promptBiometricsQuickLoginIfApplicable()
                }

                casinoLaunchParcel.panel?.let { handlePanelData(it)}
            }
            OPEN_GAME -> {
                val gameToLaunch = casinoLaunchParcel.gameToLaunch

                // Only a CasinoGameParcel is launched. Other game parcel kinds do nothing here.
                if (gameToLaunch is GenericGameParcel.CasinoGameParcel) {
                    showLoadingDialog()
                    // The listeners are set before canPerformAction, so the check's outcome
                    // reaches them. The game opens only on geolocation success, and cancel clears
                    // the current back stack.
                    velveTecHelper.setAfterGeolocationActionListener(object : VelveTecHelper.AfterGeolocationActionListener {
                        override fun onSuccessAction() {
                            openCasinoGame(game = gameToLaunch)
                        }

                        override fun onFailAction() { }
                    })

                    velveTecHelper.setCancelActionListener(object : VelveTecHelper.CancelActionListener {
                        override fun onCancelAction() {
                            stopLoadingClearBackstackAndShowVelvetecError()
                        }
                    })

                    velveTecHelper.canPerformAction("Manual", true)
                }
            }
            OPEN_UCT_EVENT -> {
                val uctEventId = casinoLaunchParcel.uctEventId
                if (H.hasString(uctEventId)) {
                    showTournamentInfo(uctEventId)
                }
            }
            OPEN_UCT_TIMELINE -> {
                showUctTimeline()
            }
            OPEN_CATEGORY_PAGE -> {
                val tabId = casinoLaunchParcel.tabId
                // There is no -1 check here. goToTabIfNotAlreadyThere ignores any negative
                // position.
                goToTabIfNotAlreadyThere(tabId)
                val categoryToShow: GenericGameCategoryParcel? = casinoLaunchParcel.categoryToShow
                categoryToShow?.let {
                    val category = CasinoCategory.getRemoteCategory(
                        it.id,
                        it.title,
                        it.slug,
                        it.categoryType
                    )
                    showAllGamesOfCategory(it.tabId, category, it.preSelectedProvider, false)
                }
            }
            OPEN_LOTTO_PAGE -> {
                val url = casinoLaunchParcel.url
                if (H.hasString(url)) {
                    navigateToLotto(false, url)
                }
            }
        }
    }

    private fun stopLoadingClearBackstackAndShowVelvetecError() {
        cancelLoadingDialog()
        casinoFlow.clearBackStackForCurrentPage()
        if (!velveTecHelper.canSeeErrors) {
            velveTecHelper.showErrorFromLastDecryptedResponse()
        }
    }

    private fun goToTabIfNotAlreadyThere(tabId: Int) {
        // Does nothing until casinoFlow is injected and the bar exists. The flow and the bar are
        // switched together so the selected tab matches the shown page.
        if (this::casinoFlow.isInitialized && bottomNavBar != null) {

            val positionOfTabWithId = casinoFlow.getPositionOfTabWithId(tabId)
            // A negative position means no tab was found, so nothing changes.
            if (positionOfTabWithId < 0) return

            casinoFlow.changeTab(positionOfTabWithId)
            bottomNavBar?.onBottomBarTabSelected(positionOfTabWithId)
        }
    }

    private fun navigateToLotto(checkForLottoTab: Boolean, lottoUrlIn: String?) {
        // With checkForLottoTab set, an existing lotto tab other than the current page is
        // selected, and the URL is not used.
        if (checkForLottoTab) {
            val lottoTabPosition = casinoFlow.getPositionOfTabWithId(CasinoTab.LOTTO.tabId)
            if (bottomNavBar != null && lottoTabPosition >= 0 && lottoTabPosition != casinoFlow.currentPage) {
                casinoFlow.changeTab(lottoTabPosition)
                bottomNavBar?.onBottomBarTabSelected(lottoTabPosition)
                return
            }
        }

        var lottoUrl = lottoUrlIn
        // A missing URL falls back to the configured lotto URL, but only when that configuration
        // is enabled and has a URL. If neither yields a URL, nothing opens.
        if (!H.hasString(lottoUrl)) {
            val lottoConfiguration = localConfiguration.serverConfiguration.lottoConfiguration
            if (lottoConfiguration != null && lottoConfiguration.isEnabled &&
                H.hasString(lottoConfiguration.url)
            ) {
                lottoUrl = lottoConfiguration.url
            }
        }
        if (!lottoUrl.isNullOrEmpty()) {
            casinoFlow.showLotteryGame(lottoUrl, object : CasinoLotteryGameFragment.OnFragmentInteractionListener {
                override fun navigateToLogin() {
                    handleLoginAction()
                }
            })
        }
    }

    // tabFragments follows the order of tabs. The HUB id is checked first, so that tab gets the
    // hub fragment whatever its type. Tabs matching no branch get no fragment.
    private fun initBottomTabs() {
        tabs = refreshTabList()

        val tabFragments: MutableList<CommonBaseFragment> = ArrayList()
        tabs.forEach {
            when {
                it.tabId == CasinoTab.HUB.tabId -> {
                    tabFragments.add(makeHubFragmentCasino(it))
                }
                it.type == 1 -> {
                    tabFragments.add(makeCasinoProviderFragment(it))
                }
                it.type == 2 -> {
                    tabFragments.add(makeCasinoLotteryGameFragment(it))
                }
            }

        }

        casinoFlow.recreateStackedFragmentsAndNavigateToTab(tabFragments, firstSelectedTabPosition)
    }

    fun showUctTimeline() {
        casinoFlow.showUctHomePage(object : UnifiedCasinoTournamentHomepageFragment.CasinoTournamentHomePageListener {
            override fun navigateToTournamentDetails(tournamentId: String) {
                showTournamentInfo(tournamentId)
            }

            override fun close() {
                casinoFlow.navigateBack()
            }

            override fun navigateToWebView(url: String) {
                // The super@CasinoActivity qualifier is needed inside the anonymous listener so
                // the activity's inherited navigateToWebView is called, not the listener's own
                // override.
                super@CasinoActivity.navigateToWebView(url, null, true)
            }
        })
    }

    private fun handleGameClickFromCategoryPage(game: CasinoGameViewModel, title: String, slug: String) {
        // A logged-out click goes to login with a redirection holding the game and current tab, so
        // the launch can continue after login.
        if (mIsLoggedIn) {
            openCasinoGame(game)
        } else {
            handleLoginAction(LoginRedirectionAction.getGameLaunchRedirection(game, tabIdOfCurrentPage))
        }
    }

    fun showPlaySomething(analyticsMetadataParcel: CasinoAnalyticsMetadataParcel?) {
        if (analyticsMetadataParcel == null) return

        // Logged-out users go to login first, and the geolocation check is not started.
        if (!mIsLoggedIn) {
            handleLoginAction(LoginRedirectionAction.getPlaySomethingRedirection(analyticsMetadataParcel, tabIdOfCurrentPage))
            return
        }
        showLoadingDialog()
        velveTecHelper.setAfterGeolocationActionListener(object : VelveTecHelper.AfterGeolocationActionListener {
            override fun onSuccessAction() {
                openCasinoGame(game = GenericGameParcel.PlaySomethingParcel(analyticsMetadataParcel))
            }

            override fun onFailAction() {}
        })

        velveTecHelper.setCancelActionListener(object : VelveTecHelper.CancelActionListener {
            override fun onCancelAction() {
                stopLoadingClearBackstackAndShowVelvetecError()
            }
        })

        velveTecHelper.canPerformAction("Manual", true)
    }

    private fun handleGameClickFavouritesPage(game: CasinoGameViewModel) {
        // Clicks from favourites are ignored while logged out.
        if (mIsLoggedIn) {
            openCasinoGame(game)
        }
    }

    fun showFavourites(tabId: Int) {
        casinoFlow.showFavourites(tabId, false,
            object : AllCasinoGamesFragment.AllGamesListener {
                override fun onGameClicked(game: CasinoGameViewModel) {
                    handleGameClickFavouritesPage(game)
                }

                override fun onCloseClicked() {
                    casinoFlow.navigateBack()
                }

                override fun onShowFilters(filters: CasinoFilters, applyFilters: Function1<CasinoFilters?, Unit>) {
                    // After the new filters are applied, the filter screen is closed by navigating
                    // back.
                    casinoFlow.showFilters(filters, CasinoAnalyticsMetadataParcel.getFavouritesPageMetadata(tabId)) { newFilters ->
                        applyFilters(newFilters)
                        casinoFlow.navigateBack()
                    }
                }

                override fun onShowHotColdCategoryInfo() {
                    casinoFlow.showHotColdGamesInfo()
                }
            }
        )
    }

    fun showLoyalty(loyaltyEntryInfo: LoyaltyEntryInfo) {

        casinoFlow.showLoyalty(supportFragmentManager, loyaltyEntryInfo, object : LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener {
            override fun navigateToLogin(sheet: LoyaltyBottomSheetFragment, loyaltyEntryInfoAfterLogin: LoyaltyEntryInfo) {
                handleLoginAction(LoginRedirectionAction.getLoyaltyRedirection(loyaltyEntryInfoAfterLogin, tabIdOfCurrentPage))
            }

            override fun navigateToCasino() {
                //Do nothing on CasinoActivity
            }

            override fun handleUrlRedirection(url: String) {
                // The URL is stored first, because executeDeepLinkAction acts on the stored
                // deep-link URL.
                deepLinkJavascript.setDeepLinkUrl(url)
                deepLinkJavascript.executeDeepLinkAction()


            }
        })
    }

    private fun showAllGamesOfCategory(tabId: Int, casinoCategory: CasinoCategory, isFullScreen: Boolean) {
        showAllGamesOfCategory(tabId, casinoCategory, null, isFullScreen, null)
    }

    companion object {
        private const val CASINO_PRODUCT = "casino"

        @JvmStatic
        fun show(context: Context?, isSportsbookInMaintenance: Boolean) {
            // A null context returns without starting anything.
            context ?: return
            val intent = Intent(context, CasinoActivity::class.java)
            intent.putExtra("sportsbook_maintenance_mode_key", isSportsbookInMaintenance)
            context.startActivity(intent)
        }
    }
}
