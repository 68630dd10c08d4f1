/*
 * Resumes the top-goalscorer coroutine with an Error state whose exception carries the Volley
 * failure's message.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class HotTabTopGoalscorerErrorListener(private val continuation: CancellableContinuation<NetworkState<PlayerStatsDto>>): RunnableWithObject<VolleyError?>(){
    override fun run(error: VolleyError?) {
        // The elvis fallback gives an empty message when the error or its message is null.
        val exception = Exception(error?.message ?: "")
        continuation.resume(NetworkState.Error(exception))
    }
}
