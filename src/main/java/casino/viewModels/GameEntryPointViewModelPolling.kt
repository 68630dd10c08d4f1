/*
 * Polls the loyalty offer on a timer while a game is open, fetching it for the current game and
 * publishing each result on the main dispatcher.
 */
package casino.viewModels

import casino.models.CasinoInGameOffersDto
import kotlinx.coroutines.withContext

private suspend fun GameEntryPointViewModel.pollLoyaltyOffer(loyaltyOffer: CasinoInGameOffersDto?) {
    when (loyaltyOffer) {
        // A null offer starts no timer, so nothing is ever published.
        null -> return
        else -> {
            timer.getTimerFlow(
                casinoOffersUseCase.loyaltyPollingInterval,
                casinoOffersUseCase.loyaltyPollingInterval
            ).collect {
                val loyaltyItem = casinoOffersUseCase.fetchLoyaltyOffer(
                    loyaltyOffer,
                    casinoGameParcel.casinoGameModel.id
                )
                // Only publishing is switched to the main dispatcher; the fetch runs in whatever
                // context collects the flow.
                withContext(dispatcherProvider.mainDispatcher) {
                    publishLoyalty(loyaltyItem)
                }
            }
        }
    }
}
