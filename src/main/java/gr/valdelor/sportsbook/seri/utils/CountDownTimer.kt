/*
 * Builds a cold countdown flow measured in milliseconds that emits the starting time and then the
 * remaining time after each one-second delay, ending at zero, with the work moved to the IO
 * dispatcher.
 */
package gr.valdelor.sportsbook.seri.utils

import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@OpenClassTesting
class CountDownTimer @Inject constructor(private val dispatcherProvider: DispatcherProvider) {

    suspend fun start(time: Long): Flow<Long> = flow {
        var timeLeft: Long = time
        // A negative start emits nothing and the flow completes at once; zero emits a single 0.
        if (timeLeft >= 0) {
            emit(timeLeft)
            while (timeLeft > 0) {
                delay(TIMER_INTERVAL)
                // Clamping stops a time that is not a whole number of seconds from going negative:
                // 2500 emits 2500, 1500, 500, then 0.
                timeLeft = (timeLeft - TIMER_INTERVAL).coerceAtLeast(0L)
                emit(timeLeft)
            }
        }
    }.flowOn(dispatcherProvider.ioDispatcher)

    companion object {
        const val TIMER_INTERVAL = 1000L
    }
}
