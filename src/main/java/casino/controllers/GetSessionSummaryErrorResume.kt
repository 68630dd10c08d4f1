/*
 * Turns a failed session-summary request into a coroutine result by resuming the waiting
 * continuation with NetworkState.Error around the VolleyError.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoSummaryDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetSessionSummaryErrorResume(private val continuation: CancellableContinuation<NetworkState<CasinoSummaryDto>>) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        // Run at most once; resuming the same continuation twice throws.
        continuation.resume(NetworkState.Error(error))
    }

}
