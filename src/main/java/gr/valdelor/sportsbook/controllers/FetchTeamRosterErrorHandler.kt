/*
 * Resumes the coroutine waiting on a team roster fetch with an error state wrapping the Volley
 * failure, so the caller gets a result instead of an exception.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchTeamRosterErrorHandler(
        private val continuation: CancellableContinuation<NetworkState<List<TeamRosterPlayerDto>>>,
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
