package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.SessionTimerInfoDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a coroutine with an error if fetching the session timer info failed.
 */
internal class SessionTimerInfoFailureContinuationListener(private val continuation: CancellableContinuation<NetworkState<SessionTimerInfoDto>>) :
    RunnableWithObject<VolleyError>() {
    /**
     * The VolleyError is not forwarded. The coroutine receives an Error wrapping a new Exception
     * with no message or cause.
     */
    override fun run(error: VolleyError?) {
        continuation.resume(NetworkState.Error(java.lang.Exception()))
    }
}
