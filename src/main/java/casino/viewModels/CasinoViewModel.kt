/*
 * Runs a live configuration service only while the observed lifecycle is resumed. The ViewModel is
 * itself a lifecycle observer: ON_RESUME launches a coroutine that calls startLiveConfigService
 * and keeps its job, and ON_PAUSE cancels that job. The nested Factory builds it from injected
 * dependencies.
 */
package casino.viewModels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CasinoViewModel(
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(), LifecycleEventObserver {

    /**
     * This is null until the first resume, and each resume replaces it with the new job.
     */
    private var realTimeConfiguratorJob: Job? = null

    private fun stopRealTimeConfigurationPolling() {
        // If no job exists yet, a pause does nothing.
        realTimeConfiguratorJob?.cancel()
    }

    private fun startRealTimeConfigurationPolling() {
        // The job belongs to viewModelScope, so clearing the ViewModel also cancels the service.
        realTimeConfiguratorJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            realTimeConfigurationHelper.startLiveConfigService()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only resume and pause are handled, and every other event is ignored.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startRealTimeConfigurationPolling()
            }

            Lifecycle.Event.ON_PAUSE -> {
                stopRealTimeConfigurationPolling()
            }

            else -> {}
        }
    }

    class Factory @Inject constructor(
        private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
        private val dispatcherProvider: DispatcherProvider,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // This accepts CasinoViewModel or any supertype of it, and any other class throws.
            if (modelClass.isAssignableFrom(CasinoViewModel::class.java)) {
                return CasinoViewModel(
                    realTimeConfigurationHelper,
                    dispatcherProvider,
                ) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
