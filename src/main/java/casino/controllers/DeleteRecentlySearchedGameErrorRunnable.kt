/*
 * Turns a failed deletion of a recently searched game into NetworkState.Error and resumes the
 * suspended coroutine's continuation with it.
 */
package casino.controllers

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.GenericBooleanDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class DeleteRecentlySearchedGameErrorRunnable(continuation: CancellableContinuation<NetworkState<GenericBooleanDto>>) :
    RunnableWithObject<VolleyError>() {
    private val continuation = continuation

    override fun run(error: VolleyError) {
        // A continuation can be resumed only once, so run must fire at most once per request.
        continuation.resume(NetworkState.Error(error))
    }

}
