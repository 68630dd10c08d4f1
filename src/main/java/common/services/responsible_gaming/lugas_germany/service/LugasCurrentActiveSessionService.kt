/*
 * Tracks the logged-in user's active gaming session for the German responsible-gaming flow and
 * keeps that state refreshed. Login changes start or stop the work. When the feature flag is
 * enabled and supplies a configuration, a background listener is registered and loadStatus fetches
 * the session and publishes State. loadStatus then hands ActiveSessionHandler a delay whose onEnd
 * callback launches loadStatus again, forming a polling loop. Going to background clears the
 * handler, and returning to foreground re-checks login and the flag.
 */
package common.services.responsible_gaming.lugas_germany.service

import common.helpers.BackgroundManager
import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.DispatcherProvider
import common.services.responsible_gaming.ResponsibleGamingMVI
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration
import common.services.responsible_gaming.lugas_germany.model.Status
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionContract.Effect
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionContract.Event
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionContract.State
import common.services.responsible_gaming.lugas_germany.use_case.ActiveSessionFeatureFlagUseCase
import common.services.responsible_gaming.lugas_germany.use_case.DeactivateActiveSessionUseCase
import common.services.responsible_gaming.lugas_germany.use_case.GetActiveSessionStateUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LugasCurrentActiveSessionService(
    dispatcherProvider: DispatcherProvider,
    private val getActiveSessionStateUseCase: GetActiveSessionStateUseCase,
    private val deactivateActiveSessionUseCase: DeactivateActiveSessionUseCase,
    private val activeSessionFeatureFlagUseCase: ActiveSessionFeatureFlagUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val backgroundManager: BackgroundManager,
    private val activeSessionHandler: ActiveSessionHandler
) : ResponsibleGamingMVI<Event, State, Effect>(dispatcherProvider, State()), ActiveSessionService {

    /**
     * Set only when the feature flag is enabled; while null, inactive and failed results schedule
     * no further polling.
     */
    private var configuration: ActiveSessionConfiguration? = null

    /**
     * Holds the latest loadStatus launch, from either the flag check or a handler onEnd callback,
     * so stopping can cancel it.
     */
    private var loadStatusJob: Job? = null

    override fun handleEvent(event: Event) {
        when (event) {
            Event.OnDeactivate -> deactivateCurrentSession()
        }
    }

    override fun initialize() {
        mainScope.launch {
            // collectLatest cancels the previous block on each new login value; both branches are
            // synchronous, so each value is fully handled.
            sbCasinoUserHelper.isLoggedInSf().collectLatest { isLoggedIn ->
                if (isLoggedIn) {
                    checkForFeatureFlagAndLoadStatus()
                } else {
                    stopPollingAndClearBackgroundListener()
                }
            }
        }
    }

    internal fun checkForFeatureFlagAndLoadStatus() {
        val state = activeSessionFeatureFlagUseCase()
        when (state) {
            ActiveSessionFeatureFlagUseCase.State.Disabled -> {
                stopPollingAndClearBackgroundListener()
            }

            is ActiveSessionFeatureFlagUseCase.State.Enabled -> {
                configuration = state.configuration
                // The same receiver object is passed to removeListener, so stopping detaches
                // exactly this listener.
                backgroundManager.addListener(backgroundListenerReceiver)
                loadStatusJob = mainScope.launch {
                    loadStatus()
                }
            }
        }
    }

    internal fun stopPollingAndClearBackgroundListener() {
        loadStatusJob?.cancel()
        activeSessionHandler.clear()
        backgroundManager.removeListener(backgroundListenerReceiver)
    }

    internal suspend fun loadStatus() {
        // Failure leaves the previous State untouched but still schedules inactive polling, so
        // another load follows after the configured inactive interval.
        when (val state = getActiveSessionStateUseCase()) {
            is GetActiveSessionStateUseCase.State.Active -> {
                val status = Status.Active
                // An active session's next load is timed by the server-provided
                // nextRefreshInSeconds rather than by the configured interval.
                setState { State(state.session.timestamp, status) }
                handleSession(status, nextRefreshInSeconds = state.session.nextRefreshInSeconds)
            }

            is GetActiveSessionStateUseCase.State.Failure -> {
                handleInactiveSession()
            }

            is GetActiveSessionStateUseCase.State.Inactive -> {
                setState { State(status = Status.Inactive) }
                handleInactiveSession()
            }
        }
    }

    private fun deactivateCurrentSession() {
        mainScope.launch {
            val state = deactivateActiveSessionUseCase()
            when (state) {
                DeactivateActiveSessionUseCase.State.Failure -> {
                    // On failure the state is unchanged and no polling is rescheduled from here.
                    setEffect { Effect.ShowError }
                }

                DeactivateActiveSessionUseCase.State.Success -> {
                    setState { State(status = Status.Inactive) }
                    handleInactiveSession()
                }
            }
        }
    }

    private fun handleInactiveSession() {
        configuration?.let { configuration ->
            handleSession(status = Status.Inactive, pollingInSeconds = configuration.inactivePollingIntervalInSeconds)
        }
    }

    /**
     * Callers set only one of the two timings: inactive paths pass the configured polling
     * interval, and the active path passes nextRefreshInSeconds.
     */
    private fun handleSession(
        status: Status,
        pollingInSeconds: Long? = null,
        nextRefreshInSeconds: Long? = null
    ) {
        // When the handler's timer ends, onEnd launches loadStatus, which calls handleSession
        // again; the loop stops only through clear or cancellation.
        activeSessionHandler.invoke(
            status = status,
            pollingInSeconds = pollingInSeconds,
            nextRefreshInSeconds = nextRefreshInSeconds,
            onEnd = {
                loadStatusJob = mainScope.launch {
                    loadStatus()
                }
            }
        )

    }

    private val backgroundListenerReceiver = object : BackgroundManager.BackgroundListener {
        override fun onBecameForeground() {
            // Uses the synchronous login check because this callback runs outside the login flow
            // collected in initialize.
            if (sbCasinoUserHelper.isLoggedIn()) {
                checkForFeatureFlagAndLoadStatus()
            } else {
                stopPollingAndClearBackgroundListener()
            }
        }

        override fun onBecameBackground() {
            // Only clears the handler's timer; the listener stays registered, so returning to the
            // foreground restarts loading.
            activeSessionHandler.clear()
        }
    }
}
