/*
 * Error callback for the detailed-info markets request that resumes the suspended coroutine with
 * an error state carrying the Volley failure, pairing with the matching success handler.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchTeamDetailedInfoMarketsErrorHandler(
        private val continuation: CancellableContinuation<NetworkState<TeamPlayerDetailedInfoDto>>,
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
