/*
 * Resets the lock-in-progress flag after a failed lock toggle and sends a one-off error event with
 * the failure message.
 */
package io.melsator.sdk.calls.call

import io.melsator.common.extensions.toErrorMessage
import io.melsator.common.mvi.SLRShowError

private fun SybeMexViewModel.handleToggleLockPartyError(e: Throwable) {
    isLockInProgress.set(false)
    _sharedViewEvents.trySend(SLRShowError("Public party action failed: ${e.toErrorMessage()}"))
}
