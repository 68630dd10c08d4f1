/*
 * Wraps the repository's market fetches, by URL or by player, league and sport, into UI states.
 * Both methods follow the same path. An Error network state becomes UiState.Error, a Success has
 * its data mapped through the markets mapper, and any other state throws.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import arch.states.NetworkState
import arch.states.UiState

import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerDetailedInfoMarketsMapper
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoMarketsRepository

import javax.inject.Inject

class GetPlayerDetailedInfoMarketsUseCase @Inject constructor(
        private val repository: DetailedInfoMarketsRepository,
        private val mapper: PlayerDetailedInfoMarketsMapper,
) {
    suspend fun getMarketsFromUrl(url: String): UiState<DetailedInfoMarkets?> {
        val networkState = repository.getMarketsFromUrl(url)

        if (networkState is NetworkState.Error) {
            return UiState.Error(networkState.exception)
        } else if (networkState !is NetworkState.Success) {
            throw NoWhenBranchMatchedException() // Should not be reached
        }

        // Null data gives a Success holding null rather than an Error.
        return UiState.Success(networkState.data?.let { mapper.toMarkets(it) })
    }

    /**
     * useCache defaults to true and is handed to the repository as given, together with the three
     * ids.
     */
    suspend fun getMarkets(
        playerId: String,
        leagueId: String,
        sportId: String,
        useCache: Boolean = true
    ): UiState<DetailedInfoMarkets?> {
        val networkState =
            repository.getPlayerMarkets(playerId, leagueId, sportId, useCache)

        if (networkState is NetworkState.Error) {
            return UiState.Error(networkState.exception)
        } else if (networkState !is NetworkState.Success) {
            throw NoWhenBranchMatchedException() // Should not be reached
        }

        return UiState.Success(networkState.data?.let { mapper.toMarkets(it) })
    }
}
