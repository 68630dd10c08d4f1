/*
 * Resumes a notification-preference coroutine from Volley's error path, always as a successful
 * Result carrying a NetworkState.
 */
package common.controllers.bonus

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.seri.base.ServerErrorException

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.CancellableContinuation

class SetNotificationPreferenceErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<Unit>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        // A missing error or response yields -1. A 2xx status still counts as success: for
        // example, 204 gives Success(Unit), while 500 or -1 gives Error.
        val code: Int = error?.networkResponse?.statusCode ?: -1
        continuation.resumeWith(Result.success(if (code in 200..299) {
            NetworkState.Success(Unit)
        } else {
            NetworkState.Error(ServerErrorException(error?.message, error))
        }))
    }
}
