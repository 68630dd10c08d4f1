package casino.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import arch.navigation_actions.utils.common.NavigationHandlerIf
import casino.fragments.CasinoAllCategoriesFragment
import casino.fragments.CasinoGameProvidersFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoHubFragment
import casino.fragments.CasinoLotteryGameFragment
import casino.fragments.CasinoProviderFragment
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.interfaces.GameClickedListener
import casino.models.CasinoAnalyticsMetadataParcel
import casino.navigation.CasinoFlow
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import casino.viewModels.NavigationShortcut
import casino.viewModels.TopWinner
import com.jaltalin.navigation.StackedFragmentWrapper
import common.helpers.AppProperties
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.crashlytics.CrashlyticsEngineImpl
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.interfaces.DiActivityComponent
import common.models.LoginRedirectionAction
import common.models.TopNotificationDto
import common.models.casino.CasinoTabDto
import common.navigation.BaseFlowListenerInterface
import common.views.bottom_nav_bar.CustomBottomNavBarIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import java.util.Observer
import javax.inject.Inject
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.domain.model.LoyaltyPage
import stories.data.response.StoryGroup

/**
 * Casino host activity: builds tab fragments, wires their listeners to casinoFlow navigation, and
 * gates login-only actions on mIsLoggedIn.
 */
