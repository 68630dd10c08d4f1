/*
 * Resumes a suspended real-time configuration request with an Error state when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.RealTimeConfigurationDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RealTimeConfigurationErrorListener(
    private val continuation: CancellableContinuation<NetworkState<RealTimeConfigurationDto>>
): RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError) {
        // The awaiting coroutine wakes with the Volley error wrapped in NetworkState.Error rather
        // than a thrown exception.
        continuation.resume(NetworkState.Error(t))
    }
}
