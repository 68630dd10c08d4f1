/*
 * Completes a suspended top-winners request with a failure by resuming the continuation with
 * NetworkState.Error holding the Volley error. The continuation can be resumed only once.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.TopWinnersResponseDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class TopWinnersErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<TopWinnersResponseDto>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resume(NetworkState.Error(error))
    }
}
