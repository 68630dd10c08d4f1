/*
 * Forwards every emitted feature-availability UiState, unchanged and in emission order, to the
 * fragment's handleFeatureState.
 */
package loyalty.ui

import arch.states.UiState
import kotlinx.coroutines.flow.FlowCollector

class FeatureStateCollector(private val fragment: LoyaltyBottomSheetFragment) : FlowCollector<UiState<Boolean>> {
    override suspend fun emit(uiState: UiState<Boolean>) {
        fragment.handleFeatureState(uiState)
    }
}
