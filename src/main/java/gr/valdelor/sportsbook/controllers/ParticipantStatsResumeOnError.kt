/*
 * Turns a failed participant statistics request into the result of a suspended coroutine by
 * resuming the held continuation with NetworkState.Error around the VolleyError.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ParticipantStatsResumeOnError(
    private val continuation: CancellableContinuation<NetworkState<TeamPlayerStatisticsDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        // A CancellableContinuation may be resumed only once, so this must not fire after a
        // success listener has already resumed the same continuation.
        continuation.resume(NetworkState.Error(error))
    }
}
