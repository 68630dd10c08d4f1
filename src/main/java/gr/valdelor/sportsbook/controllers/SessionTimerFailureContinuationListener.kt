package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.SessionTimerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a coroutine with an error if fetching the session timer failed.
 */
internal class SessionTimerFailureContinuationListener(private val continuation: CancellableContinuation<NetworkState<SessionTimerDto>>) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        // The VolleyError is not forwarded. The coroutine receives an Error wrapping a new
        // Exception with no message or cause.
        continuation.resume(NetworkState.Error(java.lang.Exception()))
    }
}
