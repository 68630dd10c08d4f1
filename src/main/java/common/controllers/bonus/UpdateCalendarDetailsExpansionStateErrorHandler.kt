/*
 * Resumes a calendar-expansion update coroutine with NetworkState.Error inside a successful
 * Result; the plain Exception keeps only the Volley message, empty if absent, and not the error
 * itself.
 */
package common.controllers.bonus

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.CancellableContinuation

class UpdateCalendarDetailsExpansionStateErrorHandler(
    private val continuation: CancellableContinuation<NetworkState<Unit>>
) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        continuation.resumeWith(Result.success(NetworkState.Error(Exception(t?.message.orEmpty()))))
    }
}
