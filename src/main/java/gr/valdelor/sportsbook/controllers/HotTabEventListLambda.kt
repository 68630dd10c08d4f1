/*
 * Wraps the controller's hot-tab event list fetch as a function of a continuation, so a coroutine
 * suspends until one of the fetch callbacks resumes it with a NetworkState.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import kotlinx.coroutines.CancellableContinuation

// Block for suspendCancellableCoroutine: starts the callback-based fetch and resumes the continuation from its listeners.
class HotTabEventListLambda(private val controller: ServiceControllerIf<HotTabEventListDto>, private val url: String, private val useCache: Boolean): (CancellableContinuation<NetworkState<HotTabEventListDto>>) -> Unit{
    override fun invoke(continuation: CancellableContinuation<NetworkState<HotTabEventListDto>>) {
        // Both callbacks hold the same continuation, and resuming it a second time would throw
        // IllegalStateException.
        controller.fetchHotTabEventList(url, useCache, FetchHotTabEventListSuccessCallback(continuation), FetchHotTabEventListErrorCallback(continuation))
    }
}
