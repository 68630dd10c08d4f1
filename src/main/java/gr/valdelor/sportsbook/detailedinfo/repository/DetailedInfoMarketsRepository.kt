package gr.valdelor.sportsbook.detailedinfo.repository

import arch.states.NetworkState
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

class DetailedInfoMarketsRepository @Inject constructor (
    val networkServiceController: NetworkServiceControllerIf
) {
    /**
     * Gets the [TeamPlayerDetailedInfoDto] response data for a specific team/player from a given URL
     * @param url The full URL to the specific Team or Player endpoint
     * @return [NetworkState] containing either success(team/player details) or error(exception)
     */
    suspend fun getMarketsFromUrl(url: String): NetworkState<TeamPlayerDetailedInfoDto?> {
        // The URL is passed through as given; nothing here checks or builds it.
        return networkServiceController.fetchDetailedInfoMarkets(url)
    }

    /**
     * Fetches player detailed info markets from the network service.
     * @param playerId The unique identifier of the player.
     * @param leagueId The unique identifier of the league.
     * @param sportId The unique identifier of the sport.
     * @param useCache Passed to the network service as its cache flag (optional).
     * @return NetworkState containing the result of the fetch operation.
     */
    suspend fun getPlayerMarkets(
        playerId : String,
        leagueId : String,
        sportId : String,
        useCache: Boolean = false
    ): NetworkState<TeamPlayerDetailedInfoDto?> {
        return networkServiceController.fetchPlayerDetailedInfoMarkets(playerId, leagueId, sportId, useCache)
    }

    /**
     * Fetches team markets. Caching is off unless the caller sets useCache.
     */
    suspend fun getTeamMarkets (
        teamId : String,
        leagueId : String,
        sportId : String,
        useCache: Boolean = false
    ): NetworkState<TeamPlayerDetailedInfoDto?> {
        // useCache goes before sportId here, unlike the player call. Swapping them would not
        // compile, since the types differ.
        return networkServiceController.fetchTeamDetailedInfoMarkets(teamId, leagueId, useCache, sportId)
    }
}
