/*
 * Declares the smaller set of navigation requests used by tournament screens on top of
 * CommonFlowInterface, and TournamentFlow implements it. Its signatures differ from
 * CasinoFlowInterface's.
 */
package casino.navigation

import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoFiltersFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoSearchFragment
import casino.fragments.QuickDepositFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import common.fragments.GenericGamesContainerFragment
import common.navigation.CommonFlowInterface

interface TournamentFlowInterface : CommonFlowInterface {
    /**
     * Unlike CasinoFlowInterface.showSearch, both parameters are required, and there is no
     * full-screen flag or shared element view.
     */
    fun showSearch(
        listener: CasinoSearchFragment.CasinoSearchListener,
        excludedGames: java.util.ArrayList<CasinoGameViewModel>?
    )

    fun showQuickDeposit(listener: QuickDepositFragment.QuickDepositFragmentListener)

    fun showFilters(
        searchFilters: CasinoFilters,
        analyticsMetadata: CasinoAnalyticsMetadataParcel,
        listener: CasinoFiltersFragment.CasinoSearchFiltersListener
    )

    fun showFavourites(
        tabId: Int,
        listener: AllCasinoGamesFragment.AllGamesListener
    )

    fun openAllGamesFragment(
        games: List<CasinoGameViewModel>,
        title: String,
        isFullScreen: Boolean,
        listener: AllCasinoGamesFragment.AllGamesListener
    )

    fun showGamesForYou(
        excludedGames: List<CasinoGameViewModel>?,
        listener: CasinoGamesForYouFragment.CasinoGamesForYouFragmentListener
    )

    fun showHotColdGamesInfo()

    /**
     * This takes a CasinoGameViewModel directly rather than a GenericGameParcel. TournamentFlow
     * does the wrapping into a parcel itself.
     */
    fun openCasinoGame(
        game: CasinoGameViewModel,
        fragmentInteractionListener: GenericGamesContainerFragment.OnFragmentInteractionListener,
    )
}
