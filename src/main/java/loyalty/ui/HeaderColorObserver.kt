/*
 * Collects drawerHeaderColorChange from the view model and feeds each pair to a
 * HeaderColorCollector.
 */
package loyalty.ui

class HeaderColorObserver(private val fragment: LoyaltyBottomSheetFragment) {
    suspend fun observe() {
        fragment.viewModel.drawerHeaderColorChange
            .collect(HeaderColorCollector(fragment))
    }
}
