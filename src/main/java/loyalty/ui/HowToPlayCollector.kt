package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * `FlowCollector` for [LoyaltyViewModel.navigateToHowToPlay].
 * Routes to the how-to-play screen via
 * [LoyaltyBottomSheetFragment.navigateToHowToPlay].
 */
internal class HowToPlayCollector(
    private val fragment: LoyaltyBottomSheetFragment,
) : FlowCollector<Unit> {
    /**
     * Every emission opens the screen again, so repeated emissions mean repeated navigations.
     */
    override suspend fun emit(value: Unit) {
        fragment.navigateToHowToPlay()
    }
}
