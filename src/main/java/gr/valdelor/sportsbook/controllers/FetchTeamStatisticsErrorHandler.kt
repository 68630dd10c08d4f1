/*
 * Completes a suspended team statistics fetch with an error state wrapping the Volley failure,
 * mirroring the success handler that resumes the same continuation type.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchTeamStatisticsErrorHandler(
        private val continuation: CancellableContinuation<NetworkState<TeamPlayerStatisticsDto>>,
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
