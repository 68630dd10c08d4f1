/*
 * Handles a failed competition winner request by resuming the waiting coroutine with a
 * NetworkState.Error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.models.LeagueIdDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchCompetitionWinnerErrorRunnable(private val continuation: CancellableContinuation<NetworkState<LeagueIdDto>>) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        // A null error, or one with no message, still yields an Exception with an empty message,
        // so the coroutine is resumed rather than left waiting.
        val exception = Exception(error?.message ?: "")
        continuation.resume(NetworkState.Error(exception))
    }
}
