/*
 * Error callback for the roster fetched from a URL; it completes the suspended caller with an
 * error state built from the Volley failure rather than throwing.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchTeamRosterFromUrlErrorHandler(
        private val continuation: CancellableContinuation<NetworkState<List<TeamRosterPlayerDto>>>,
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
