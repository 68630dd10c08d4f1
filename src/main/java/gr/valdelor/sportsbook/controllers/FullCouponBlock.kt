/*
 * Builds a block that starts the full-coupon request with latestId and useCache, then completes
 * the given continuation through its success runnable or error runnable.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import gr.valdelor.sportsbook.models.LeagueIdDto
import kotlinx.coroutines.CancellableContinuation

/**
 * Both runnables hold the same continuation, which may be resumed only once, so the controller
 * must call only one of them for each request.
 */
@Suppress("FunctionName")
fun FullCouponBlock(
    controller: ServiceControllerIf<LeagueIdDto>,
    latestId: String,
    useCache: Boolean,
): (CancellableContinuation<NetworkState<LeagueIdDto>>) -> Unit = { continuation: CancellableContinuation<NetworkState<LeagueIdDto>> ->
    controller.getFullCoupon(latestId, useCache,
        FullCouponSuccessRunnable(continuation),
        FullCouponErrorRunnable(continuation))
}
