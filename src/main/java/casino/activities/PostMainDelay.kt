/*
 * Suspends for delayMs without blocking, then runs codeBlock; cancellation during the delay skips
 * it.
 */
package casino.activities

import kotlinx.coroutines.delay

internal suspend fun postMain(delayMs: Long, codeBlock: () -> Unit) {
    delay(delayMs)
    codeBlock()
}
