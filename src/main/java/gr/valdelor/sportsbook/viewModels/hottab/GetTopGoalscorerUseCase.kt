/*
 * Loads player statistics on the IO dispatcher and keeps only the first group as the
 * top-goalscorer table. A non-Success state or missing data gives a model whose topGoalscorer is
 * null.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import arch.states.NetworkState
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.controllers.NetworkServiceController
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetTopGoalscorerUseCase @Inject constructor(
	private val networkServiceController: NetworkServiceController,
	private val dispatcherProvider: DispatcherProvider,
) {

	suspend fun fetchTopGoalscorer(url: String, useCache: Boolean): TopGoalscorerUIModel =
		withContext(dispatcherProvider.ioDispatcher) {
			val unknownState = networkServiceController.fetchHotTabTopGoalscorer(url, useCache)
			if (unknownState is NetworkState.Success) {
				unknownState.data?.let { data ->
					return@withContext createModel(data)
				}
			}
			TopGoalscorerUIModel(topGoalscorer = null)
		}

	private fun createModel(responseDto: PlayerStatsDto?): TopGoalscorerUIModel {
		// A null response, null groups or an empty group list all give null; for example, groups
		// [A, B] yields A.
		val playerStatsTableLayout = responseDto?.groups?.firstOrNull()
		return TopGoalscorerUIModel(playerStatsTableLayout)
	}
}
