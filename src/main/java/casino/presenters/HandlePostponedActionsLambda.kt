/*
 * After 200 ms, hands each deferred action to the view model in its own viewModelScope coroutine.
 */
package casino.presenters

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class HandlePostponedActionsLambda(
    private val actionsToHandle: List<CasinoProviderViewModel.Actions>,
    private val viewModel: CasinoProviderViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeMillis = 200)
        actionsToHandle.forEach { action ->
            viewModel.viewModelScope.launch {
                viewModel.runPostponedAction(action)
            }
        }
    }
}
