/*
 * Handles events from the favourites games list opened from a tab, driving the activity's casino
 * flow and tagging filter analytics with the tab id.
 */
package casino.activities

import casino.fragments.AllCasinoGamesFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel

import common.fragments.GenericGamesContainerFragment

class OpenFavouritesGamesListener(
    private val activity: CasinoActivity,
    private val tabId: Int,
    private val onGameSelectedListener: GenericGamesContainerFragment.OnGameSelectedListener,
) : AllCasinoGamesFragment.AllGamesListener {

    override fun onGameClicked(game: CasinoGameViewModel) {
        // The favourites list is popped before the selected game is passed to
        // onGameSelectedListener.
        activity.casinoFlow.navigateBack()
        onGameSelectedListener.onGameSelected(game)
    }

    override fun onCloseClicked() {
        activity.casinoFlow.navigateBack()
    }

    override fun onShowFilters(filters: CasinoFilters, applyFilters: (CasinoFilters) -> Unit) {
        // Favourites page metadata for this tab goes with the filters screen, and an
        // OpenFavouritesFiltersListener applies the result and then navigates back.
        activity.casinoFlow.showFilters(
            filters,
            CasinoAnalyticsMetadataParcel.getFavouritesPageMetadata(tabId),
            OpenFavouritesFiltersListener(applyFilters, activity)
        )
    }

    override fun onShowHotColdCategoryInfo() {
        activity.casinoFlow.showHotColdGamesInfo()
    }
}
