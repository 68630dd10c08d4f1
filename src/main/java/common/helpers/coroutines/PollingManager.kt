/*
 * Turns a suspending request into an endless flow: one immediate call, then one call per interval,
 * with each result emitted and the work run on the default dispatcher. A throw emits an Error
 * state, waits one interval, then restarts with an immediate call.
 */
package common.helpers.coroutines

import arch.states.NetworkState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

class PollingManager(
    private val dispatcherProvider: DispatcherProvider,
    private var pollingInterval: Long = 30000L,
) {
    fun <T> startPolling(repeatingFunction: suspend () -> NetworkState<T>): Flow<NetworkState<T>> {
        return flow {
            emit(repeatingFunction())
            while (true) {
                // The interval is read on each pass, so changePollingInterval affects the next
                // wait but not one already in progress.
                delay(pollingInterval)
                emit(repeatingFunction())
            }
        }.retryWhen { cause, _ ->
            // On failure, report an error state and keep polling after the interval.
            emit(NetworkState.Error(Exception(cause)))
            delay(pollingInterval)
            true
        }.flowOn(dispatcherProvider.defaultDispatcher)
    }

    fun changePollingInterval(changedPollingIntervalMs: Long) {
        if (pollingInterval != changedPollingIntervalMs) {
            pollingInterval = changedPollingIntervalMs
        }
    }
}
