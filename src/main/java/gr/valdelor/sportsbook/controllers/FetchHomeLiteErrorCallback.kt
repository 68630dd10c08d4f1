/*
 * Turns a failed Volley request into a coroutine result by resuming the stored continuation with
 * an error state that carries the VolleyError unchanged.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.HomeDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchHomeLiteErrorCallback(private val continuation: CancellableContinuation<NetworkState<HomeDto>>) :
    RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError) {
        continuation.resume(NetworkState.Error(t))
    }
}
