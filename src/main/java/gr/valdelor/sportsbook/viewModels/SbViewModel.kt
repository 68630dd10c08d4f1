/*
 * Keeps the live content connection in step with the real-time configuration. After startPolling
 * runs, each non-null polled overview result connects or disconnects the sports repository
 * according to its danaeStatus, and stopPolling ends this. Separately, from construction onward,
 * every emitted live layout config is passed to the legacy transformation helper. The nested
 * Factory builds the model from injected dependencies.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.listeners.pushservice.common.HubConnectionStatusListener
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.live.danae.SportsRepository
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SbViewModel(
    private val sportsRepository: SportsRepository,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    liveLayoutConfigRepository: LiveLayoutConfigRepository
) : ViewModel() {

    /**
     * Handle for the coroutine launched by startPolling, kept so that stopPolling can cancel it.
     */
    var job: Job? = null
    /**
     * Set from inside that coroutine, but launched on viewModelScope rather than as its child, so
     * cancelling job alone would leave this collector running.
     */
    private var listenerJob: Job? = null
    var lastSelectedLiveTabTag: String? = null

    init {
        // This collection starts at construction, independently of startPolling, and ends only
        // when viewModelScope is cancelled.
        viewModelScope.launch {
            liveLayoutConfigRepository.layoutConfigFlow.collect { layoutConfig ->
                DanaeToLegacyTransformationHelper.updateLayoutConfig(layoutConfig)
            }
        }
    }

    private fun registerListenerForRealTimeConfigChanges() {
        listenerJob = viewModelScope.launch {
            realTimeConfigurationHelper.pollingLiveOverviewResult.collect {
                // Null emissions are skipped. Every non-null result triggers a connect or a
                // disconnect, even when the status matches the previous result.
                it?.let {
                    if (it.danaeStatus) {
                        initializeContentConnection()
                    } else {
                        stopContentConnection()
                    }
                }
            }
        }
    }

    fun startPolling() {
        job = viewModelScope.launch {
            registerListenerForRealTimeConfigChanges()
            // The config listener is launched before the live config service is started.
            realTimeConfigurationHelper.startLiveConfigService()
        }
    }

    fun stopPolling() {
        // Cancels the coroutines launched by startPolling, including the config listener. Before
        // any start the jobs are null and this does nothing.
        job?.cancel()
        listenerJob?.cancel()
    }

    fun stopContentConnection() {
        // Removes the shared no-op listener from the connection passed to the callback, undoing
        // the registration made in initializeContentConnection.
        sportsRepository.disconnect {
            it.unregisterConnectionStatusListener(pushHelper)
        }
    }

    fun initializeContentConnection() {
        sportsRepository.connect {
            it.registerConnectionStatusListener(pushHelper)
        }
    }

    // Listener with no-op callbacks, registered with the content hub connection
    private val pushHelper: HubConnectionStatusListener = object : HubConnectionStatusListener {
        override fun onRetry() {}
        override fun onConnected() {}
        override fun onConnectionClosed() {}
        override fun onConnectionError() {}
    }

        /**
         * Cancelling viewModelScope ends the layout collector and any polling coroutines that are
         * still running.
         */
        override fun onCleared() {
            super.onCleared()
            viewModelScope.cancel()
        }

    class Factory @Inject constructor(
        private val sportsRepository: SportsRepository,
        private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
        private val liveLayoutConfigRepository: LiveLayoutConfigRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            // isAssignableFrom also accepts supertypes, so requesting ViewModel::class passes,
            // while any unrelated ViewModel subclass throws.
            if (!modelClass.isAssignableFrom(SbViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return SbViewModel(
                sportsRepository,
                realTimeConfigurationHelper,
                liveLayoutConfigRepository
            ) as T
        }
    }
}