class   CasinoActivity : BaseActivity(),
    Observer,
    StackedFragmentWrapper,
    DiActivityComponent,
    BaseFlowListenerInterface,
    NavigationHandlerIf {

    private var bottomNavBar: CustomBottomNavBarIf? = null

    @Inject
    lateinit var casinoFlow: CasinoFlow

    @Inject
    lateinit var casinoNetworkServiceController: CasinoNetworkServiceControllerIf

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    private lateinit var topNotificationLayout: RelativeLayout

    private var mIsLoggedIn: Boolean = false

    private fun navigateToCasinoHome() {
        // Page 0 is the casino home tab. If it is already current, only its back stack is cleared;
        // otherwise the tab is switched and the bottom bar is moved to match.
        if (casinoFlow.currentPage == 0) {
            casinoFlow.clearBackStackForCurrentPage(true)
        } else {
            casinoFlow.changeTab(0)
            bottomNavBar?.onBottomBarTabSelected(0)
        }
    }

    private fun showGameProvidersPage(tabId: Int) {
        casinoFlow.showGameProvidersPage(
            tabId,
            object : CasinoGameProvidersFragment.CasinoGameProvidersFragmentListener {
                override fun onProviderSelected(provider: GameProvider) {
                    // The provider's games open on the current page's tab, not on the tabId this
                    // page was opened with.
                    showAllGamesOfCategory(
                        tabIdOfCurrentPage,
                        CasinoCategory.getRemoteProviderCategory(provider),
                        false
                    )
                }

                override fun close() {
                    casinoFlow.navigateBack()
                }
            })
    }

    private fun showAllGamesOfCategory(
        tabId: Int,
        casinoCategory: CasinoCategory?,
        preselectedProvider: GameProvider?,
        isFullScreen: Boolean,
        gameClickedListener: GameClickedListener? = null
    ) {
        // The !! makes a non-null casinoCategory a precondition; a null category throws
        // NullPointerException here before any page is shown.
        casinoFlow.showAllGamesPage(
            tabId,
            casinoCategory!!,
            preselectedProvider,
            isFullScreen,
            AllGamesOfCategoryListener(
                gameClickedListener,
                this,
                casinoCategory,
                tabId
            )
        )
    }

    private fun makeHubFragmentCasino(tab: CasinoTabDto): CasinoHubFragment {
        val fragment = CasinoHubFragment.newInstance()
        fragment.onHubFragmentListener = object : CasinoHubFragment.OnCasinoHubFragmentListener {
            override fun navigateToSportsOverview() {
                launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.PREEVENT_OVERVIEW))
            }

            override fun navigateToLiveOverview() {
                launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.LIVE_OVERVIEW))
            }

            override fun navigateToFantasy() {
                launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.FANTASY))
            }

            override fun navigateToVirtuals() {
                launchSportsBook(ProductNavigationAction(ProductNavigationAction.ProductComponent.VIRTUALS_HOMEPAGE))
            }

            override fun navigateToCasinoOffers() {
                casinoFlow.goToUnifiedOffersSectionForResult("casino")
            }

            override fun navigateToUctTimeline() {
                // Logged-out users get a login redirection tied to the current tab instead of the
                // timeline.
                if (mIsLoggedIn) {
                    showUctTimeline()
                } else {
                    handleLoginAction(LoginRedirectionAction.getUctTimelineRedirection(tabIdOfCurrentPage))
                }
            }

            override fun searchPressed(searchBarView: View) {
                showStackedSearchScreen(searchBarView)
            }
        }
        // The tab id is assigned after creation; newInstance takes no tab.
        fragment.tabId = tab.tabId
        return fragment
    }

    private fun makeCasinoProviderFragment(casinoTab: CasinoTabDto): CasinoProviderFragment {
        val casinoProviderFragment = CasinoProviderFragment.newInstance(casinoTab.tabName, casinoTab.tabId)
        casinoProviderFragment.setListener(object : CasinoProviderFragment.OnCasinoProviderFragmentActionListener {
            override fun openCasinoGame(casinoGame: CasinoGameViewModel?) {
                handleGameClickFromCasinoProviderContext(casinoGame)
            }

            override fun onLoginCalled() {
                navigateToLogin()
            }

            override fun onAllGamesOpened(tabId: Int, casinoCategory: CasinoCategory?) {
                showAllGamesOfCategory(tabId, casinoCategory, false)
            }

            override fun handleUnifiedOfferAction(
                unifiedOfferAction: UnifiedOfferActionDto?,
                offerId: String?
            ) {
                this@CasinoActivity.handleUnifiedOfferAction(unifiedOfferAction, offerId)
            }

            override fun navigateToTournamentsHomepage() {
                if (mIsLoggedIn) {
                    showUctTimeline()
                } else {
                    handleLoginAction(LoginRedirectionAction.getUctTimelineRedirection(tabIdOfCurrentPage))
                }
            }

            override fun navigateToSearch(sharedElement: View?) {
                showStackedSearchScreen(sharedElement)
            }

            override fun navigateToPlaySomething() {
                // Lobby metadata is built from this fragment's own tab id.
                showPlaySomething(CasinoAnalyticsMetadataParcel.getLobbyMetadata(casinoProviderFragment.getTabId()))
            }

            override fun navigateToFavourites(tabId: Int) {
                if (mIsLoggedIn) {
                    showFavourites(tabId)
                } else {
                    handleLoginAction(LoginRedirectionAction.getFavouritesRedirection(tabIdOfCurrentPage))
                }
            }

            override fun navigateToLoyalty(campaignId: Int) {
                showLoyalty(LoyaltyEntryInfo(campaignId, false, LoyaltyPage.UNDEFINED))
            }

            override fun navigateToGameProvidersPage(tabId: Int) {
                showGameProvidersPage(tabId)
            }

            override fun navigateToGameProviderPage(gameProvider: GameProvider?) {
                // A null provider is ignored and nothing opens.
                if (gameProvider != null) {
                    showAllGamesOfCategory(
                        tabIdOfCurrentPage, CasinoCategory.getRemoteProviderCategory(gameProvider),
                        false
                    )
                }
            }

            override fun navigateToTournamentPage(eventId: String?) {
                // A null event id is ignored and no tournament page opens.
                if (eventId != null) {
                    showTournamentInfo(eventId)
                }
            }

            override fun navigateToProviderJackpots(
                tabId: Int,
                casinoCategory: CasinoCategory,
                preselectedProvider: GameProvider?
            ) {
                // The tabId argument is ignored; the current page's tab id is used instead.
                showAllGamesOfCategory(
                    tabIdOfCurrentPage,
                    casinoCategory, preselectedProvider, false
                )
            }

            override fun navigateToShareTopWinner(topWinner: TopWinner) {
                casinoFlow.showShareTopWinnerDialog(topWinner)
            }

            override fun navigateToAllCategoriesPage(
                categoryShortcuts: MutableList<NavigationShortcut.NavigationShortcutCategory>,
                title: String,
                listener: CasinoAllCategoriesFragment.CasinoAllCategoriesFragmentListener
            ) {
                casinoFlow.showAllCategories(
                    title,
                    categoryShortcuts,
                    listener
                )
            }

            override fun navigateToGamesForYou() {
                showGamesForYou()
            }

            override fun handleUrlClick(url: String) {
                deepLinkJavascript.setDeepLinkUrl(url)
            }

            override fun openStory(
                storyGroupPosition: Int,
                transitionName: String,
                storyGroups: MutableList<StoryGroup>,
                sharedElement: View,
                vertical: String
            ) {
                // The shared element and transition name become the scene transition options
                // passed to the stories screen.
                val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@CasinoActivity, sharedElement, transitionName
                ).toBundle()

                casinoFlow.goToStoriesActivityForResult(
                    storyGroupPosition, transitionName, storyGroups, bundle, vertical
                )
            }
        })
        casinoProviderFragment.setTabId(casinoTab.tabId)

        return casinoProviderFragment
    }

    private fun makeCasinoLotteryGameFragment(casinoTab: CasinoTabDto): CasinoLotteryGameFragment {
        // The tab's url is passed at creation, and the tab id is set afterwards.
        val fragment = CasinoLotteryGameFragment.newInstance(casinoTab.url)
        fragment.setFragmentInteractionListener(object :
            CasinoLotteryGameFragment.OnFragmentInteractionListener {
            override fun navigateToLogin() {
                handleLoginAction()
            }
        })
        fragment.setTabId(casinoTab.tabId)
        return fragment
    }

    private fun handleGameClickFromCasinoProviderContext(casinoGame: CasinoGameViewModel?) {
        // The keyboard is hidden before the null check, so it closes even when no game is passed.
        H.hideSoftKeyboard(this)
        if (casinoGame == null) return
        // Logged-out users get a login redirection built from the game and the current tab id
        // instead of the game opening.
        if (mIsLoggedIn) {
            openCasinoGame(casinoGame)
        } else {
            handleLoginAction(LoginRedirectionAction.getGameLaunchRedirection(casinoGame, tabIdOfCurrentPage))
        }
    }

    private fun showGamesForYou() {
        // Games for you requires login; logged-out users only get a login redirection and the page
        // is never shown.
        if (!mIsLoggedIn) {
            handleLoginAction(LoginRedirectionAction.getGamesForYouLaunchRedirection(tabIdOfCurrentPage))
            return
        }
        casinoFlow.showGamesForYou(
            null,
            object : CasinoGamesForYouFragment.CasinoGamesForYouFragmentListener {
                override fun showFavourites() {
                    // Login is checked again at click time because mIsLoggedIn can change while
                    // the page is open.
                    if (mIsLoggedIn) {
                        this@CasinoActivity.showFavourites(tabIdOfCurrentPage)
                    } else {
                        handleLoginAction(LoginRedirectionAction.getFavouritesRedirection(tabIdOfCurrentPage))
                    }
                }

                override fun onCasinoGameSelected(game: CasinoGameViewModel) {
                    handleGameClickFromCasinoProviderContext(game)
                }
            })
    }

    override fun onBackPressed() {
        // While a blocking screen is open, the app is blocked, or a reality-check popup is
        // showing, back always finishes the app with this code instead of navigating inside the
        // casino flow.
        if (hasOpenedBlocking || AppProperties.getInstance().isAppBlocked || getCasinoRealityCheckHelper().isRCPopupOpen) {
            finishApp("CODE_16")
            return
        }
        // casinoFlow is an injected lateinit; reading it before injection would throw
        // UninitializedPropertyAccessException, so back is ignored until then.
        if (this::casinoFlow.isInitialized) {
            casinoFlow.navigateBack()
            // Syncing the bottom bar to the page reached after navigating back may fail; the
            // exception is recorded rather than thrown, so the back press still completes.
            try {
                bottomNavBar?.onBottomBarTabSelected(casinoFlow.currentPage)
            } catch (e: Exception) {
                CrashlyticsEngineImpl.recordException(e)
            }
            // currentTopStackedFragment is read only when the stack is non-empty, so the toolbar
            // is left unchanged once the last stacked screen is popped.
            if (!casinoFlow.isStackEmpty) {
                handleToolbarVisibility(casinoFlow.currentTopStackedFragment.shouldHideToolbarOnHome)
            }
        }
    }


    override fun onResumeFragments() {
        super.onResumeFragments()
        // Runs on every fragment resume, so notifications, login state and update status are
        // re-checked each time the activity returns to the foreground.
        casinoNetworkServiceController.fetchTopNotifications({ topNotification: TopNotificationDto ->
            if (H.hasString(topNotification.title) && !hasReadNotification(topNotification.title)) {
                topNotificationLayout.show()
                val topNotificationText =
                    topNotificationLayout.findViewById<TextView>(R.id.top_notification_text)
                val btnMore = topNotificationLayout.findViewById<Button>(R.id.btn_more)
                topNotificationText.text = topNotification.title
                // Without an article URL, the "more" button opens a dialog whose mark-read action
                // stores the title and hides the bar. With a URL, the whole bar opens it in a web
                // view and the button is removed.
                if (topNotification.articleUrl.isNullOrEmpty()) {
                    btnMore.setOnClickListener {
                        H.showDialog(
                            this, null, topNotification.title,
                            H.getString(R.string.generic___close),
                            H.getString(R.string.main___top_notification_popup_mark_read_button),
                            true, null, {
                                markTopNotificationAsRead(topNotification.title)
                                topNotificationLayout.hide()
                            }, true
                        )
                    }
                } else {
                    topNotificationLayout.isClickable = true
                    val articleUrl = topNotification.articleUrl
                    topNotificationLayout.setOnClickListener{
                        navigateToWebView(this, articleUrl, null, false)
                    }
                    btnMore.visibility = View.GONE
                }
            } else {
                topNotificationLayout.hide()
            }
        }, TopNotificationsFailureHandler)
        if (mIsLoggedIn) {
            // For a logged-in state with no user object, login is attempted again unless a
            // social-login redirection is in progress; otherwise only the balance is refreshed.
            if (sbCasinoUserHelper.getUser() == null && !sbCasinoUserHelper.isSocialLoginRedirection) {
                attemptLogin()
            } else {
                sbCasinoUserHelper.refreshBalance()
            }
        }
        checkForCurrentUpdateStatus()
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, isSportsbookInMaintenance: Boolean) {
            // A null context does nothing and starts no activity.
            if (context == null) return
            val intent = Intent(
                context, CasinoActivity::class.java
            )
            // The sportsbook maintenance flag travels to the new activity under this extra key.
            intent.putExtra("sportsbook_maintenance_mode_key", isSportsbookInMaintenance)
            context.startActivity(intent)
        }
    }
}
