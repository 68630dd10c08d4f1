/*
 * Loads market data either from a URL or by team, league and sport ids, and converts the
 * repository's NetworkState into a UiState. Both methods use the same translation: a success
 * payload goes through the markets mapper, a null payload gives a success holding null, and an
 * error forwards its exception.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import arch.states.NetworkState
import arch.states.UiState
import gr.valdelor.sportsbook.detailedinfo.mapper.DetailedInfoMarketsMapper
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoMarketsRepository
import javax.inject.Inject

class GetTeamDetailedInfoMarketsUseCase @Inject constructor(
    private val repository: DetailedInfoMarketsRepository,
    private val mapper: DetailedInfoMarketsMapper
) {

    suspend fun getMarketsFromUrl(url: String): UiState<DetailedInfoMarkets?> {
        return when (val result = repository.getMarketsFromUrl(url)) {
            is NetworkState.Success -> {
                val markets = result.data?.let { dto ->
                    mapper.toMarkets(dto)
                }
                UiState.Success(markets)
            }
            is NetworkState.Error -> {
                UiState.Error(result.exception)
            }
        }
    }
    
    /**
     * useCache is forwarded as is to the repository and is false when the caller omits it. The ids
     * are passed through without any checks here.
     */
    suspend fun getMarkets(teamId: String, leagueId: String, sportId: String, useCache: Boolean = false): UiState<DetailedInfoMarkets?> {
        return when (val result = repository.getTeamMarkets(teamId, leagueId, sportId, useCache)) {
            is NetworkState.Success -> {
                val markets = result.data?.let { dto ->
                    mapper.toMarkets(dto)
                }
                UiState.Success(markets)
            }
            is NetworkState.Error -> {
                UiState.Error(result.exception)
            }
        }
    }
}
