/*
 * Resumes the coroutine waiting for league data with an Error when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.models.LeagueIdDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchLeagueErrorRunnable(private val continuation: CancellableContinuation<NetworkState<LeagueIdDto>>) :
    RunnableWithObject<VolleyError>() {
    /**
     * The VolleyError itself becomes the Error's throwable, with no wrapping.
     */
    override fun run(t: VolleyError) {
        continuation.resume(NetworkState.Error(t))
    }
}
