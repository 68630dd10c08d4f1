/*
 * Relays hot-games lists from a state flow into the provider view model.
 */
package casino.presenters

import casino.viewModels.CasinoGameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until cancelled, because a StateFlow never completes.
 */
private suspend fun CoroutineScope.collectHotGames(flow: StateFlow<List<CasinoGameViewModel>>, model: CasinoProviderViewModel) = flow.collectLatest {
    model.onHotGamesChanged(it)
}
