/*
 * Resumes a coroutine waiting for a game with NetworkState.Error wrapping the Volley failure, so
 * the callback-based request yields a suspend result.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.GameDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PlaySomethingErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<GameDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError) {
        continuation.resume(NetworkState.Error(volleyError))
    }
}
