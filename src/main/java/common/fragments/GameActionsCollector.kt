/*
 * Collects the view model's action flow and hands every emitted action, one at a time in emission
 * order, to the fragment's handleAction.
 */
package common.fragments

import casino.viewModels.GameContainerViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class GameActionsCollector(
    private val fragment: GenericGamesContainerFragment
) : FlowCollector<GameContainerViewModel.Actions> {
    override suspend fun emit(value: GameContainerViewModel.Actions) {
        fragment.handleAction(value)
    }
}
