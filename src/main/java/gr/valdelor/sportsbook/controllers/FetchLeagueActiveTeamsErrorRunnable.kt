/*
 * Resumes the coroutine waiting for a league's active teams with an Error when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeamDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchLeagueActiveTeamsErrorRunnable(private val continuation: CancellableContinuation<NetworkState<List<LeagueActiveTeamDto>>>) :
    RunnableWithObject<VolleyError>() {
    /**
     * The VolleyError is passed on as the Error's throwable without wrapping, so callers can
     * inspect Volley-specific details such as the network response.
     */
    override fun run(error: VolleyError) {
        error.also {
            continuation.resume(NetworkState.Error(error))
        }
    }
}
