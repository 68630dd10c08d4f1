/*
 * Keeps four lists of hot and cold casino games, split into RNG and live games, fetched from the
 * network service and exposed as state flows that read empty while the feature flag is off. The
 * flag starts from the server configuration and then follows a local configuration listener.
 * Turning the flag on starts a fetch, and turning it off cancels any fetch and clears the lists.
 * Callers use refreshDataIfNecessary to refetch once the refresh period has passed, and each new
 * fetch cancels the previous job, so at most one is active.
 */
package casino.helpers

import arch.states.NetworkState

import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.HotColdGamesResponseDto
import casino.viewModels.CasinoGameViewModel

import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.models.CommonSbCasinoConfiguration

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@OpenClassTesting
@Singleton
class CasinoHotColdHelper @Inject constructor(
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val timeWrapper: TimeWrapper,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Elapsed-realtime stamp of the last successful fetch. Zero means no fetch has succeeded yet,
     * which makes refreshDataIfNecessary fetch.
     */
    private var lastUpdateTime: Long = 0
    private var onGoingNetworkCallJob: Job? = null
    /**
     * The SupervisorJob keeps a failing fetch from cancelling the scope, which also hosts the
     * stateIn collectors below.
     */
    private val customCoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val _featureIsEnabled = MutableStateFlow(false)

    private val _hotRngGames = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())
    /**
     * Combining with the flag makes subscribers see an empty list while disabled, even if the
     * backing list still holds data. SharingStarted.Lazily starts collecting at the first
     * subscriber and keeps collecting for the life of the scope.
     */
    val hotRngGames: StateFlow<List<CasinoGameViewModel>> =
        _hotRngGames.combine(_featureIsEnabled) { list, enabled ->
            if (enabled) list else emptyList()
        }.stateIn(customCoroutineScope, SharingStarted.Lazily, emptyList())

    private val _coldRngGames = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())
    val coldRngGames: StateFlow<List<CasinoGameViewModel>> =
        _coldRngGames.combine(_featureIsEnabled) { list, enabled ->
            if (enabled) list else emptyList()
        }.stateIn(customCoroutineScope, SharingStarted.Lazily, emptyList())

    private val _hotLiveGames = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())
    val hotLiveGames: StateFlow<List<CasinoGameViewModel>> =
        _hotLiveGames.combine(_featureIsEnabled) { list, enabled ->
            if (enabled) list else emptyList()
        }.stateIn(customCoroutineScope, SharingStarted.Lazily, emptyList())

    private val _coldLiveGames = MutableStateFlow<List<CasinoGameViewModel>>(emptyList())
    val coldLiveGames: StateFlow<List<CasinoGameViewModel>> =
        _coldLiveGames.combine(_featureIsEnabled) { list, enabled ->
            if (enabled) list else emptyList()
        }.stateIn(customCoroutineScope, SharingStarted.Lazily, emptyList())

    init {
        // A null configuration, section or flag anywhere in the chain counts as disabled.
        _featureIsEnabled.value =
            serverConfiguration.casinoConfiguration?.hotColdConfig?.isEnabled ?: false
        localConfiguration.addOnHotColdAvailabilityChangedListener {
            // Repeated notifications with the same value are ignored, so they neither refetch nor
            // clear.
            if (_featureIsEnabled.value == it) return@addOnHotColdAvailabilityChangedListener
            _featureIsEnabled.value = it
            featureAvailabilityChanged(it)
        }
        if (_featureIsEnabled.value) {
            refreshData()
        }
    }

    private fun clearLocalCache() {
        // Cancelling first stops an in-flight fetch before the lists are emptied.
        onGoingNetworkCallJob?.cancel()
        _hotRngGames.value = emptyList()
        _coldRngGames.value = emptyList()
        _hotLiveGames.value = emptyList()
        _coldLiveGames.value = emptyList()
    }

    private fun featureAvailabilityChanged(featureIsAvailable: Boolean) {
        H.Log(
            "Generic",
            "Hot N' Cold Feature availability changed to ${featureIsAvailable.toString()}"
        )
        if (featureIsAvailable) {
            refreshData()
        } else {
            clearLocalCache()
        }
    }

    fun refreshDataIfNecessary(ignoreCache: Boolean = false) {
        if (!_featureIsEnabled.value) return
        // An active job means a fetch is still running, so this call does not start another.
        if (onGoingNetworkCallJob?.isActive == true) {
            H.Log("Debug", "Hot N' Cold network call is still ongoing")
            return
        }
        // Uses REFRESH_PERIOD (1,800,000 ms). For example, with lastUpdateTime at 1,000,000 and
        // elapsedRealtime at 2,900,000, the gap of 1,900,000 exceeds the period, so it refetches.
        // At 2,700,000 the gap is only 1,700,000, so nothing happens.
        if (ignoreCache || lastUpdateTime <= 0 || (timeWrapper.elapsedRealtime - lastUpdateTime) > REFRESH_PERIOD) {
            refreshData()
        }
    }

    private fun refreshData() {
        if (!_featureIsEnabled.value) return
        // Unlike refreshDataIfNecessary, this replaces a running fetch instead of skipping, so the
        // newest request wins.
        onGoingNetworkCallJob?.cancel()

        onGoingNetworkCallJob = customCoroutineScope.launch(dispatcherProvider.mainDispatcher) {
            val networkCallResult = casinoNetworkServiceController.getHotColdGames()
            // Errors are logged and other non-success states return silently. In both cases
            // lastUpdateTime is left unchanged, so a later refreshDataIfNecessary can retry.
            if (networkCallResult is NetworkState.Error) {
                H.Log("Error", "Failed to get Hot N' Cold data: ${networkCallResult.exception}")
                return@launch
            } else if (networkCallResult !is NetworkState.Success) {
                return@launch
            }

            // Stamped only after a success, before the response is mapped.
            lastUpdateTime = timeWrapper.elapsedRealtime

            // A null body or a missing hot or cold section yields empty lists instead of failing.
            val data = networkCallResult.data as HotColdGamesResponseDto?

            val hotRngGames = data?.hot?.rngGames?.map { CasinoGameViewModel(it) } ?: emptyList()
            val hotLiveGames = data?.hot?.liveGames?.map { CasinoGameViewModel(it) } ?: emptyList()
            val coldRngGames = data?.cold?.rngGames?.map { CasinoGameViewModel(it) } ?: emptyList()
            val coldLiveGames = data?.cold?.liveGames?.map { CasinoGameViewModel(it) } ?: emptyList()

            // The four lists are emitted one after another, so a collector can briefly see new hot
            // lists next to old cold ones.
            _hotRngGames.emit(hotRngGames)
            _hotLiveGames.emit(hotLiveGames)
            _coldRngGames.emit(coldRngGames)
            _coldLiveGames.emit(coldLiveGames)
        }
    }

    private val serverConfiguration: CommonSbCasinoConfiguration
        get() = localConfiguration.serverConfiguration

    companion object {
        /**
         * Compared against differences of elapsedRealtime values.
         */
        private const val REFRESH_PERIOD = 30 * 60 * 1000L // 30 minutes, unit: ms
    }
}
