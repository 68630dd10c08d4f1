/*
 * Counts the provider's dismiss timer down once per second and publishes each new value to its
 * countdown flow. When the loop ends, it cancels the auto-dismiss job and removes the first
 * infraction.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class InfractionCountdown(
    private val provider: UserProviderImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starting from 3, this publishes 2, 1 and 0 over three seconds; a value of 0 or below
        // skips the loop.
        while (scope.isActive && provider.dismissTimerValue > 0) {
            provider.dismissTimerValue -= 1
            provider._dismissTimerCountDown.update { provider.dismissTimerValue }
            delay(1000L)
        }

        provider.autoDismissJob?.cancel()
        provider.removeFirstInfraction()
    }
}
