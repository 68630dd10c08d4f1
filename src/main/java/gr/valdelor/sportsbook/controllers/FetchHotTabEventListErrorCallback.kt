/*
 * Resumes a suspended hot-tab event-list fetch with an error state when the Volley request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchHotTabEventListErrorCallback(private val continuation: CancellableContinuation<NetworkState<HotTabEventListDto>>) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        // Only the message survives the rewrap into a plain Exception. A null error or message
        // yields an empty string.
        continuation.resume(NetworkState.Error(Exception(error?.message ?: "")))
    }
}
