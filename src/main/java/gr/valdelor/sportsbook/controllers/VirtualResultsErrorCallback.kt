/*
 * Resumes the coroutine waiting on virtual results with NetworkState.Error when the request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class VirtualResultsErrorCallback(
    private val continuation: CancellableContinuation<NetworkState<VirtualAllResultsDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(t: VolleyError?) {
        // Only the error's message is kept, copied into a new Exception; the VolleyError type is
        // dropped. A null error or null message falls back to an empty message.
        continuation.resume(NetworkState.Error(Exception(t?.message ?: "")))
    }
}
