/*
 * Resumes the suspended smart-picks request with an Error state built from the Volley failure,
 * keeping the failure's message when there is one.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class HotTabSmartPicksErrorListener(private val continuation: CancellableContinuation<NetworkState<HotPromotionSportsContainerDto>>): RunnableWithObject<VolleyError?>(){
    override fun run(error: VolleyError?) {
        // A null error or a null message yields an empty message, never a null one.
        val exception = Exception(error?.message ?: "")
        continuation.resume(NetworkState.Error(exception))
    }
}
