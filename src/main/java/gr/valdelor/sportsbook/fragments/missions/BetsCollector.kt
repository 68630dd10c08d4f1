/*
 * Forwards each bets UI model emitted by a collected flow straight to the owning mission details
 * fragment.
 */
package gr.valdelor.sportsbook.fragments.missions

import gr.valdelor.sportsbook.models.missions.ui.BetsUiModel
import kotlinx.coroutines.flow.FlowCollector

class BetsCollector(
    private val fragment: SbMissionDetailsFragment,
) : FlowCollector<BetsUiModel> {

    override suspend fun emit(value: BetsUiModel) {
        fragment.updateBets(value)
    }
}
