/*
 * Wraps the network controller's league player stats request so the caller's loading callback runs
 * first, while the success and error callbacks are handed on unchanged.
 */
package gr.valdelor.sportsbook.helpers.sportsstats

import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto

class LeaguePlayerStatsFetchHelper(
    private val networkServiceController: NetworkServiceControllerIf
) {
    fun fetchLeaguePlayerStats(
        selectedUrl: String,
        onLoading: () -> Unit,
        onSuccess: (PlayerStatsDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // This runs before the request is issued, so the loading state is always signalled ahead
        // of any success or error callback.
        onLoading()

        networkServiceController.fetchLeaguePlayerStats(
            selectedUrl,
            onSuccess,
            onError
        )
    }
}
