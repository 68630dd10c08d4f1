/*
 * Turns a league id into a flow of UI states for that league's active teams. It checks the id and
 * fetches teams through the network controller. A blank id, a failed fetch or an empty team list
 * ends the flow with an Error state. Otherwise the teams may first be mapped without assets from
 * the asset callback, then are mapped again with the league's team assets.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import arch.states.NetworkState
import arch.states.UiState

import common.helpers.assets.AssetsRepo

import gr.valdelor.sportsbook.detailedinfo.mapper.LeagueActiveTeamsMapper
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLeagueActiveTeamsUseCase @Inject constructor(
        private val networkServiceControllerIf: NetworkServiceControllerIf,
        private val assetsRepo: AssetsRepo,
        private val mapper: LeagueActiveTeamsMapper,
) {
    fun getTeams(leagueId: String): Flow<UiState<List<LeagueActiveTeam>?>> = flow {
        if (leagueId.isBlank()) {
            emit(UiState.Error(Exception("Empty league id")))
            return@flow
        }
        val teams = networkServiceControllerIf.fetchLeagueActiveTeams(leagueId)
        if (teams is NetworkState.Error) {
            emit(UiState.Error(teams.exception))
            return@flow
        } else if (teams !is NetworkState.Success) {
            // Any other network state ends the flow without emitting anything.
            return@flow
        }
        if (teams.data.isNullOrEmpty()) {
            emit(UiState.Error(Exception("Empty teams")))
            return@flow
        }

        val localAssetsUpdate = assetsRepo.getAssets {
            emit(UiState.Success(mapper.toActiveTeams(teams.data)))
        }
        // A null at any step falls back to an empty map, so the final Success is still emitted.
        val remoteAssets = localAssetsUpdate?.getLeagues()?.get(leagueId)?.getTeamAssets() ?: emptyMap()
        emit(UiState.Success(mapper.toActiveTeams(teams.data, remoteAssets)))
    }
}
