/*
 * Runs a user timeout by first setting the user status to TimedOut with timeoutValue. While the
 * provider still reports a timeout, it republishes the seconds remaining until duration once per
 * second. When the loop ends, it marks the user valid and cancels the timeout job.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.UserStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class UserTimeoutCountdown(
    private val provider: UserProviderImpl,
    private val duration: Long,
    private val timeoutValue: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider._userState.update { it.copy(status = UserStatus.TimedOut(timeoutValue)) }

        // If isTimedOut is already false, the user is set valid at once.
        while (scope.isActive && provider.isTimedOut()) {
            val remainingSeconds = provider.remainingSecondsUntil(duration)
            provider._userState.update {
                it.copy(
                    status = UserStatus.TimedOut(remainingSeconds),
                )
            }
            delay(1000L)
        }

        provider.setUserValid()
        provider.timeoutJob?.cancel()
    }
}
