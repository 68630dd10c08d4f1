package gr.valdelor.sportsbook.detailedinfo.repository

import arch.states.NetworkState
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

/**
 * Roster fetches pass no cache flag at all, unlike the statistics and markets calls.
 */
class TeamRosterRepository @Inject constructor (
    val networkServiceControllerIf: NetworkServiceControllerIf
) {

    /**
     * Fetches team roster from the network service.
     * @param teamId The unique identifier of the team.
     * @return NetworkState containing the result of the fetch operation.
     */
    suspend fun getTeamRoster(teamId: String): NetworkState<List<TeamRosterPlayerDto>?> {
        return networkServiceControllerIf.fetchTeamRoster(teamId)
    }

    /**
     * Fetches team roster from the specified URL.
     * @param url The URL to fetch the team roster from.
     * @return NetworkState containing the result of the fetch operation.
     */
    suspend fun getTeamRosterFromUrl(
        url: String
    ): NetworkState<List<TeamRosterPlayerDto>?> {
        // Used when the roster endpoint is already a full URL, so no team id is needed.
        return networkServiceControllerIf.fetchTeamRosterFromUrl(url)
    }
}
