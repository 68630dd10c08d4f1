package copilot.views.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Extension function for Flow<T> that batches emissions based on the provided size and time duration.
 *
 * @param batchSize The maximum number of items to be batched before an emission occurs.
 * @param timeMillis The time in milliseconds after which the next incoming item triggers an emission,
 * even if the batch size is not met.
 * @return A Flow<List<T>> that emits lists of items based on the specified size and duration.
 * Items still pending when the upstream flow completes are emitted as a final batch.
 *
 * Example usage:
 *
 * ```
 * flowOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
 *    .batch(batchSize = 3, timeMillis = 1000)
 *    .collect { list ->
 *        // Process the list of events
 *    }
 * ```
 *
 * In this example, the Flow of events will be batched into lists of 3 elements each,
 * and a maximum duration of 1000 milliseconds will be used.
 */
fun <T> Flow<T>.batch(batchSize: Int, timeMillis: Long): Flow<List<T>> = flow {
    val mutex = Mutex()
    val events = mutableListOf<T>()
    var lastEmissionTime = System.currentTimeMillis()

    collect { value ->
        mutex.withLock {
            events.add(value)
            // Elapsed time is only checked when an item arrives, so a quiet upstream never flushes
            // a partial batch by itself. A batchSize of 1 or less emits every item alone.
            if (events.size >= batchSize || (System.currentTimeMillis() - lastEmissionTime) >= timeMillis) {
                // A copy is emitted because the buffer is cleared and reused right after.
                emit(events.toList())
                events.clear()
                lastEmissionTime = System.currentTimeMillis()
            }
        }
    }

    // Flush whatever remains once upstream completes, so trailing items are not dropped.
    mutex.withLock {
        if (events.isNotEmpty()) {
            emit(events.toList())
        }
    }
}

private suspend fun <T> FlowCollector<List<T>>.emitBatch(events: MutableList<T>) {
    val batch = events.toList()
    emit(batch)
    events.clear()
}
