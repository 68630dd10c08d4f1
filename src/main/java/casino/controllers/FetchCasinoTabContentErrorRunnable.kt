/*
 * Turns a failed casino tab content fetch into NetworkState.Error and resumes the waiting
 * coroutine's continuation with that state.
 */
package casino.controllers

import arch.states.NetworkState

import casino.models.CasinoTabContainerDto

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchCasinoTabContentErrorRunnable(continuation: CancellableContinuation<NetworkState<CasinoTabContainerDto>>) :
    RunnableWithObject<VolleyError>() {
    private val continuation = continuation

    override fun run(error: VolleyError) {
        // Resuming a second time throws, so one instance serves exactly one request.
        continuation.resume(NetworkState.Error(error))
    }

}
