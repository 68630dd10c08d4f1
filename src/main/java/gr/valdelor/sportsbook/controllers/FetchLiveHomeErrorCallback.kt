/*
 * Resumes a coroutine waiting for the live home sports list with NetworkState.Error when the
 * request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.models.SportDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchLiveHomeErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<SignalRBaseResponse<List<SportDto>>>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        // A null error or a missing message gives an empty message, so the result is always an
        // Error holding an Exception.
        val errorMessage = error?.message ?: ""
        continuation.resume(NetworkState.Error(Exception(errorMessage)))
    }
}
