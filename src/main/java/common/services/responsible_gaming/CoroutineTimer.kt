/*
 * Schedules an action on the main dispatcher through Concurrency after a delay given in seconds.
 * Each run first cancels the handler.
 */
package common.services.responsible_gaming

import arch.concurrency.Concurrency

import common.helpers.coroutines.DispatcherProvider

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CoroutineTimer @Inject constructor(
    private val handler: Concurrency,
    private val dispatcherProvider: DispatcherProvider,
) : DeferredExecution {

    override fun cancel() {
        handler.cancel()
    }

    override fun run(scheduleInSeconds: Int, action: () -> Unit) {
        handler.cancel()
        // The delay is converted to milliseconds, so 30 seconds is passed as 30000.
        handler.execute(
            TimeUnit.SECONDS.toMillis(scheduleInSeconds.toLong()),
            dispatcherProvider.mainDispatcher,
            action
        )
    }
}
