/*
 * Loads league standings on the IO dispatcher through the network controller and wraps the
 * returned phase in a StandingsContainerUIModel, so callers only need to check whether that phase
 * is null.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import arch.states.NetworkState
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.controllers.NetworkServiceController
import gr.valdelor.sportsbook.models.sportsstats.PhaseDto
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetStandingsUseCase @Inject constructor(
	private val networkServiceController: NetworkServiceController,
	private val dispatcherProvider: DispatcherProvider,
) {

	suspend fun fetchStandings(url: String, useCache: Boolean): StandingsContainerUIModel =
		withContext(dispatcherProvider.ioDispatcher) {
			// The controller takes the cache flag before the url here.
			val unknownState = networkServiceController.fetchLeagueStandings(useCache, url)
			if (unknownState is NetworkState.Success) {
				unknownState.data?.let { data ->
					return@withContext createModel(data)
				}
			}
			// Reached for any non-Success state, or for a Success whose data is null.
			StandingsContainerUIModel(phase = null)
		}

	private fun createModel(phaseDto: PhaseDto): StandingsContainerUIModel =
		StandingsContainerUIModel(phaseDto)
}
