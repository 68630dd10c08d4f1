/*
 * Turns a failed front-runners request into a NetworkState.Error and resumes the coroutine that is
 * waiting on it.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.FrontrunnerDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Helper class of [NetworkServiceController]
 *
 * Runnable to handle errors in [NetworkServiceController.getFrontRunners] service.
 */
internal class FrontRunnersErrorRunnable(
    private val continuation: CancellableContinuation<NetworkState<FrontrunnerDto>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        // Only the message is carried over. A null error, or an error with a null message, yields
        // Exception(""), so the waiting coroutine still receives an Error state.
        continuation.resume(NetworkState.Error(Exception(error?.message ?: "")))
    }

}
