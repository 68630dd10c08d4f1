/*
 * Passes every footer UI state from a collected flow, unchanged and in order, to the mission
 * details fragment.
 */
package gr.valdelor.sportsbook.fragments.missions

import gr.valdelor.sportsbook.models.missions.ui.FooterUiState
import kotlinx.coroutines.flow.FlowCollector

class FooterStateCollector(
    private val fragment: SbMissionDetailsFragment,
) : FlowCollector<FooterUiState> {

    override suspend fun emit(value: FooterUiState) {
        fragment.updateFooterUiState(value)
    }
}
