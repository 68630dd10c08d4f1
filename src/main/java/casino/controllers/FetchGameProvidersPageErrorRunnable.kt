/*
 * Wraps the VolleyError from a game providers page request in NetworkState.Error and resumes the
 * suspended coroutine with it.
 */
package casino.controllers

import arch.states.NetworkState

import casino.models.GameProvidersDto

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchGameProvidersPageErrorRunnable(continuation: CancellableContinuation<NetworkState<GameProvidersDto>>) :
    RunnableWithObject<VolleyError>() {
    private val continuation = continuation

    override fun run(error: VolleyError) {
        // The continuation accepts only one resume, so run must fire at most once.
        continuation.resume(NetworkState.Error(error))
    }

}
