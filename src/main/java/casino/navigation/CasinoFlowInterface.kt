/*
 * Declares the navigation requests that casino screens make on top of CommonFlowInterface: opening
 * search, filters, game lists, categories, providers, tournaments, games, dialogs and loyalty.
 * Most requests take a listener so that the opened screen can report back to its caller. The
 * reality check dialog is the exception and reports back through a lambda. Several requests come
 * in overloads that differ only by an optional provider or shared element view.
 */
package casino.navigation

import android.view.View
import androidx.fragment.app.FragmentManager
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoAllCategoriesFragment
import casino.fragments.CasinoFiltersFragment
import casino.fragments.CasinoGameProvidersFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoLotteryGameFragment
import casino.fragments.CasinoSearchFragment
import casino.fragments.QuickDepositFragment
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.RealityCheckPopupContentDto
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import casino.viewModels.NavigationShortcut
import casino.viewModels.SharedElementView
import casino.viewModels.TopWinner
import common.fragments.GenericGamesContainerFragment
import common.models.GenericGameParcel
import common.navigation.CommonFlowInterface
import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.ui.LoyaltyBottomSheetFragment

interface CasinoFlowInterface : CommonFlowInterface {
    /**
     * excludedGames and sharedElementView both default to null, so callers may leave them out.
     * Note that excludedGames is a java.util.ArrayList, not a read-only List.
     */
    fun showSearch(
        showFullScreen: Boolean,
        listener: CasinoSearchFragment.CasinoSearchListener,
        excludedGames: java.util.ArrayList<CasinoGameViewModel>? = null,
        sharedElementView: View? = null,
    )

    fun showQuickDeposit(listener: QuickDepositFragment.QuickDepositFragmentListener)

    fun showFilters(
        searchFilters: CasinoFilters,
        analyticsMetadata: CasinoAnalyticsMetadataParcel,
        listener: CasinoFiltersFragment.CasinoSearchFiltersListener
    )

    fun showFavourites(
        tabId: Int,
        showFullScreen: Boolean,
        listener: AllCasinoGamesFragment.AllGamesListener
    )

    fun showGamesForYou(
        excludedGames: List<CasinoGameViewModel>?,
        listener: CasinoGamesForYouFragment.CasinoGamesForYouFragmentListener
    )

    fun showHotColdGamesInfo()
    /**
     * This overload takes a preselectedProvider, which may be null. The overload below it has no
     * provider parameter at all.
     */
    fun showAllGamesPage(
        tabId: Int,
        casinoCategory: CasinoCategory,
        preselectedProvider: GameProvider?,
        isFullScreen: Boolean,
        listener: AllCasinoGamesFragment.AllGamesListener
    )

    fun showAllGamesPage(
        tabId: Int,
        casinoCategory: CasinoCategory,
        isFullScreen: Boolean,
        listener: AllCasinoGamesFragment.AllGamesListener
    )

    fun showAllCategories(
        title: String,
        categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory>,
        listener: CasinoAllCategoriesFragment.CasinoAllCategoriesFragmentListener
    )

    fun showGameProvidersPage(
        tabId: Int,
        listener: CasinoGameProvidersFragment.CasinoGameProvidersFragmentListener
    )

    fun showUctHomePage(
        listener: UnifiedCasinoTournamentHomepageFragment.CasinoTournamentHomePageListener?
    )

    /**
     * openCasinoGame has two forms: this one has no shared element view, and the next one takes a
     * nullable SharedElementView.
     */
    fun openCasinoGame(
        game: GenericGameParcel,
        fragmentInteractionListener: GenericGamesContainerFragment.OnFragmentInteractionListener,
    )

    fun openCasinoGame(
        game: GenericGameParcel,
        sharedElementView: SharedElementView?,
        fragmentInteractionListener: GenericGamesContainerFragment.OnFragmentInteractionListener
    )

    /**
     * The dialog's result comes back through the actionSelected lambda as a single Int, not
     * through a listener interface.
     */
    fun showRealityCheckDialog(
        realityCheckPopupContentDto: RealityCheckPopupContentDto,
        actionSelected: (Int) -> Unit
    )

    /**
     * Unlike the other show requests, this one needs the caller to supply the FragmentManager.
     */
    fun showLoyalty(fragmentManager: FragmentManager, loyaltyEntryInfo: LoyaltyEntryInfo, listener: LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener)
    fun goToSportsbook()

    /**
     * Turns a tab id, the same kind of id passed to showFavourites and showAllGamesPage, into a
     * tab position.
     */
    fun getPositionOfTabWithId(tabId: Int): Int
    fun showShareTopWinnerDialog(topWinner: TopWinner)
    fun showLotteryGame(
        url: String,
        listener: CasinoLotteryGameFragment.OnFragmentInteractionListener
    )

    /**
     * The Runnable is nullable, so passing null is allowed.
     */
    fun setAfterStackChangeForCurrentPageRunnable(runnable: Runnable?)
}
