/*
 * Bridges the callback-style controller call into a coroutine. An instance is a function of a
 * cancellable continuation, so its type fits the block of suspendCancellableCoroutine.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import gr.valdelor.sportsbook.models.hottab.HotTabCrossPromotionsDto
import kotlinx.coroutines.CancellableContinuation

class FetchHotTabCrossPromotionsBlock(
    private val controller: ServiceControllerIf<HotTabCrossPromotionsDto>,
    private val url: String,
    private val useCache: Boolean
) : (CancellableContinuation<NetworkState<HotTabCrossPromotionsDto>>) -> Unit {
    /**
     * Both callbacks share one continuation, so the controller must invoke exactly one of them,
     * because resuming the same continuation twice throws.
     */
    override fun invoke(continuation: CancellableContinuation<NetworkState<HotTabCrossPromotionsDto>>) {
        controller.fetchHotTabCrossPromotions(
            url,
            useCache,
            FetchHotTabCrossPromotionsSuccessCallback(continuation),
            FetchHotTabCrossPromotionsErrorCallback(continuation)
        )
    }
}
