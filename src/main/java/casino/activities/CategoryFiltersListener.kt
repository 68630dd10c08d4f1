/*
 * Passes filters chosen on the filters screen to the category page's apply callback, then closes
 * that screen by navigating back in the casino flow.
 */
package casino.activities

import casino.fragments.CasinoFiltersFragment
import casino.viewModels.CasinoFilters

class CategoryFiltersListener(private val applyFilters: (CasinoFilters) -> Unit, private val activity: CasinoActivity) :
    CasinoFiltersFragment.CasinoSearchFiltersListener {
    override fun updateFilters(filters: CasinoFilters) {
        applyFilters(filters)
        activity.casinoFlow.navigateBack()
    }
}
