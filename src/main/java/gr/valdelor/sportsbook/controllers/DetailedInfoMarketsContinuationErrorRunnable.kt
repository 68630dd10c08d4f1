/*
 * Resumes a coroutine awaiting TeamPlayerDetailedInfoDto with NetworkState.Error wrapping the
 * Volley failure, passed via Result.success so the awaiting code receives it as a value rather
 * than an exception.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class DetailedInfoMarketsContinuationErrorRunnable(
    private val continuation: CancellableContinuation<NetworkState<TeamPlayerDetailedInfoDto?>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resumeWith(Result.success(NetworkState.Error(error)))
    }
}
