/*
 * Each emitted Unit refetches tournaments for the fixed tournament list through the view model's
 * use case, then publishes the result.
 */
package casino.viewModels

import casino.models.CasinoInGameOffersDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class TournamentsCollector(
    private val viewModel: GameEntryPointViewModel,
    private val tournamentList: List<CasinoInGameOffersDto>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val updatedTournaments = viewModel.casinoOffersUseCase.fetchCasinoTournaments(
            tournamentList
        )
        // Only publishing moves to the main dispatcher; the fetch runs in the collecting
        // coroutine's context.
        withContext(viewModel.dispatcherProvider.mainDispatcher) {
            viewModel.publishTournaments(updatedTournaments)
        }
    }
}
