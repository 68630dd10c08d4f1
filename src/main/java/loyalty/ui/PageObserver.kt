/*
 * Collects currentPage from the view model, applying each page through a PageCollector.
 */
package loyalty.ui

class PageObserver(private val fragment: LoyaltyBottomSheetFragment) {
    suspend fun observe() {
        fragment.viewModel.currentPage
            .collect(PageCollector(fragment))
    }
}
