/*
 * Fetches a player's statistics, either by player and league ids or from a URL, and turns the
 * repository's NetworkState into a UiState for the UI. Repository errors pass straight through as
 * UiState.Error. Successes go through the mapper into DetailedInfoStatistics, wrapped in
 * UiState.Success. The URL path can emit more than once: first from the team-assets callback, then
 * again with the returned assets.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import arch.states.NetworkState
import arch.states.UiState

import common.helpers.assets.AssetsRepo
import common.models.TeamAssetsDto

import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerStatisticsMapper
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPlayerStatisticsUseCase @Inject constructor(
    private val repository: StatisticsRepository,
    private val assetsRepo: AssetsRepo,
    private val mapper: PlayerStatisticsMapper
) {

    fun getStatistics(playerId: String, leagueId: String): Flow<UiState<DetailedInfoStatistics?>> =
        flow {
            // The flow is cold, so each collection calls the repository again and emits exactly
            // one state.
            emit(getPlayerStatistics(playerId, leagueId))
        }

    suspend fun getPlayerStatistics(
        playerId: String,
        leagueId: String
    ): UiState<DetailedInfoStatistics?> {
        val state = repository.getPlayerStatistics(playerId, leagueId)
        return state.mapNetworkToUiModel()
    }

    fun getPlayerStatisticsFromUrl(
        url: String,
        leagueId: String
    ): Flow<UiState<DetailedInfoStatistics?>> =
        flow {
            // An empty URL ends the flow with EmptyUrlException, and the repository is never
            // called.
            if (url.isEmpty()) {
                emit(UiState.Error(EmptyUrlException()))
                return@flow
            }
            when (val state = repository.getStatisticsFromUrl(url)) {
                is NetworkState.Error -> emit(UiState.Error(state.exception))
                is NetworkState.Success -> {
                    // A missing header or teamId falls back to an empty string, which is still
                    // passed to getTeamAssets.
                    val teamId = state.data?.header?.teamId ?: ""
                    // Whenever getTeamAssets invokes this callback, collectors get a success
                    // mapped without assets, ahead of the asset-backed emission below.
                    val teamAssets = assetsRepo.getTeamAssets(teamId, leagueId) {
                        emit(mapToDomainModel(state.data).toUiStateSuccess())
                    }
                    val data = mapToDomainModel(state.data, teamAssets).toUiStateSuccess()
                    emit(data)
                }
            }
        }

    /**
     * The teamAssets argument defaults to null, and its only caller never passes it.
     */
    private suspend fun NetworkState<TeamPlayerStatisticsDto?>.mapNetworkToUiModel(
        teamAssets: TeamAssetsDto? = null
    ): UiState<DetailedInfoStatistics?> {
        return when (this) {
            is NetworkState.Error -> UiState.Error(this.exception)
            is NetworkState.Success -> mapToDomainModel(this.data, teamAssets).toUiStateSuccess()
        }
    }

    /**
     * A null DTO skips the mapper and yields null, so the UI receives Success(null) instead of an
     * error.
     */
    private suspend fun mapToDomainModel(
        result: TeamPlayerStatisticsDto?,
        teamAssets: TeamAssetsDto? = null
    ) = result?.let { mapper.toDetailedInfoStatistics(it, teamAssets) }

    private fun DetailedInfoStatistics?.toUiStateSuccess(): UiState.Success<DetailedInfoStatistics?> =
        UiState.Success(this)
}
