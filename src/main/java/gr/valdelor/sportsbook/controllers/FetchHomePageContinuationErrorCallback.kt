/*
 * Resumes a coroutine suspended on a home-page request with an error state that wraps the raw
 * VolleyError when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.HomeDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchHomePageContinuationErrorCallback(private val continuation: CancellableContinuation<NetworkState<HomeDto>>) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError) {
        continuation.resume(NetworkState.Error(t))
    }
}
