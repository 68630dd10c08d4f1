/*
 * Contract for broadcasting responsible-gaming actions, namely session expiry, reality expiry and
 * logout, as a SharedFlow that several collectors can observe.
 */
package common.services.responsible_gaming

import common.services.responsible_gaming.session.SessionState

import kotlinx.coroutines.flow.SharedFlow

interface ResponsibleGamingNotification {
    val notifications: SharedFlow<Action>

    fun notifySessionExpired(sessionState: SessionState)

    fun notifyRealityExpired()

    fun logout()

    sealed class Action {
        class SessionExpired(val sessionState: SessionState) : Action()
        object Logout : Action()
        object RealityExpired : Action()
    }
}
