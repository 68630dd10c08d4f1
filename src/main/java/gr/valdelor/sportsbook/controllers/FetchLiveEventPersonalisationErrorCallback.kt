/*
 * Resumes a coroutine waiting for personalised highlight events with NetworkState.Error when the
 * request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.events.HighlightEventsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchLiveEventPersonalisationErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<HighlightEventsDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError?) {
        // A null error or a null message becomes an empty message rather than a null one.
        val errorMessage = error?.message ?: ""
        // This must be the only resume for this continuation, because resuming it a second time
        // throws.
        continuation.resume(
            NetworkState.Error(Exception(errorMessage)))
    }
}
