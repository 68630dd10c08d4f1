/*
 * Keeps at most one current SessionState and arms a single deferred notification for it. invoke
 * either takes a new state or reuses the stored one, then logs out, does nothing, notifies
 * immediately or schedules notification for the remaining delay. clear forgets the state, while
 * stopDeferredExecution only cancels the pending run.
 */
package common.services.responsible_gaming.session

import common.helpers.TimeWrapper
import common.services.responsible_gaming.DeferredExecution
import common.services.responsible_gaming.ResponsibleGamingNotification

import javax.inject.Inject

class SessionHandler @Inject constructor(
    private val deferredExecution: DeferredExecution,
    private val timerWrapper: TimeWrapper,
    private val responsibleGamingNotification: ResponsibleGamingNotification
) {
    private var sessionState: SessionState? = null

    operator fun invoke(
        sessionState: SessionState? = null
    ) {
        // An explicit argument replaces the stored state, and no argument resumes it.
        val currentState = sessionState ?: this.sessionState
        // With nothing stored, any pending run is cancelled.
        if (currentState == null) {
            stopDeferredExecution()
            return
        }

        if (currentState.configuration.shouldLogoutAfterCountdown && currentState.dialogDidExpire) {
            responsibleGamingNotification.logout()
            // The state is dropped after logout, so a later invoke() without an argument does
            // nothing.
            clear()
            return
        }

        if (currentState.isDialogShowing()) {
            return
        }

        // The state is stored before notifying or scheduling, so a later resume sees it.
        this.sessionState = currentState

        if (currentState.isExpired()) {
            notifySessionExpired(currentState)
        } else {
            deferredExecution.run(currentState.getDelayInSecondsFromNow()) {
                notifySessionExpired(currentState)
            }
        }
    }

    fun clear() {
        sessionState = null
        stopDeferredExecution()
    }

    fun stopDeferredExecution() {
        deferredExecution.cancel()
    }

    private fun notifySessionExpired(sessionState: SessionState) {
        // The stored copy records when the dialog was shown, but the notification receives the
        // state as it was passed in, without that timestamp.
        this.sessionState = sessionState.copy(
            didShowDialogTimestamp = timerWrapper.currentTimestamp
        )
        responsibleGamingNotification.notifySessionExpired(sessionState)
    }
}
