/*
 * Collects the view model's drawerTitle flow into a DrawerTitleCollector; observe suspends while
 * that collection runs.
 */
package loyalty.ui

class DrawerTitleObserver(private val fragment: LoyaltyBottomSheetFragment) {
    suspend fun observe() {
        fragment.viewModel.drawerTitle
            .collect(DrawerTitleCollector(fragment))
    }
}
