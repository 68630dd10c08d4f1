package casino.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import arch.navigation_actions.utils.common.NavigationHandlerIf
import casino.enums.CasinoTab
import casino.enums.GamePageMainAction
import casino.fragments.CasinoSearchFragment
import casino.fragments.GamePageMoreActionsBottomSheetFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.navigation.CasinoFlow
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoViewModel
import casino.viewModels.GameSessionData
import casino.viewModels.SharedElementView
import casino.widgets.FreeSpinsView
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.jaltalin.navigation.StackedFragmentWrapper
import common.fragments.GenericGamesContainerFragment.DisplayFavouritesListener
import common.fragments.GenericGamesContainerFragment.OnFragmentInteractionListener
import common.fragments.GenericGamesContainerFragment.OnGameSelectedListener
import common.fragments.GenericGamesContainerFragment.OnMoreActionsListener
import common.fragments.GenericGamesContainerFragment.PlaySomethingListener
import common.helpers.FreeSpinsHelper
import common.helpers.VelveTecHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.helpers.fade
import common.interfaces.DiActivityComponent
import common.models.FreeSpinsReminderDto
import common.models.GenericGameParcel
import common.models.LoginRedirectionAction
import common.navigation.BaseFlowListenerInterface
import common.views.bottom_nav_bar.CustomBottomNavBarIf
import gr.valdelor.sportsbook.R
import java.util.Observer
import javax.inject.Inject

/**
 * The activity observes sbCasinoUserHelper and stops in onDestroy.
 */
