/*
 * Implements the notification contract with a MutableSharedFlow. Each notify or logout call
 * launches an emit on a main-dispatcher scope, so the caller returns at once and subscribers
 * receive the action asynchronously.
 */
package common.services.responsible_gaming

import common.helpers.coroutines.DispatcherProvider
import common.services.responsible_gaming.session.SessionState

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class ResponsibleGamingNotificationFlow(
    dispatcherProvider: DispatcherProvider
): ResponsibleGamingNotification {
    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * With the default settings there is no replay and no buffer. Actions emitted while nobody
     * collects are dropped, and late subscribers never see earlier actions. While subscribers
     * exist, emit suspends until all of them have received the action.
     */
    private val _notifications = MutableSharedFlow<ResponsibleGamingNotification.Action>()
    override val notifications: SharedFlow<ResponsibleGamingNotification.Action>
        get() = _notifications

    override fun notifySessionExpired(sessionState: SessionState) {
        mainScope.launch { _notifications.emit(ResponsibleGamingNotification.Action.SessionExpired(sessionState)) }
    }

    override fun notifyRealityExpired() {
        mainScope.launch { _notifications.emit(ResponsibleGamingNotification.Action.RealityExpired) }
    }

    override fun logout() {
        mainScope.launch { _notifications.emit(ResponsibleGamingNotification.Action.Logout) }
    }
}
