/*
 * Routes responsible gaming notifications to callbacks supplied by the caller. Each subscription
 * method launches a coroutine on this delegate's shared main-dispatcher scope, and that coroutine
 * collects the notification stream only while the given activity is at least STARTED.
 * Notifications that arrive while the user is not logged in are dropped, and each method reacts to
 * a single action type and ignores all others.
 */
package common.services.responsible_gaming

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import common.activities.CommonActivity
import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.DispatcherProvider
import common.services.responsible_gaming.session.SessionState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Forwards responsible gaming notifications to RealityAction and SessionAction callbacks
 * while the activity is started and the user is logged in.
 */
class ResponsibleGamingNotificationsDelegate @Inject constructor(
    private val responsibleGamingNotification: ResponsibleGamingNotification,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * SupervisorJob stops one failing collector from cancelling the others on this scope. The
     * scope itself is never cancelled, so each collector ends only when its activity's lifecycle
     * reaches DESTROYED and repeatOnLifecycle returns.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * JvmOverloads lets Java callers leave out the callback, which then defaults to a no-op.
     */
    @JvmOverloads
    fun byReality(commonActivity: CommonActivity, realityAction: RealityAction = RealityAction {  }) {
        mainScope.launch {
            // Collection is cancelled when the activity stops and started again from scratch when
            // it returns to STARTED.
            commonActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                responsibleGamingNotification.notifications.collect {
                    if (!sbCasinoUserHelper.isLoggedIn()) return@collect

                    when (it) {
                        is ResponsibleGamingNotification.Action.RealityExpired -> realityAction.action()
                        else -> {}
                    }
                }
            }
        }
    }

    @JvmOverloads
    fun bySession(commonActivity: CommonActivity, sessionAction: SessionAction = SessionAction {  }) {
        mainScope.launch {
            commonActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                responsibleGamingNotification.notifications.collect {
                    if (!sbCasinoUserHelper.isLoggedIn()) return@collect
                    Timber.d("session timer collect $it")
                    when (it) {
                        is ResponsibleGamingNotification.Action.SessionExpired -> sessionAction.action(it.sessionState)
                        else -> {}
                    }
                }
            }
        }
    }

    class RealityAction(
        val action: () -> Unit
    )

    class SessionAction(
        val action: (SessionState) -> Unit
    )
}
