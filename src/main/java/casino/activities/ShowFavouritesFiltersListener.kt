/*
 * Applies filters chosen on the favourites filters screen through the given callback, then
 * navigates back to close that screen.
 */
package casino.activities

import casino.fragments.CasinoFiltersFragment
import casino.viewModels.CasinoFilters

class ShowFavouritesFiltersListener(private val applyFilters: (CasinoFilters) -> Unit, private val activity: CasinoActivity) :
    CasinoFiltersFragment.CasinoSearchFiltersListener {

    override fun updateFilters(filters: CasinoFilters) {
        applyFilters(filters)
        activity.casinoFlow.navigateBack()
    }

}
