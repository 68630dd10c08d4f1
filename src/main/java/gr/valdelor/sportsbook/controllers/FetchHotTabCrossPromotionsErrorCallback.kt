/*
 * Resumes a suspended cross-promotions fetch with an error state when the Volley request fails.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.hottab.HotTabCrossPromotionsDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchHotTabCrossPromotionsErrorCallback(private val continuation: CancellableContinuation<NetworkState<HotTabCrossPromotionsDto>>) :
    RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        // Keeps only the message of the Volley error in a plain Exception. A null error or a null
        // message gives an empty message.
        continuation.resume(NetworkState.Error(Exception(error?.message ?: "")))
    }
}
