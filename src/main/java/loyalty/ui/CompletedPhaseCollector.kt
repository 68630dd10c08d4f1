package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * `FlowCollector` for [LoyaltyViewModel.navigateToCompletedPhase].
 * Routes to the completed phase via
 * [LoyaltyBottomSheetFragment.navigateToCompletedPhase]; the emitted
 * value itself is not used.
 */
internal class CompletedPhaseCollector(
    private val fragment: LoyaltyBottomSheetFragment,
) : FlowCollector<Int> {
    /**
     * Any emitted number, including zero or a negative, routes to the same completed phase.
     */
    override suspend fun emit(value: Int) {
        fragment.navigateToCompletedPhase()
    }
}
