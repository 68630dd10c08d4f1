/*
 * Fetches a team's statistics and turns the repository's network result into a UI state, with or
 * without team assets. getStatistics wraps the suspend getTeamStatistics in a flow, while
 * getTeamStatisticsFromUrl loads by URL and also asks the assets repository for team assets. Every
 * path ends in mapNetworkToUiModel, which keeps only the network state's error or data.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import arch.states.NetworkState
import arch.states.UiState

import common.helpers.assets.AssetsRepo
import common.models.TeamAssetsDto

import gr.valdelor.sportsbook.detailedinfo.mapper.TeamStatisticsMapper
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTeamStatisticsUseCase @Inject constructor(
    private val repository: StatisticsRepository,
    private val assetsRepo: AssetsRepo,
    private val mapper: TeamStatisticsMapper
) {

    fun getStatistics(
        teamId: String,
        leagueId: String
    ): Flow<UiState<DetailedInfoStatistics?>> = flow {
        // Emits exactly one state, then the flow completes.
        emit(getTeamStatistics(teamId, leagueId))
    }

    suspend fun getTeamStatistics(
        teamId: String,
        leagueId: String
    ): UiState<DetailedInfoStatistics?>{
        val statsNetworkState = repository.getTeamStatistics(teamId,leagueId)
        //map without team assets
       return mapNetworkToUiModel(statsNetworkState,null)
    }

    fun getTeamStatisticsFromUrl(
        url: String,
        teamId: String,
        leagueId: String
    ): Flow<UiState<DetailedInfoStatistics?>> = flow{
        // An empty URL ends the flow with a single error, before either repository is called.
        if(url.isEmpty()){
            emit(UiState.Error(EmptyUrlException()))
            return@flow
        }
        //Gather statistics
        val statsNetworkState = repository.getStatisticsFromUrl(url)

        //Gather Assets; the callback emits the statistics without assets
        val assetNetworkState = assetsRepo.getTeamAssets(teamId = teamId, leagueId = leagueId) {
            // Runs only if the assets repository invokes this lambda. Collectors may then see an
            // asset-less state before the final one below.
            emit(mapNetworkToUiModel(statsNetworkState))
        }
        //map with the gathered team assets
        emit(mapNetworkToUiModel(statsNetworkState,assetNetworkState))
    }

    /**
     * An Error keeps its exception. A Success with null data becomes Success(null), not an error,
     * and the mapper runs only for non-null data.
     */
    private suspend fun mapNetworkToUiModel(
        networkState: NetworkState<TeamPlayerStatisticsDto?>,
        teamAssets: TeamAssetsDto? = null
    ): UiState<DetailedInfoStatistics?> =
        when (networkState) {
            is NetworkState.Error -> UiState.Error(networkState.exception)
            is NetworkState.Success -> UiState.Success(
                networkState.data?.let { dto ->
                    mapper.toDetailedInfoStatistics(
                        dto,
                        teamAssets
                    )
                }
            )
        }
}
