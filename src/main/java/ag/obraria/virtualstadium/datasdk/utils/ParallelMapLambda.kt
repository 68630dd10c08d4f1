package ag.obraria.virtualstadium.datasdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Runs transform on every item concurrently and returns the results in item order.
suspend fun <T, R> CoroutineScope.invokeScoped(items: Iterable<T>, transform: suspend (T) -> R): List<R> =
    items.map {
        // Each item gets its own child coroutine in this scope. If any transform throws, awaitAll
        // rethrows it, and in a non-supervisor scope the sibling coroutines are cancelled.
        async {
            transform(it)
        }
    }.awaitAll()
