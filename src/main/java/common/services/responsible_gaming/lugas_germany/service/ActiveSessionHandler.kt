/*
 * Schedules one deferred onEnd callback whose delay depends on the session status, cancelling the
 * previous schedule first.
 */
package common.services.responsible_gaming.lugas_germany.service

import common.services.responsible_gaming.DeferredExecution
import common.services.responsible_gaming.lugas_germany.model.Status
import javax.inject.Inject

class ActiveSessionHandler @Inject constructor(
  private val deferredExecution: DeferredExecution,
) {

  fun invoke(
    status: Status,
    pollingInSeconds: Long?,
    nextRefreshInSeconds: Long?,
    onEnd: () -> Unit,
  ) {
    // Active reads nextRefreshInSeconds and Inactive reads pollingInSeconds; null, zero or
    // negative falls back to 60, so Active with 0 waits 60 seconds.
    val delayInSeconds = when (status) {
      Status.Active -> nextRefreshInSeconds?.takeIf { it > 0 }?.toInt()
      Status.Inactive -> pollingInSeconds?.takeIf { it > 0 }?.toInt()
    } ?: FALLBACK_EXECUTION_DURATION_IN_SECONDS

    deferredExecution.cancel()
    deferredExecution.run(
      scheduleInSeconds = delayInSeconds,
      action = onEnd,
    )
  }

  fun clear() {
    deferredExecution.cancel()
  }

  companion object {
    const val FALLBACK_EXECUTION_DURATION_IN_SECONDS = 60
  }
}
