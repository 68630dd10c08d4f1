/*
 * Turns a failed statistics fetch into a coroutine result by resuming the suspended caller with an
 * error state that wraps the Volley error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchStatisticsFromUrlErrorHandler(
        private val continuation: CancellableContinuation<NetworkState<TeamPlayerStatisticsDto>>,
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        // Resuming with a state rather than throwing lets the caller branch on the result.
        continuation.resume(NetworkState.Error(error))
    }
}
