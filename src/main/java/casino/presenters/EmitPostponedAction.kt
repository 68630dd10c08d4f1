/*
 * Publishes the given action through the view model's _actions emitter.
 */
package casino.presenters

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.emitPostponedAction(model: CasinoProviderViewModel, actions: CasinoProviderViewModel.Actions) = model._actions.emit(actions)
