/*
 * Passes every UctEvent list emitted by a flow to the view model's onUctEventsChanged.
 */
package casino.presenters

import casino.viewModels.UctEvent
import kotlinx.coroutines.flow.FlowCollector

private class UctEventsCollector(
    private val viewModel: CasinoProviderViewModel,
) : FlowCollector<List<UctEvent>> {
    override suspend fun emit(value: List<UctEvent>) {
        viewModel.onUctEventsChanged(value)
    }
}
