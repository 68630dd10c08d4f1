/*
 * Declares a suspend wrapper that turns a callback-style request, handed a continuation, into a
 * returned NetworkState.
 */
package common.network.coroutines

import arch.states.NetworkState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineNetworkCalls {

    suspend fun <T : Any?> callNetworkApi(
        dispatcher: CoroutineDispatcher,
        timeoutThreshold: Long = TIMEOUT_THRESHOLD_MILLIS,
        block: (continuation: CancellableContinuation<NetworkState<T>>) -> Unit,
    ): NetworkState<T>

    companion object {
        // Long.MAX_VALUE sets no practical time limit.
        private const val TIMEOUT_THRESHOLD_MILLIS = Long.MAX_VALUE
    }
}
