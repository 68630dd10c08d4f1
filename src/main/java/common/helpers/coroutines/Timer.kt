package common.helpers.coroutines

import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class Timer @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Creates a timer flow emitting at specified intervals.
     *
     * @param timerInterval The interval between emissions in milliseconds (default 1000).
     * @param firstEmitionDelay The delay before first emission in milliseconds (default 0).
     * @return Flow emitting at the specified interval on a default dispatcher.
     */
    open fun getTimerFlow(
        timerInterval: Long = 1000,
        firstEmitionDelay: Long = 0
    ): Flow<Unit> = flow {
        // A zero or negative delay skips the wait, so the first Unit is emitted as soon as
        // collection starts.
        if (firstEmitionDelay > 0) {
            // Ensure coroutine is still active before starting delay
            currentCoroutineContext().ensureActive()
            delay(firstEmitionDelay)
        }
        // This flow never completes on its own; collection ends only through cancellation.
        while (true) {
            // Ensure the coroutine is active before emitting
            currentCoroutineContext().ensureActive()
            emit(Unit)
            // The wait starts after emit returns, so any time spent in emit is added to each
            // interval.
            delay(timerInterval)
        }
    }.flowOn(dispatcherProvider.defaultDispatcher)
}