class CasinoActivity : BaseActivity(), Observer, StackedFragmentWrapper, DiActivityComponent,
                       BaseFlowListenerInterface, NavigationHandlerIf {

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    private var bottomNavBar: CustomBottomNavBarIf? = null
    private var mIsLoggedIn = false
    private var mBlockerView: FrameLayout? = null
    @Inject
    lateinit var casinoFlow: CasinoFlow
    private var casinoViewModel: CasinoViewModel? = null
    private var copilotAvailabilityListener: LocalConfiguration.OnCopilotAvailabilityChangedListener? = null

    override fun handleLoginRedirection(loginRedirectionAction: LoginRedirectionAction?) {
        // Calls that arrive before casinoFlow is injected are ignored.
        if (!::casinoFlow.isInitialized) {
            return
        }
        val savedState = loginRedirectionAction
        // A redirection that arrives while logged out or before the nav bar exists is dropped, not
        // queued.
        if (savedState != null && mIsLoggedIn && bottomNavBar != null) {
            val pendingRunnable = Runnable {
                when (savedState.postLaunchNavigationType) {
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_GAME -> {
                        val genericGameParcel: GenericGameParcel? = savedState.gameToLaunch
                        if (genericGameParcel is GenericGameParcel.CasinoGameParcel) {
                            openCasinoGame(genericGameParcel.casinoGameModel)
                        }
                    }
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_UCT_TIMELINE -> showUctTimeline()
                    LoginRedirectionAction.PostLaunchNavigationType.UNIFIED_OFFERS_ACTION -> handleUnifiedOfferAction(
                        savedState.unifiedOffersAction,
                        savedState.offerId
                    )
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_FAVOURITES -> showFavourites(savedState.tabId)
                    LoginRedirectionAction.PostLaunchNavigationType.LOYALTY -> showLoyalty(savedState.loyaltyEntryInfo)
                    LoginRedirectionAction.PostLaunchNavigationType.OPEN_PLAY_SOMETHING -> showPlaySomething(savedState.analyticsMetadata)
                    LoginRedirectionAction.PostLaunchNavigationType.GAMES_FOR_YOU -> showGamesForYou()
                    LoginRedirectionAction.PostLaunchNavigationType.NAVIGATION_ACTION -> {
                        savedState.navigationAction?.let {
                            handleNavigationAction(it)
                        }
                    }
                    else -> H.Log("Unhandled login redirection action: ${savedState.postLaunchNavigationType}")
                }
            }

            // While the nav bar is animating, the navigation waits until the animation ends.
            // Otherwise it runs at once.
            if (bottomNavBar?.isAnimating == true) {
                addPendingActionAfterNavBarAnimation(pendingRunnable)
            } else {
                pendingRunnable.run()
            }
        }
    }

    private fun checkForFreeSpins() {
        if (mIsLoggedIn && FreeSpinsHelper.canSeeFreeSpinsReminder()) {
            FreeSpinsHelper.getFreeSpinsReminder()?.let {
                launchFreeSpinsView(it)
            } ?: run {
                // Without a cached reminder, it is fetched and stored. The error callback does
                // nothing.
                networkServiceControllerIf.getFreeSpinReminder(
                    { reminder ->
                        FreeSpinsHelper.setFreeSpinsReminder(reminder)
                        launchFreeSpinsView(reminder)
                    },
                    { }
                )
            }
        } else {
            // When logged out or the reminder is not allowed, the blocker is hidden and no
            // reminder is requested.
            mBlockerView?.hide()
        }
    }

    private fun launchFreeSpinsView(freeSpinsReminderDto: FreeSpinsReminderDto) {
        // Each flag is true when its kind of offer has nothing to show. The view appears only if
        // at least one flag is false. For example, free spins that are available and belong to the
        // customer make showFreeGames false, so the view is shown.
        val showFreeGames =
            freeSpinsReminderDto.customerFreeSpins?.hasAvailable() != true || freeSpinsReminderDto.customerFreeSpins?.hasCustomerFreeSpins() != true
        val showGoldenChips = freeSpinsReminderDto.customerGoldenChips?.hasAvailable() != true
        val showOldReminder = freeSpinsReminderDto.customerFreeGames?.hasAvailable() != true

        // This is marked before the checks below, so a reminder with nothing available still
        // counts as seen.
        FreeSpinsHelper.setHasSeenFreeSpinsReminder()

        // Nothing is available to show: no free spins, no golden chips and no free games
        if (showFreeGames && showGoldenChips && showOldReminder) {
            mBlockerView?.hide()
        } else {
            mBlockerView?.show()
            val freeSpinsView = FreeSpinsView(this, freeSpinsReminderDto, dateFormatHelper)
            freeSpinsView.setOnFreeSpinReminderAction(object : FreeSpinsView.OnFreeSpinReminderAction {
                override fun reminderClose() {
                    mBlockerView?.hide()
                    mBlockerView?.removeAllViews()
                }

                override fun listClose() {
                    mBlockerView?.hide()
                    mBlockerView?.removeAllViews()
                }

                override fun gameSelected(game: CasinoGameViewModel) {
                    // The blocker fades out first. Its views are removed and the game opens only
                    // when the fade completes.
                    mBlockerView?.fade(false, null, {
                        mBlockerView?.removeAllViews()
                        openCasinoGame(game)
                    })
                }
            })
            mBlockerView?.addView(freeSpinsView)
        }
    }

    private fun handleGameClickFromStackedSearchContext(game: CasinoGameViewModel) {
         if (mIsLoggedIn) {
             // Full-screen fragments are removed so the game does not open on top of the stacked
             // search.
             casinoFlow.removeAllFullScreenFragments()
             openCasinoGame(game)
         } else {
             // When logged out, the game and the current tab are saved in a redirection so
             // handleLoginRedirection can open the game after login.
             handleLoginAction(
                 LoginRedirectionAction.getGameLaunchRedirection(
                     game, tabIdOfCurrentPage
                 )
             )
         }
    }

    private fun showStackedSearchScreen(sharedElementView: View?) {
        casinoFlow.showSearch(
            false,
            object : CasinoSearchFragment.CasinoSearchListener {
                override fun onGameClicked(game: CasinoGameViewModel) {
                    handleGameClickFromStackedSearchContext(game)
                }

                override fun navigateToPlaySomething() {
                    showPlaySomething(CasinoAnalyticsMetadataParcel.getSearchMetadata())
                }
            }, null, sharedElementView
        )
    }

    fun showTournamentInfo(id: String) {
        val tournamentBundle = Bundle()
        // TournamentActivity receives the tournament id under the "id" key.
        tournamentBundle.putString("id", id)
        navigateTo(
            TournamentActivity::class.java,
            tournamentBundle,
            R.anim.slide_up_in_over_other,
            R.anim.slide_hold
        )
    }

    fun showTournamentInfo(id: String, gameSession: GameSessionData) {
        val tournamentBundle = Bundle()
        tournamentBundle.putString("id", id)
        tournamentBundle.putParcelable("game_session", gameSession)
        navigateTo(
            TournamentActivity::class.java,
            tournamentBundle,
            R.anim.slide_up_in_over_other,
            R.anim.slide_hold
        )
    }

    private fun handleUserState() {
        setupLiveChat()
        if (mIsLoggedIn) {
            checkAndRequestPostNotificationsPermission()
        }
    }

    /**
     * Observers and listeners are removed before super.onDestroy(). casinoFlow is checked because
     * an activity destroyed before injection never registered with it.
     */
    override fun onDestroy() {
        sbCasinoUserHelper.deleteObserver(this)
        if (::casinoFlow.isInitialized) {
            casinoFlow.unregisterFlowListener(this)
        }
        // Only a listener that was created is removed.
        if (copilotAvailabilityListener != null) {
            localConfiguration.removeOnCopilotAvailabilityChangedListener(copilotAvailabilityListener)
        }

        casinoRealityCheckHelper.setRealityCheckHelperListener(null)
        casinoPushHelper.unSubscribe()
        casinoViewModel?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }

    /**
     * A game opens only after a successful geolocation check, which reopens it through the parcel
     * overload. A cancelled check clears the backstack and shows the geolocation error. A failed
     * check does nothing.
     */
    fun openCasinoGame(game: CasinoGameViewModel?) {
        if(game == null){
            return
        }
        showLoadingDialog()
        velveTecHelper.setAfterGeolocationActionListener(object :
            VelveTecHelper.AfterGeolocationActionListener {
            override fun onSuccessAction() {
                openCasinoGame(GenericGameParcel.CasinoGameParcel(game), game.sharedElementView)
            }

            override fun onFailAction() {
            }
        })
        velveTecHelper.setCancelActionListener(object : VelveTecHelper.CancelActionListener {
            override fun onCancelAction() {
                stopLoadingClearBackstackAndShowVelvetecError()
            }
        })
        // Both listeners are set before this call so they are in place if it reports back.
        velveTecHelper.canPerformAction("Manual", true)
    }

    /**
     * JvmOverloads gives Java callers a one-argument version with no shared element.
     */
    @JvmOverloads
    fun openCasinoGame(
        game: GenericGameParcel?,
        sharedElementView: SharedElementView? = null
    ) {
        // A null game is ignored.
        game ?: return
        casinoFlow.openCasinoGame(
            game, sharedElementView, object : OnFragmentInteractionListener {
                override fun openGamesForYou(
                    onGameSelectedListener: OnGameSelectedListener,
                    onDisplayFavouritesListener: DisplayFavouritesListener,
                    excludedGames: List<CasinoGameViewModel>?
                ) {
                    casinoFlow.showGamesForYou(
                        excludedGames,
                        gamesForYouListener(onGameSelectedListener, onDisplayFavouritesListener)
                    )
                }

                override fun openFavourites(onGameSelectedListener: OnGameSelectedListener) {
                    // The tab id is read once so showFavourites and the listener get the same
                    // value.
                    val tabId = tabIdOfCurrentPage
                    casinoFlow.showFavourites(tabId, true, favouritesListener(
                        this@CasinoActivity,
                        tabId,
                        onGameSelectedListener
                    ))
                }

                override fun navigateToMyAccount(url: String) { this@CasinoActivity.navigateToMyAccount(url) }

                override fun showMoreActionsDialog(
                    actions: List<GamePageMainAction>,
                    listener: OnMoreActionsListener
                ) {
                    casinoFlow.addBottomSheetFragment(
                        GamePageMoreActionsBottomSheetFragment.newInstance(
                            actions,
                            moreActionsListener(listener)
                        )
                    )
                }

                override fun navigateToWebview(url: String) {
                    navigateToWebView(this@CasinoActivity, url, null, true)
                }

                override fun close() {
                    casinoFlow.removePersistentFragment()
                }

                override fun navigateBack() = casinoFlow.navigateBack()

                override fun showGameOffersEntryPointFragment(fragment: GameOffersEntryPointBottomSheet) {
                    casinoFlow.addBottomSheetFragment(fragment)
                }

                override fun openSearch(
                    onGameSelectedListener: OnGameSelectedListener,
                    onPlaySomethingSelectedListener: PlaySomethingListener,
                    excludedGames: ArrayList<CasinoGameViewModel>?
                ) {
                    val listener = searchListener(this@CasinoActivity, onGameSelectedListener, onPlaySomethingSelectedListener)
                    casinoFlow.showSearch(true, listener, excludedGames, null)
                }

                override fun onGameSessionEnded(gameSession: GameSessionData) {
                    // Recently played games are refreshed only when at least one game was played
                    // in the session.
                    if(gameSession.userPlayedAtLeastOneGameDuringGameSession){
                        casinoRecentlyPlayedGamesHelper.refreshRecentlyPlayedGames()
                    }
                    handleGameSessionSummaryIfApplicable(gameSession)
                }

                override fun navigateToTournament(
                    tournamentId: String?,
                    gameSession: GameSessionData?
                ) {
                    // The refresh runs before the null check, so it happens even without a
                    // tournament id.
                    casinoRecentlyPlayedGamesHelper.refreshRecentlyPlayedGames()
                    tournamentId ?: return
                    // With a session, it is passed on under "game_session". Otherwise only the id
                    // is sent.
                    gameSession?.let {
                        showTournamentInfo(tournamentId, gameSession)
                    } ?: run {
                        showTournamentInfo(tournamentId)
                    }
                }

                override fun showTournamentEligibleGames(title: String, eligibleGames: List<CasinoGameViewModel>, onGameSelectedListener: OnGameSelectedListener) {
                    val category = CasinoCategory.getLocalAllGamesCategory(title, eligibleGames)
                    showAllGamesOfCategory(CasinoTab.UNDEFINED.tabId, category, null, true) { model ->
                        Handler(Looper.getMainLooper()).post {
                            casinoFlow.navigateBack()
                            onGameSelectedListener.onGameSelected(model)
                        }
                    }
                }

                override fun openQuickDeposit() {
                    casinoFlow.showQuickDeposit(quickDepositListener(this@CasinoActivity))
                }
            }
        )
    }

    companion object{
        @JvmStatic
        fun show(context: Context?, isSportsbookInMaintenance: Boolean){
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, CasinoActivity::class.java)
            // The maintenance flag travels to the new activity as an extra under this key.
            intent.putExtra("sportsbook_maintenance_mode_key", isSportsbookInMaintenance)
            context.startActivity(intent)
        }
    }
}
