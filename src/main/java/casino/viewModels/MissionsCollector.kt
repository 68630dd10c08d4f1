/*
 * Each emitted Unit refetches missions for the fixed mission list through the view model's use
 * case, then publishes the result.
 */
package casino.viewModels

import casino.models.CasinoInGameOffersDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MissionsCollector(
    private val viewModel: GameEntryPointViewModel,
    private val missionList: List<CasinoInGameOffersDto>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val updatedMissions = viewModel.casinoOffersUseCase.fetchCasinoMissions(
            missionList,
            true
        )
        // Only publishing moves to the main dispatcher; the fetch runs in the collecting
        // coroutine's context.
        withContext(viewModel.dispatcherProvider.mainDispatcher) {
            viewModel.publishMissions(updatedMissions)
        }
    }
}
