/*
 * Wraps the controller's top-goalscorer fetch as a function of a continuation, so the suspended
 * coroutine resumes with player stats or with an Error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import kotlinx.coroutines.CancellableContinuation

// Block for suspendCancellableCoroutine: starts the callback-based fetch and resumes the continuation from its listeners.
class HotTabTopGoalscorerLambda(private val controller: ServiceControllerIf<PlayerStatsDto>, private val url: String, private val useCache: Boolean): (CancellableContinuation<NetworkState<PlayerStatsDto>>) -> Unit{
    override fun invoke(continuation: CancellableContinuation<NetworkState<PlayerStatsDto>>) {
        // The url and useCache come from the constructor, so one instance always makes the same
        // request with the same cache choice.
        controller.fetchHotTabTopGoalscorer(url, useCache, HotTabTopGoalscorerSuccessListener(continuation), HotTabTopGoalscorerErrorListener(continuation))
    }
}
