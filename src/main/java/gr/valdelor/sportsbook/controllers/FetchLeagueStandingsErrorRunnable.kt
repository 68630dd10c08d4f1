/*
 * Resumes the coroutine waiting for league standings with an Error when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.models.sportsstats.PhaseDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchLeagueStandingsErrorRunnable(private val continuation: CancellableContinuation<NetworkState<PhaseDto>>) :
    RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError) {
        // The VolleyError is used directly as the Error's throwable, keeping its network details.
        continuation.resume(NetworkState.Error(t))
    }
}
