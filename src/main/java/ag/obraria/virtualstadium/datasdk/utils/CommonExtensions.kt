/*
 * Shared coroutine and string helpers: random identifiers and a concurrent map that keeps input
 * order.
 */
package ag.obraria.virtualstadium.datasdk.utils

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Builds 12 characters drawn from a 62-symbol alphabet using Kotlin's default Random.
 */
internal fun generateRandomId(): String {
    val list = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    return (1..12)
        .map { list.random() }
        .joinToString("")
}

/**
 * Every block starts at once inside one scope, and results come back in input order; if any block
 * fails, the others are cancelled and the failure is rethrown.
 */
internal suspend fun <T, R> Iterable<T>.mapAsync(block: suspend (T) -> R): List<R> = coroutineScope {
    map { async { block(it) } }.awaitAll()
}
