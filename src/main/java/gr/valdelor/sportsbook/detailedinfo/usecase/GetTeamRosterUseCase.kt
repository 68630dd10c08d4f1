/*
 * Turns team roster network results into UI states, loaded either by team id or from a URL. Both
 * paths go through the private mapping extension at the bottom, which passes errors through and
 * builds a roster with the mapper. The URL path can also attach team assets, and it may emit more
 * than once.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import arch.states.NetworkState
import arch.states.UiState

import common.helpers.assets.AssetsRepo
import common.models.TeamAssetsDto

import gr.valdelor.sportsbook.detailedinfo.mapper.RosterMapper
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.repository.TeamRosterRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTeamRosterUseCase @Inject constructor(
    private val repository: TeamRosterRepository,
    private val assetsRepo: AssetsRepo,
    private val mapper: RosterMapper
) {
    fun getRoster(teamId: String): Flow<UiState<TeamRoster?>> = flow {
        emit(getTeamRoster(teamId))
    }

    suspend fun getTeamRoster(teamId: String): UiState<TeamRoster?> = repository
        .getTeamRoster(teamId)
        .mapNetworkToUiState()

    fun getTeamRosterFromUrl(url: String, teamId: String, leagueId: String): Flow<UiState<TeamRoster?>> = flow {
        // An empty URL ends the flow with a single error state before the repository is called.
        if (url.isEmpty()) {
            emit(UiState.Error(EmptyUrlException()))
            return@flow
        }

        val rosterState = repository.getTeamRosterFromUrl(url)

        // The roster is fetched once and reused: whenever getTeamAssets invokes this lambda, a
        // roster without assets is emitted, then the final emission includes the returned assets.
        val teamAssets = assetsRepo.getTeamAssets(teamId, leagueId) { emit(rosterState.mapNetworkToUiState()) }
        emit(rosterState.mapNetworkToUiState(teamAssets))
    }

    private suspend fun NetworkState<List<TeamRosterPlayerDto>?>.mapNetworkToUiState(teamAssets: TeamAssetsDto? = null): UiState<TeamRoster?> =
        when (this) {
            is NetworkState.Error -> UiState.Error(exception)
            is NetworkState.Success -> {
                // A null player list still gives Success, holding a null roster rather than an
                // error.
                val roster = data?.let { mapper.toTeamRoster(it, teamAssets) }
                UiState.Success(roster)
            }
        }
}
