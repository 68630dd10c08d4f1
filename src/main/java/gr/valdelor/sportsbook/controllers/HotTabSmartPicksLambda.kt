/*
 * Wraps the controller's smart-picks fetch as a function of a continuation, whose success and
 * error listeners resume the suspended caller with Success or Error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import kotlinx.coroutines.CancellableContinuation

// Block for suspendCancellableCoroutine: starts the callback-based fetch and resumes the continuation from its listeners.
class HotTabSmartPicksLambda(private val controller: ServiceControllerIf<HotPromotionSportsContainerDto>, private val url: String, private val useCache: Boolean): (CancellableContinuation<NetworkState<HotPromotionSportsContainerDto>>) -> Unit{
    override fun invoke(continuation: CancellableContinuation<NetworkState<HotPromotionSportsContainerDto>>) {
        // The url and useCache from the constructor pass through unchanged, and each call builds
        // fresh listeners around the continuation it receives.
        controller.fetchHotTabSmartPicks(url, useCache, HotTabSmartPicksSuccessListener(continuation), HotTabSmartPicksErrorListener(continuation))
    }
}
