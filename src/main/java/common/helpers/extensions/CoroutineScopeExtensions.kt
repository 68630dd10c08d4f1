package common.helpers.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Launches a coroutine that executes the given [block] periodically at the specified [intervalMillis].
 *
 * @param intervalMillis The delay in milliseconds between each execution of [block].
 * @param block The suspending function to execute periodically.
 * @return The [Job] representing the launched coroutine.
 */
fun CoroutineScope.launchPeriodically(intervalMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
    launch {
        while (isActive) {
            // The block runs once right away, before any delay. Each cycle takes the block's run
            // time plus intervalMillis.
            block()
            delay(intervalMillis)
        }
    }
