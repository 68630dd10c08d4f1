/*
 * Routes events from one casino category's all-games list to the activity's casino flow, tagging
 * filter analytics with the tab id and category title. A filter request opens the filters screen
 * with a CategoryFiltersListener, which applies the chosen filters and navigates back.
 */
package casino.activities

import casino.fragments.AllCasinoGamesFragment
import casino.interfaces.GameClickedListener
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel

class CategoryGamesListener(
    private val gameClickedListener: GameClickedListener?,
    private val activity: CasinoActivity,
    private val casinoCategory: CasinoCategory,
    private val tabId: Int
) : AllCasinoGamesFragment.AllGamesListener {

    override fun onGameClicked(game: CasinoGameViewModel) {
        // When gameClickedListener is null, the activity handles the click itself, using the
        // category's title and slug.
        gameClickedListener?.onGameClicked(game) ?: activity.handleGameClickFromCategoryPage(game, casinoCategory.title, casinoCategory.slug)
    }

    override fun onCloseClicked() {
        activity.casinoFlow.navigateBack()
    }

    override fun onShowFilters(filters: CasinoFilters, applyFilters: (CasinoFilters) -> Unit) {
        activity.casinoFlow.showFilters(
            filters,
            CasinoAnalyticsMetadataParcel.getCategoryMetadata(tabId, casinoCategory.title),
            CategoryFiltersListener(applyFilters, activity)
        )
    }

    override fun onShowHotColdCategoryInfo() {
        activity.casinoFlow.showHotColdGamesInfo()
    }
}
