/*
 * Turns a failed search initial-data request into a coroutine result by resuming the waiting
 * continuation with NetworkState.Error around the VolleyError.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.CasinoSearchInitialDataDto
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetSearchInitialDataErrorResume(private val continuation: CancellableContinuation<NetworkState<CasinoSearchInitialDataDto>>) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        // At most one resume per continuation; a second one throws.
        continuation.resume(NetworkState.Error(error))
    }

}
