/*
 * Implements the wrapper by running on the given dispatcher, suspending until block resumes the
 * continuation, and bounding that wait with withTimeout. A timeout becomes a NetworkState.Error;
 * other exceptions propagate.
 */
package common.network.coroutines

import arch.states.NetworkState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object CoroutineNetworkHelper : CoroutineNetworkCalls {

    override suspend fun <T : Any?> callNetworkApi(
        dispatcher: CoroutineDispatcher,
        timeoutThreshold: Long,
        block: (continuation: CancellableContinuation<NetworkState<T>>) -> Unit,
    ): NetworkState<T> = withContext(dispatcher) {
        try {
            withTimeout(timeoutThreshold) {
                // block must resume the continuation once; otherwise this waits until timeout or
                // cancellation.
                suspendCancellableCoroutine<NetworkState<T>> { continuation ->
                    block(continuation)
                }
            }
        } catch (timeoutException: TimeoutCancellationException) {
            NetworkState.Error(exception = timeoutException)
        }
    }
}
