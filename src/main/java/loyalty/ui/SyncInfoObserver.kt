/*
 * Collects syncInfoMessage from the view model into a SyncInfoCollector.
 */
package loyalty.ui

class SyncInfoObserver(private val fragment: LoyaltyBottomSheetFragment) {
    suspend fun observe() {
        fragment.viewModel.syncInfoMessage
            .collect(SyncInfoCollector(fragment))
    }
}
