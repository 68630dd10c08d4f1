/*
 * Handles a failed league specials request by resuming the waiting coroutine with a
 * NetworkState.Error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.models.LeagueIdDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchLeagueSpecialsErrorRunnable(private val continuation: CancellableContinuation<NetworkState<LeagueIdDto>>) :
    RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        // Only the message is kept, in a plain Exception; a null error or message gives an empty
        // one, so the coroutine is still resumed.
        val exception = Exception(error?.message ?: "")
        continuation.resume(NetworkState.Error(exception))
    }
}
