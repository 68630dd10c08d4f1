/*
 * Implements tournament navigation by building each screen's fragment and passing it to a
 * CommonFlow helper. addFullScreenFragment takes games, search, quick deposit, favourites and
 * full-screen game lists. addBottomSheetFragment takes filters, games for you and the hot/cold
 * info sheet. addFragmentToCurrentPage takes embedded game lists. Listeners are attached before
 * each fragment is added. The search screen's navigator calls back into this same flow, so filters
 * opened from search go through showFilters, and back presses go through navigateBack.
 */
package casino.navigation

import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoFiltersFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoSearchFragment
import casino.fragments.HotColdGamesInfoBottomSheetFragment
import casino.fragments.QuickDepositFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoCategoryPageParcel
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import com.jaltalin.navigation.Router
import com.google.android.material.transition.platform.MaterialSharedAxis
import common.fragments.GenericGamesContainerFragment
import common.models.GenericGameParcel
import common.navigation.CommonFlow

class TournamentFlow(router: Router) : CommonFlow(router), TournamentFlowInterface {
    override fun openCasinoGame(
        game: CasinoGameViewModel,
        fragmentInteractionListener: GenericGamesContainerFragment.OnFragmentInteractionListener
    ) {
        // Wraps the view model in a CasinoGameParcel so that the generic games container can
        // receive it.
        val genericGameFragment = GenericGamesContainerFragment.newInstance(
            GenericGameParcel.CasinoGameParcel(
                game
            )
        )
        // The listener is attached before addFullScreenFragment runs, so it is already set when
        // the fragment is added.
        genericGameFragment.setOnFragmentInteractionListener(fragmentInteractionListener)
        addFullScreenFragment(genericGameFragment, false)
    }

    override fun showSearch(
        listener: CasinoSearchFragment.CasinoSearchListener,
        excludedGames: ArrayList<CasinoGameViewModel>?
    ) {
        val searchFragment = CasinoSearchFragment.newInstance(
            object : CasinoSearchFragment.Navigator {
                override fun showSearchFilters(
                    searchFilters: CasinoFilters,
                    listener: CasinoFiltersFragment.CasinoSearchFiltersListener
                ) {
                    // The analytics metadata here is always the search metadata, whichever caller
                    // opened the search.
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
        // The fade is configured on the fragment before it is added. The next call passes only the
        // fragment, so addFullScreenFragment uses its default second argument.
        addFadeAnimation(searchFragment)
        addFullScreenFragment(searchFragment)
    }

    override fun showFilters(
        searchFilters: CasinoFilters,
        analyticsMetadata: CasinoAnalyticsMetadataParcel,
        listener: CasinoFiltersFragment.CasinoSearchFiltersListener
    ) {
        addBottomSheetFragment(
            CasinoFiltersFragment.newInstance(
                searchFilters,
                analyticsMetadata,
                listener
            )
        )
    }

    override fun openAllGamesFragment(
        games: List<CasinoGameViewModel>,
        title: String,
        isFullScreen: Boolean,
        listener: AllCasinoGamesFragment.AllGamesListener
    ) {
        // The given title and games become a local category, so the page shows exactly the list it
        // was given. The -1 goes through unchanged as the parcel's second argument.
        val fragment = AllCasinoGamesFragment.newInstance(
            CasinoCategoryPageParcel.getLocalCachedContentParcel(
                CasinoCategory.getLocalAllGamesCategory(
                    title, games
                ), -1
            ), listener
        )

        // With isFullScreen true, the page is added full-screen with false as the second argument.
        // With isFullScreen false, it is placed inside the current page instead.
        if (isFullScreen)
            addFullScreenFragment(fragment, false)
        else
            addFragmentToCurrentPage(fragment)
    }

    override fun showQuickDeposit(listener: QuickDepositFragment.QuickDepositFragmentListener) {
        val fragment = QuickDepositFragment.newInstance().apply {
            this.listener = listener
            // The transitions move along the Y axis. Enter and reenter run forward, while return
            // and exit run backward, so the screen leaves in the opposite direction to how it
            // arrived.
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
            returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        }

        // This is the only call in the class that passes true as the second argument of
        // addFullScreenFragment.
        addFullScreenFragment(fragment, true)
    }

    override fun showGamesForYou(
        excludedGames: List<CasinoGameViewModel>?,
        listener: CasinoGamesForYouFragment.CasinoGamesForYouFragmentListener
    ) {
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

    override fun showFavourites(
        tabId: Int,
        listener: AllCasinoGamesFragment.AllGamesListener
    ) {
        // The favourites parcel is built from tabId alone. Unlike
        // CasinoFlowInterface.showFavourites, there is no full-screen flag, so the screen always
        // opens full-screen.
        addFullScreenFragment(
            AllCasinoGamesFragment.newInstance(
                CasinoCategoryPageParcel.getFavouritesParcel(tabId),
                listener
            )
        )
    }
}
