/*
 * Builds a block that starts the front-runners request and completes the supplied coroutine
 * continuation through a success runnable or an error runnable.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import gr.valdelor.sportsbook.models.FrontrunnerDto
import kotlinx.coroutines.CancellableContinuation

/**
 * The returned lambda has the block shape that suspendCancellableCoroutine expects. Both runnables
 * share one continuation, and a continuation may be resumed only once, so just one of them should
 * fire per request.
 */
@Suppress("FunctionName")
fun FrontRunnersBlock(
    controller: ServiceControllerIf<FrontrunnerDto>,
    sport: String,
    odds: String,
    latestId: String,
    useCache: Boolean,
): (CancellableContinuation<NetworkState<FrontrunnerDto>>) -> Unit = { continuation: CancellableContinuation<NetworkState<FrontrunnerDto>> ->
    controller.getFrontRunners(sport, odds, latestId, useCache,
        FrontRunnersSuccessRunnable(continuation),
        FrontRunnersErrorRunnable(continuation))
}
