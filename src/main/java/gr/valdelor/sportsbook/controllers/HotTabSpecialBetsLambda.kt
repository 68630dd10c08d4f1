/*
 * Wraps the controller's special-bets fetch as a function of a continuation, so a coroutine
 * suspends until the success or error listener resumes it.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto
import kotlinx.coroutines.CancellableContinuation

// Block for suspendCancellableCoroutine: starts the callback-based fetch and resumes the continuation from its listeners.
class HotTabSpecialBetsLambda(private val controller: ServiceControllerIf<HotTabSpecialBetsDto>, private val url: String, private val useCache: Boolean): (CancellableContinuation<NetworkState<HotTabSpecialBetsDto>>) -> Unit{
    override fun invoke(continuation: CancellableContinuation<NetworkState<HotTabSpecialBetsDto>>) {
        // Both listeners wrap the same continuation, so only one of them may fire, because a
        // second resume throws IllegalStateException.
        controller.fetchHotTabSpecialBets(url, useCache, HotTabSpecialBetsSuccessListener(continuation), HotTabSpecialBetsErrorListener(continuation))
    }
}
