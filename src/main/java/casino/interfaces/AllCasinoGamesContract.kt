/*
 * Declares the presenter and view sides of a screen that lists casino games with removable
 * filters, a header and an info option. User actions flow into the presenter, and the view only
 * receives data and display commands. Presenter extends LifecycleObserver, so it can be registered
 * on an Android Lifecycle.
 */
package casino.interfaces

import androidx.lifecycle.LifecycleObserver
import casino.viewModels.AppliedFilter
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel

interface AllCasinoGamesContract {
    interface Presenter : LifecycleObserver {
        fun applyFilters(filtersToApply: CasinoFilters)

        fun onGameClicked(game: CasinoGameViewModel)

        fun onFiltersClicked()

        fun removeAppliedFilter(appliedFilter: AppliedFilter)

        fun onInfoClicked()
    }

    interface View {
        fun setAppliedFilters(activeFilters: List<AppliedFilter>)

        fun setGames(games: List<CasinoGameViewModel>)

        /**
         * Overloaded: the header comes either from a CasinoCategory or from a plain title with a
         * tab id, and each form carries the game count.
         */
        fun setHeaderData(category: CasinoCategory, numOfGames: Int)

        fun setHeaderData(title: String, numOfGames: Int, tabId: Int)

        fun setLoading(isLoading: Boolean)

        fun showFilters(filters: CasinoFilters)

        fun showGenericNetworkErrorMsg()

        fun openCasinoGame(game: CasinoGameViewModel)

        fun hideFilterOptions()

        fun showFiltersOption()

        fun hideInfoOption()

        fun showInfoOption()

        fun showHotColdCategoryInfo()

        fun setFavouritesHeader(title: String, numOfGames: Int)

        fun refreshUiAfterChangeInFavourites()
    }
}
