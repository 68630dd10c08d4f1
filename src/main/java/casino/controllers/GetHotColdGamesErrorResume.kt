/*
 * Turns a failed hot/cold-games request into a coroutine result by resuming the waiting
 * continuation with NetworkState.Error wrapping the VolleyError.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.HotColdGamesResponseDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetHotColdGamesErrorResume(
    private val continuation: CancellableContinuation<NetworkState<HotColdGamesResponseDto>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        // Run this at most once per instance, because a second resume on the same continuation
        // throws IllegalStateException.
        continuation.resume(NetworkState.Error(error))
    }

}
