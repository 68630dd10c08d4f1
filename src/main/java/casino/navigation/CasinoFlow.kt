/*
 * Routes the casino screens through the app's navigation stacks: each show or open method builds a
 * fragment, wires its listener, and places it on the current page, full screen, as a bottom sheet,
 * or as the persistent game container. Games open in one persistent container, and the fragment
 * below it is held in place during the opening transition and shown or hidden as the container is
 * minimized or maximized. A single optional runnable set from outside is run after every change
 * this class makes to the current page's stack. Shared element names for search are reused from
 * the view or derived from the top stacked fragment.
 */
package casino.navigation

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.google.android.material.transition.Hold
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.BaseFragment
import casino.fragments.CasinoAllCategoriesFragment
import casino.fragments.CasinoFiltersFragment
import casino.fragments.CasinoGameProvidersFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoLotteryGameFragment
import casino.fragments.CasinoSearchFragment
import casino.fragments.HotColdGamesInfoBottomSheetFragment
import casino.fragments.QuickDepositFragment
import casino.fragments.RealityCheckFragment
import casino.fragments.ShareTopWinnerBottomSheetFragment
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoCategoryPageParcel
import casino.models.RealityCheckPopupContentDto
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import casino.viewModels.NavigationShortcut
import casino.viewModels.SharedElementView
import casino.viewModels.TopWinner
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.Router
import com.google.android.material.transition.platform.MaterialSharedAxis
import common.fragments.GenericGamesContainerFragment
import common.models.GenericGameParcel
import common.navigation.CommonFlow
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.ui.LoyaltyBottomSheetFragment

