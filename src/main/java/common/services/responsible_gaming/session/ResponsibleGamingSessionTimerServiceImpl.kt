/*
 * Runs the responsible gaming session timer according to login state. While the user is logged in,
 * it listens for the app moving to the foreground or background and loads the timer configuration
 * into SessionHandler. On logout, it unregisters the listener and clears the handler. Going to the
 * background only cancels the pending deferred run, and returning to the foreground re-arms the
 * handler from the state it kept. Nothing happens until initialize starts collecting the login
 * flow on mainScope.
 */
package common.services.responsible_gaming.session

import common.helpers.BackgroundManager
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase.State.Disabled
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase.State.Enabled
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase.State.Failure

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Singleton
class ResponsibleGamingSessionTimerServiceImpl(
    internal val backgroundManager: BackgroundManager,
    private val timeWrapper: TimeWrapper,
    dispatcherProvider: DispatcherProvider,
    private val getSessionTimerConfigurationUseCase: GetSessionTimerConfigurationUseCase,
    internal val sbCasinoUserHelper: SbCasinoUserHelper,
    internal val sessionHandler: SessionHandler
) : ResponsibleGamingSessionTimerService {
    /**
     * Registered only while the login flow reports true, so these callbacks follow login state.
     */
    private val backgroundListenerReceiver = object : BackgroundManager.BackgroundListener {
        override fun onBecameForeground() {
            // If the user is no longer logged in when the app returns, the kept state is dropped
            // rather than resumed.
            if (!sbCasinoUserHelper.isLoggedIn()) {
                sessionHandler.clear()
                return
            }
            // With no argument, the handler re-evaluates its stored state and either notifies now
            // or schedules the remaining delay.
            sessionHandler.invoke()
        }

        override fun onBecameBackground() {
            // Keeps the stored state so that the next foreground can resume it.
            sessionHandler.stopDeferredExecution()
        }
    }

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the whole scope.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    override fun initialize() {
        mainScope.launch {
            // collectLatest cancels a configuration load still running from the previous login
            // value when a new value arrives.
            sbCasinoUserHelper.isLoggedInSf().collectLatest { isUserLoggedIn ->
                if (isUserLoggedIn) {
                    backgroundManager.addListener(backgroundListenerReceiver)
                    loadSessionTimerConfiguration()
                    return@collectLatest
                }
                backgroundManager.removeListener(backgroundListenerReceiver)
                sessionHandler.clear()
            }
        }
    }

    /**
     * Passes the copy as an explicit argument, so it replaces whatever state the handler kept.
     */
    override fun userStartedNewSession(sessionState: SessionState) {
        // Keeps the given configuration but restarts timing from now, with no dialog showing; every
        // later interval uses the repeat interval.
        sessionHandler.invoke(
            sessionState = sessionState.copy(
                isFirstInterval = false,
                sessionStartTimeStamp = timeWrapper.currentTimestamp.toLong(),
                didShowDialogTimestamp = null
            )
        )
    }

    /**
     * Runs on every transition to logged in; both Disabled and Failure leave no timer running.
     */
    private suspend fun loadSessionTimerConfiguration() {
        when (val state = getSessionTimerConfigurationUseCase.invoke()) {
            Disabled -> {
                sessionHandler.clear()
            }

            is Enabled -> {
                // Builds a fresh state in which the session start and login timestamps are the
                // same instant.
                sessionHandler.invoke(
                    sessionState = SessionState(
                        configuration = state.sessionTimerConfiguration,
                        sessionStartTimeStamp = timeWrapper.currentTimestamp.toLong(),
                        userLoggedInTimestamp = timeWrapper.currentTimestamp.toLong(),
                    )
                )
            }

            Failure -> {
                sessionHandler.clear()
            }
        }
    }
}
