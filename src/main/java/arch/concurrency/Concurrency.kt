/*
 * Runs a block on a new coroutine after an optional delay, then reports success or failure through
 * callbacks. Only the most recently launched job is kept, so cancel stops just that one.
 */
package arch.concurrency

import common.constants.OpenClassTesting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

@OpenClassTesting
class Concurrency {

    private var job: Job = Job()

    @JvmOverloads
    fun execute(
        delay: Long = 0,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        block: () -> Unit,
        onSuccess: () -> Unit = {},
        onFail: (Throwable) -> Unit = {},
    ) {
        // Exceptions thrown by block or onSuccess reach onFail through this handler, so onSuccess
        // is skipped when block fails. The SupervisorJob root keeps the failure from spreading
        // further.
        val crashHandler = CoroutineExceptionHandler { _, throwable ->
            onFail(throwable)
        }

        job = CoroutineScope(SupervisorJob().plus(dispatcher) + crashHandler).launch(dispatcher) {
            delay(delay)
            block()
            onSuccess()
        }
    }

    @JvmOverloads
    fun cancel(cancellationException: CancellationException? = null) {
        job.cancel(cancellationException)
    }
}
