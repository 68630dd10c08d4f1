/*
 * Collects the view model's toast flow, showing each item through a ToastCollector.
 */
package loyalty.ui

class ToastObserver(private val fragment: LoyaltyBottomSheetFragment) {
    suspend fun observe() {
        fragment.viewModel.toast
            .collect(ToastCollector(fragment))
    }
}
