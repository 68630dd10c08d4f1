/*
 * Collects the view model's featureIsAvailable flow, handing each state to a
 * FeatureStateCollector.
 */
package loyalty.ui

class FeatureStateObserver(private val fragment: LoyaltyBottomSheetFragment) {
    suspend fun observe() {
        fragment.viewModel.featureIsAvailable
            .collect(FeatureStateCollector(fragment))
    }
}
