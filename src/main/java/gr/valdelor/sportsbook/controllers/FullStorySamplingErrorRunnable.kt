/*
 * Completes the coroutine waiting for full story sampling with a NetworkState.Error when the
 * request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.FullStorySamplingResponseDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class FullStorySamplingErrorRunnable(
    private val continuation: CancellableContinuation<NetworkState<FullStorySamplingResponseDto>>
):RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        // The VolleyError itself becomes the error, so its type and message reach the caller
        // unchanged.
        continuation.resume(NetworkState.Error(error))
    }
}