class CasinoFlow(
    private val router: Router
) : CommonFlow(router), CasinoFlowInterface {
    /**
     * Holds the prefix put in front of shared element transition names that this class builds for
     * the search screen.
     */
    private companion object {
        @Deprecated("")
        private const val TRANSITION_PREFIX_SEARCH = "search"
    }

    /**
     * Callback run after the current page's stack is added to or cleared through this class; null
     * means nothing runs, and setting a new one replaces the old.
     */
    private var afterStackChangeForCurrentPageRunnable: Runnable? = null

    /**
     * Returns the index of the first page stack whose root fragment is a BaseFragment with the
     * given tab id, or -1 when none matches. For example, with page roots on tabs 3 and 7, asking
     * for tab 7 returns 1. Each stack is expected to hold at least its root, since first() is read
     * without a check.
     */
    override fun getPositionOfTabWithId(tabId: Int): Int {
        var position = 0
        for (commonBaseFragments in customFragmentStack) {
            val first = commonBaseFragments.first()
            if (first is BaseFragment && first.getTabId() == tabId) {
                return position
            }
            position++
        }
        return -1
    }

    /**
     * Always builds a new games container for the game and adds it full screen; unlike the
     * overload below, it neither reuses a running session nor sets up minimizing or shared element
     * transitions.
     */
    override fun openCasinoGame(
        game: GenericGameParcel,
        fragmentInteractionListener: GenericGamesContainerFragment.OnFragmentInteractionListener
    ) {
        val gamesContainerFragment: GenericGamesContainerFragment =
            GenericGamesContainerFragment.newInstance(game)
        gamesContainerFragment.setOnFragmentInteractionListener(fragmentInteractionListener)
        addFullScreenFragment(gamesContainerFragment, false)
    }

    /**
     * When a games container is already the persistent fragment, the game joins its running
     * session, and the listener and shared element passed here go unused. Otherwise a new
     * minimizable container is built and made persistent.
     */
    override fun openCasinoGame(
        game: GenericGameParcel,
        sharedElementView: SharedElementView?,
        fragmentInteractionListener: GenericGamesContainerFragment.OnFragmentInteractionListener
    ) {
        if (persistentFragment != null && persistentFragment is GenericGamesContainerFragment) {
            (persistentFragment as? GenericGamesContainerFragment)?.addGameToExistingGamingSession(game)
        } else {
            val newGamesContainerFragment: GenericGamesContainerFragment =
                GenericGamesContainerFragment.newInstance(game, true)
            newGamesContainerFragment.setOnFragmentInteractionListener(fragmentInteractionListener)
            newGamesContainerFragment.minimizableContainerListener = (
                object : GenericGamesContainerFragment.MinimizableContainerListener {
                    // While the game is minimized the top stacked fragment of the page is shown
                    // again, and it is hidden once the game fills the screen, so the page and the
                    // game are not both visible at full size.
                    override fun onContainerMinimizing() {
                        showTopStackedFragment()
                    }

                    override fun onContainerMaximized() {
                        hideVisibleStackedFragment()
                    }
                }
            )
            newGamesContainerFragment.sharedElementView = sharedElementView
            newGamesContainerFragment.exitTransition = Slide()
            // The hold is set before the container is added so that the current page stays in
            // place under the container's opening transition instead of playing its normal exit.
            setSelfDiscardedSafeExitHold(getCurrentTopStackedFragment())
            addPersistentFragment(newGamesContainerFragment)
        }
    }

    override fun showAllGamesPage(
        tabId: Int,
        casinoCategory: CasinoCategory,
        isFullScreen: Boolean,
        listener: AllCasinoGamesFragment.AllGamesListener
    ) {
        // Same as the overload below with no preselected provider.
        showAllGamesPage(tabId, casinoCategory, null, isFullScreen, listener)
    }

    override fun showAllGamesPage(
        tabId: Int,
        casinoCategory: CasinoCategory,
        preselectedProvider: GameProvider?,
        isFullScreen: Boolean,
        listener: AllCasinoGamesFragment.AllGamesListener
    ) {
        // An empty slug means the category cannot be fetched, so it is shown from its own games;
        // with no games either, nothing is opened.
        if (casinoCategory.slug.isEmpty() && casinoCategory.games.isEmpty()) {
            // Neither a slug to load remotely nor local games to show
            return
        }
        val allGamesFragment: AllCasinoGamesFragment
        // A category with slug "" and five games gets the local cached parcel; any non-empty slug
        // gets the remote parcel, and only there is the preselected provider used.
        val categoryPageParcel = if (casinoCategory.slug.isEmpty()) {
            CasinoCategoryPageParcel.getLocalCachedContentParcel(casinoCategory, tabId)
        } else {
            CasinoCategoryPageParcel.getRemoteCategoryContentParcel(casinoCategory, tabId, preselectedProvider)
        }
        allGamesFragment = AllCasinoGamesFragment.newInstance(categoryPageParcel, listener)
        if (isFullScreen) {
            addFullScreenFragment(allGamesFragment, false)
        } else {
            addFragmentToCurrentPage(allGamesFragment)
        }
    }

    /**
     * The listener may be null and is passed to the fragment as it is.
     */
    override fun showUctHomePage(listener: UnifiedCasinoTournamentHomepageFragment.CasinoTournamentHomePageListener?) {
        val uctHomePageFragment: UnifiedCasinoTournamentHomepageFragment =
            UnifiedCasinoTournamentHomepageFragment.newInstance()
        uctHomePageFragment.setCasinoTournamentHomePageListener(listener)
        addFragmentToCurrentPage(uctHomePageFragment)
    }

    override fun showFavourites(
        tabId: Int,
        showFullScreen: Boolean,
        listener: AllCasinoGamesFragment.AllGamesListener
    ) {
        // Favourites reuse the all-games screen with a parcel built only from the tab id.
        val favouritesPage =
            AllCasinoGamesFragment.newInstance(CasinoCategoryPageParcel.getFavouritesParcel(tabId), listener)
        if (showFullScreen) {
            addFullScreenFragment(favouritesPage)
        } else {
            addFragmentToCurrentPage(favouritesPage)
        }
    }

    /**
     * Called from outside to register or clear the callback run by the four stack-changing
     * overrides below.
     */
    override fun setAfterStackChangeForCurrentPageRunnable(runnable: Runnable?) {
        this.afterStackChangeForCurrentPageRunnable = runnable
    }

    override fun showSearch(
        showFullScreen: Boolean,
        listener: CasinoSearchFragment.CasinoSearchListener,
        excludedGames: ArrayList<CasinoGameViewModel>?,
        sharedElementView: View?
    ) {
        val searchFragment: CasinoSearchFragment
        if (sharedElementView != null) {
            // Gives the view a transition name before the fragment is built, so the same name
            // reaches both the search fragment and the shared element transition; an existing name
            // on the view is kept.
            sharedElementView.setTransitionName(getSharedElementTransitionName(sharedElementView, TRANSITION_PREFIX_SEARCH))
            searchFragment = CasinoSearchFragment.newInstance(
                object : CasinoSearchFragment.Navigator {
                    // Filters opened from search are tagged with search analytics metadata and
                    // shown as a bottom sheet through showFilters.
                    override fun showSearchFilters(
                        searchFilters: CasinoFilters,
                        listener: CasinoFiltersFragment.CasinoSearchFiltersListener
                    ) {
                        showFilters(
                            searchFilters,
                            CasinoAnalyticsMetadataParcel.getSearchMetadata(),
                            listener
                        )
                    }

                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                },
                listener,
                excludedGames,
                sharedElementView.getTransitionName()
            )
        } else {
            // Same navigator as the branch above, but with no transition name, since there is no
            // shared element to animate from.
            searchFragment = CasinoSearchFragment.newInstance(
                object : CasinoSearchFragment.Navigator {
                    override fun showSearchFilters(
                        searchFilters: CasinoFilters,
                        listener: CasinoFiltersFragment.CasinoSearchFiltersListener
                    ) {
                        showFilters(
                            searchFilters,
                            CasinoAnalyticsMetadataParcel.getSearchMetadata(),
                            listener
                        )
                    }

                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                },
                listener,
                excludedGames
            )
        }
        // Full screen takes priority: when it is requested, the shared element view is not used
        // for a transition, though it was still given a transition name above.
        if (showFullScreen) {
            addFullScreenFragment(searchFragment)
        } else if (sharedElementView != null) {
            addFragmentToCurrentPageWithSharedElementTransition(searchFragment, sharedElementView)
        } else {
            addFragmentToCurrentPage(searchFragment)
        }
    }

    override fun showFilters(
        searchFilters: CasinoFilters,
        analyticsMetadata: CasinoAnalyticsMetadataParcel,
        listener: CasinoFiltersFragment.CasinoSearchFiltersListener
    ) {
        // Shown as a bottom sheet; the listener is the only path by which chosen filters get back
        // to the caller.
        addBottomSheetFragment(
            CasinoFiltersFragment.newInstance(
                searchFilters,
                analyticsMetadata,
                listener
            )
        )
    }

    override fun showAllCategories(
        title: String,
        categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory>,
        listener: CasinoAllCategoriesFragment.CasinoAllCategoriesFragmentListener
    ) {
        // Category shortcuts are listed in a bottom sheet under the given title, with choices
        // reported through the listener.
        addBottomSheetFragment(
            CasinoAllCategoriesFragment.newInstance(
                title,
                categoryShortcuts,
                listener
            )
        )
    }

    override fun showGamesForYou(
        excludedGames: List<CasinoGameViewModel>?,
        listener: CasinoGamesForYouFragment.CasinoGamesForYouFragmentListener
    ) {
        // The excluded games may be null and are passed through unchanged.
        addBottomSheetFragment(
            CasinoGamesForYouFragment.newInstance(
                excludedGames,
                listener
            )
        )
    }

    override fun showHotColdGamesInfo() {
        addBottomSheetFragment(HotColdGamesInfoBottomSheetFragment.newInstance())
    }

    override fun showShareTopWinnerDialog(topWinner: TopWinner) {
        addBottomSheetFragment(
            ShareTopWinnerBottomSheetFragment.newInstance(
                topWinner
            )
        )
    }

    override fun showLotteryGame(url: String, listener: CasinoLotteryGameFragment.OnFragmentInteractionListener) {
        val lotteryGameFragment: CasinoLotteryGameFragment =
            CasinoLotteryGameFragment.newInstance(
                url
            )
        lotteryGameFragment.fragmentInteractionListener = listener
        // The lottery game is pushed onto the current page's stack, so it takes part in that
        // page's back navigation and triggers the stack-change callback.
        addFragmentToCurrentPage(lotteryGameFragment)
    }

    override fun goToSportsbook() {
        // Leaving for the sportsbook is handed to the router's exitApp call; no fragment is added
        // here.
        router.exitApp()
    }

    override fun addFragmentToCurrentPageWithSharedElementTransition(
        fragment: CommonBaseFragment,
        sharedElementView: View
    ) {
        // The parent change is made first so that the callback runs against the updated stack; the
        // same order holds in the three overrides below.
        super.addFragmentToCurrentPageWithSharedElementTransition(fragment, sharedElementView)
        afterStackChangeForCurrentPageRunnable?.run()
    }

    override fun addFragmentToCurrentPage(fragment: CommonBaseFragment) {
        super.addFragmentToCurrentPage(fragment)
        afterStackChangeForCurrentPageRunnable?.run()
    }

    override fun clearBackStackForCurrentPage() {
        super.clearBackStackForCurrentPage()
        afterStackChangeForCurrentPageRunnable?.run()
    }

    override fun clearBackStackForCurrentPage(shouldResetStack: Boolean) {
        super.clearBackStackForCurrentPage(shouldResetStack)
        afterStackChangeForCurrentPageRunnable?.run()
    }

    override fun showRealityCheckDialog(
        realityCheckPopupContentDto: RealityCheckPopupContentDto,
        actionSelected: ((Int) -> Unit)
    ) {
        val fragment: RealityCheckFragment =
            RealityCheckFragment.newInstance(realityCheckPopupContentDto, actionSelected)
        // The dialog's choice is delivered as an Int through actionSelected.
        addFullScreenFragment(fragment, true)
    }

    override fun showGameProvidersPage(
        tabId: Int,
        listener: CasinoGameProvidersFragment.CasinoGameProvidersFragmentListener
    ) {
        val casinoGameProvidersPage: CasinoGameProvidersFragment =
            CasinoGameProvidersFragment.newInstance(tabId)
        // The listener is set after construction and before the fragment is added, so it is in
        // place before the fragment starts.
        casinoGameProvidersPage.fragmentListener = listener
        addFragmentToCurrentPage(casinoGameProvidersPage)
    }

    override fun showQuickDeposit(listener: QuickDepositFragment.QuickDepositFragmentListener) {
        val fragment: QuickDepositFragment = QuickDepositFragment.newInstance()
        fragment.listener = listener
        // All four transitions move on the Y axis; enter and reenter use the forward direction and
        // return and exit use the backward one, so the screen leaves in the opposite direction
        // from the one it arrived in.
        fragment.setEnterTransition(MaterialSharedAxis(MaterialSharedAxis.Y, true))
        fragment.setReenterTransition(MaterialSharedAxis(MaterialSharedAxis.Y, true))
        fragment.setReturnTransition(MaterialSharedAxis(MaterialSharedAxis.Y, false))
        fragment.setExitTransition(MaterialSharedAxis(MaterialSharedAxis.Y, false))
        addFullScreenFragment(fragment, true)
    }

    override fun showLoyalty(
        fragmentManager: FragmentManager,
        loyaltyEntryInfo: LoyaltyEntryInfo,
        listener: LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener
    ) {
        // Unlike the other sheets, this one is shown directly on the caller's fragment manager
        // rather than added through this flow's stacks, so it does not run the stack-change
        // callback.
        val loyaltyBottomSheetFragment: LoyaltyBottomSheetFragment =
            LoyaltyBottomSheetFragment.newInstance(loyaltyEntryInfo)
        loyaltyBottomSheetFragment.setListener(listener)
        loyaltyBottomSheetFragment.show(fragmentManager, loyaltyBottomSheetFragment.getTag())
    }

    /**
     * Keeps the given fragment in place while the game container opens over it. The hold removes
     * itself when its transition ends, so the fragment's later exits are not held.
     */
    private fun setSelfDiscardedSafeExitHold(fragment: CommonBaseFragment) {
        fragment.exitTransition = Hold().apply {
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // The identity check clears the exit transition only if it is still this hold;
                    // if another exit transition was set on the fragment in the meantime, that one
                    // is left alone.
                    if (fragment.exitTransition === this@apply) fragment.exitTransition = null
                }
            })
        }
    }

    /**
     * Reuses the view's own transition name, otherwise builds one from the prefix and
     * the top stacked fragment's identifier or the current time.
     */
    private fun getSharedElementTransitionName(
        sharedElementView: View,
        prefix: String = ""
    ): String {
        if (!sharedElementView.getTransitionName().isNullOrEmpty()) {
            return sharedElementView.getTransitionName()
        }
        val topStackedFragment = getCurrentTopStackedFragment()
        // An identifier from the top fragment is tried only when there is a real top fragment and
        // the current page's stack holds something; a null or empty identifier falls through to
        // the time.
        if (topStackedFragment != CommonBaseFragment.getEMPTY()
            && !getStackFromCurrentPage().isEmpty()
        ) {
            val fragmentIdentifier: String? = topStackedFragment.fragmentIdentifier
            if (!fragmentIdentifier.isNullOrEmpty()) {
                return prefix + topStackedFragment.fragmentIdentifier
            }
        }
        // With no name on the view and no usable identifier, the name becomes the prefix followed
        // by the current time in milliseconds, for example the search prefix followed by a long
        // number.
        return prefix + System.currentTimeMillis()
    }
}
