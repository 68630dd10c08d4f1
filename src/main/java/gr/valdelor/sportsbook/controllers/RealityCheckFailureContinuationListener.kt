/*
 * Resumes a suspended coroutine with NetworkState.Error when a Volley request fails, so a
 * suspending caller receives the failure as a returned value rather than a thrown exception.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.SessionTimerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RealityCheckFailureContinuationListener(private val continuation: CancellableContinuation<NetworkState<SessionTimerDto>>) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        // The VolleyError is dropped here: the Error wraps an empty Exception with no message or
        // cause.
        continuation.resume(
            NetworkState.Error(
                java.lang.Exception()
            )
        )
    }
}
