/*
 * Converts a mini lobbies fetch failure into NetworkState.Error and resumes the waiting
 * coroutine's continuation with that state.
 */
package casino.controllers

import arch.states.NetworkState

import casino.models.MiniLobbiesDto

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchMiniLobbiesErrorRunnable(continuation: CancellableContinuation<NetworkState<MiniLobbiesDto>>) :
    RunnableWithObject<VolleyError>() {
    private val continuation = continuation

    override fun run(error: VolleyError) {
        // A second resume on the same continuation throws, so each instance handles one call.
        continuation.resume(NetworkState.Error(error))
    }

}
