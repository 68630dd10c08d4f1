/*
 * Turns a Volley failure of the special-bets request into an Error state and resumes the waiting
 * coroutine with it.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class HotTabSpecialBetsErrorListener(private val continuation: CancellableContinuation<NetworkState<HotTabSpecialBetsDto>>): RunnableWithObject<VolleyError?>(){
    override fun run(error: VolleyError?) {
        // With a null error or a null message, the exception message is empty rather than null.
        val exception = Exception(error?.message ?: "")
        continuation.resume(NetworkState.Error(exception))
    }
}
