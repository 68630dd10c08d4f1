/*
 * Resumes a coroutine suspended on chat options with NetworkState.Error holding the Volley
 * failure; wrapping it in Result.success means the awaiting code gets a value and nothing is
 * thrown.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.ChatOptionsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class ChatOptionsContinuationErrorRunnable(
    private val continuation: CancellableContinuation<NetworkState<ChatOptionsDto>>
) : RunnableWithObject<VolleyError>() {

    override fun run(error: VolleyError) {
        continuation.resumeWith(Result.success(NetworkState.Error(error)))
    }
}
