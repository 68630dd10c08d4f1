/*
 * Turns a failed live event request into NetworkState.Error and resumes the waiting coroutine with
 * it.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.events.LiveEventHolderDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchLiveEventErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<LiveEventHolderDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        // Falls back to an empty message when the error or its message is null, so an Exception is
        // always created.
        val errorMessage = error?.message ?: ""
        continuation.resume(NetworkState.Error(Exception(errorMessage)))
    }
}
