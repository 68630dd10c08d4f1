/*
 * Relays top-winner lists from a state flow into the provider view model.
 */
package casino.presenters

import casino.viewModels.TopWinner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Starts with the flow's current list, then handles each distinct new one.
 */
private suspend fun CoroutineScope.collectTopWinners(flow: StateFlow<List<TopWinner>>, model: CasinoProviderViewModel) = flow.collectLatest {
    model.onTopWinnersChanged(it)
}
