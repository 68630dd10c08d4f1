/*
 * Hands filters picked on the filters screen to the favourites page's apply callback, then
 * navigates back to close the filters screen.
 */
package casino.activities

import casino.fragments.CasinoFiltersFragment
import casino.viewModels.CasinoFilters

class OpenFavouritesFiltersListener(private val applyFilters: (CasinoFilters) -> Unit, private val activity: CasinoActivity) :
    CasinoFiltersFragment.CasinoSearchFiltersListener {
    override fun updateFilters(filters: CasinoFilters) {
        applyFilters(filters)
        activity.casinoFlow.navigateBack()
    }
}
