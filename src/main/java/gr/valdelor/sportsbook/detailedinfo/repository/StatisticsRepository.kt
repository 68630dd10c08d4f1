package gr.valdelor.sportsbook.detailedinfo.repository

import arch.states.NetworkState
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

/**
 * Every fetch in this class passes false as the network service's cache flag. Unlike the markets
 * calls, callers cannot opt into caching.
 */
class StatisticsRepository @Inject constructor (
    val networkServiceControllerIf: NetworkServiceControllerIf
) {

    /**
     * Fetches team statistics from the network service.
     * @param teamId The unique identifier of the team.
     * @param leagueId The unique identifier of the league.
     * @return NetworkState containing the result of the fetch operation.
     */
    suspend fun getTeamStatistics(
        teamId: String,
        leagueId: String
    ): NetworkState<TeamPlayerStatisticsDto?> {
        return networkServiceControllerIf.fetchTeamStatistics(teamId, leagueId, false)
    }

    /**
     * Fetches player statistics from the network service.
     * @param playerId The unique identifier of the player.
     * @param leagueId The league ID to which the player belongs.
     * @return NetworkState containing the result of the fetch operation.
     */
    suspend fun getPlayerStatistics(
        playerId: String,
        leagueId: String
    ): NetworkState<TeamPlayerStatisticsDto?> {
        return networkServiceControllerIf.fetchPlayerStatistics(playerId, leagueId, false)
    }

    /**
     * Fetches statistics from the specified URL.
     * @param url The URL to fetch statistics from.
     * @return NetworkState containing the result of the fetch operation.
     */
    suspend fun getStatisticsFromUrl(
        url: String
    ): NetworkState<TeamPlayerStatisticsDto?> {
        // Used when the statistics endpoint is already a full URL, so no team or player id is
        // needed.
        return networkServiceControllerIf.fetchStatisticsFromUrl(url, false)
    }
}
