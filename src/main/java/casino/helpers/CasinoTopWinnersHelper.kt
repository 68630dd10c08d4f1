/*
 * Holds the casino's RNG and live top-winner lists, filled from a network fetch and from a push
 * stream, and shows them only while the feature is on. Init reads the enabled flag from server
 * configuration, listens for availability changes, fetches once if enabled and starts collecting
 * push data. Each public flow combines its private list with the flag, so subscribers see an empty
 * list while disabled, and disabling also clears the lists and cancels any fetch. The coroutines
 * launched here run in one supervisor scope on the main dispatcher.
 */
package casino.helpers

import arch.states.NetworkState

import casino.enums.TopWinnersListToUpdate
import casino.helpers.casinoPush.CasinoPushHelperIf
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.TopWinnersResponseDto
import casino.viewModels.TopWinner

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
class CasinoTopWinnersHelper @Inject constructor(
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    private val timeWrapper: TimeWrapper,
    private val dispatcherProvider: DispatcherProvider,
    private val casinoPushHelper: CasinoPushHelperIf
) {
    companion object {
        /**
         * Milliseconds, compared with elapsedRealtime differences: 30 × 60 × 1000 = 1,800,000.
         */
        private const val REFRESH_PERIOD = 30 * 60 * 1000L // 30 mins
    }

    private val serverConfiguration: CommonSbCasinoConfiguration get() = localConfiguration.serverConfiguration
    /**
     * Zero means no fetch has succeeded yet, which forces the next refreshDataIfNecessary call to
     * fetch.
     */
    private var lastUpdateTime: Long = 0L

    private var onGoingNetworkCallJob: Job? = null
    /**
     * The SupervisorJob keeps one failing child from cancelling the scope and the other jobs in
     * it.
     */
    private val customCoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val _featureIsEnabled = MutableStateFlow(false)

    private val _rngTopWinners = MutableStateFlow<List<TopWinner>>(emptyList())
    /**
     * Lazily starts the combine only at the first subscriber, and until then the value is the
     * empty list.
     */
    val rngTopWinners: StateFlow<List<TopWinner>> = _rngTopWinners.combine(_featureIsEnabled) { list, enabled ->
        if (enabled) list else emptyList()
    }.stateIn(customCoroutineScope, SharingStarted.Lazily, emptyList())

    private val _liveTopWinners = MutableStateFlow<List<TopWinner>>(emptyList())
    val liveTopWinners: StateFlow<List<TopWinner>> = _liveTopWinners.combine(_featureIsEnabled) { list, enabled ->
        if (enabled) list else emptyList()
    }.stateIn(customCoroutineScope, SharingStarted.Lazily, emptyList())

    private var pushServiceJob: Job? = null

    init {
        // A missing casino or top-winners config counts as disabled.
        _featureIsEnabled.value = serverConfiguration.casinoConfiguration?.topWinnersConfig?.isEnabled ?: false

        // Acts only on a real change, so repeating the current value neither refetches nor clears.
        localConfiguration.addOnTopWinnersAvailabilityChangedListener { available ->
            if (_featureIsEnabled.value != available) {
                _featureIsEnabled.value = available
                featureAvailabilityChanged(available)
            }
        }

        if (_featureIsEnabled.value) {
            refreshData()
        }

        // Each pushed item is passed to onTopWinnersDataFromPushService, which applies it in its
        // own coroutine.
        pushServiceJob = customCoroutineScope.launch(dispatcherProvider.mainDispatcher) {
            casinoPushHelper.topWinnersData.collect { topWinners ->
                onTopWinnersDataFromPushService(topWinners)
            }
        }
    }

    private fun clearLocalCache() {
        // Cancelling stops an in-flight fetch before it can write its result into the emptied
        // lists.
        onGoingNetworkCallJob?.cancel()
        _rngTopWinners.value = emptyList()
        _liveTopWinners.value = emptyList()
    }

    private fun featureAvailabilityChanged(featureIsAvailable: Boolean) {
        H.Log("Generic", "Top Winners Feature availability changed to $featureIsAvailable")

        if (featureIsAvailable) {
            // Once the feature becomes available, fetch the data immediately
            refreshData()
        } else {
            clearLocalCache()
        }
    }

    /**
     * Fetches when forced, when nothing has been fetched yet, or when push is down and over 30
     * minutes have passed; e.g. last update 1,000,000 and now 2,900,000 gives 1,900,000 >
     * 1,800,000. While push is active, only forced or first fetches happen.
     */
    fun refreshDataIfNecessary(skipCacheChecks: Boolean = false) {
        if (!_featureIsEnabled.value) {
            return
        }

        // An active fetch is left to finish here, whereas refreshData cancels and restarts it.
        if (onGoingNetworkCallJob?.isActive == true) {
            H.Log(
                "Debug",
                "Top Winners network call is still ongoing"
            )
            return
        }

        val isPushServiceActive = casinoPushHelper.serviceIsAvailable.value
        if (skipCacheChecks || lastUpdateTime <= 0L || (!isPushServiceActive && timeWrapper.elapsedRealtime - lastUpdateTime > REFRESH_PERIOD)) {
            refreshData()
        }
    }

    private fun refreshData() {
        if (!_featureIsEnabled.value) {
            return
        }

        // Only the latest fetch can write the lists.
        onGoingNetworkCallJob?.cancel()
        onGoingNetworkCallJob = customCoroutineScope.launch(dispatcherProvider.mainDispatcher) {
            when (val result = casinoNetworkServiceController.getTopWinners()) {
                is NetworkState.Success -> {
                    // Set only on success, so after errors lastUpdateTime stays as it was and a
                    // never-successful helper fetches on every call.
                    lastUpdateTime = timeWrapper.elapsedRealtime

                    // Entries without a game are dropped, and a missing data or list yields an
                    // empty list that replaces the old one.
                    val rngTopWinners = result.data?.topWinners?.rngTopWinners?.filter {
                        it.game != null
                    }?.map { TopWinner(it) } ?: emptyList()
                    val liveTopWinners =
                        result.data?.topWinners?.liveTopWinners?.filter { it.game != null }
                            ?.map { TopWinner(it) } ?: emptyList()

                    _rngTopWinners.emit(rngTopWinners)
                    _liveTopWinners.emit(liveTopWinners)
                }

                is NetworkState.Error -> {
                    // On error the current lists are kept unchanged.
                    H.Log(
                        "Error",
                        "Failed to get top winners data: ${result.exception}"
                    )
                }
            }
        }
    }

    /**
     * ALL selects both lists.
     */
    private fun shouldUpdateRngList(listToUpdate: TopWinnersListToUpdate): Boolean {
        return listToUpdate == TopWinnersListToUpdate.RNG || listToUpdate == TopWinnersListToUpdate.ALL
    }

    private fun shouldUpdateLiveList(listToUpdate: TopWinnersListToUpdate): Boolean {
        return listToUpdate == TopWinnersListToUpdate.LIVE || listToUpdate == TopWinnersListToUpdate.ALL
    }

    /**
     * The flag is checked when the coroutine runs, not when the item arrives. A list not selected
     * by listToUpdate becomes null through takeIf and keeps its current value, and push updates
     * never change lastUpdateTime.
     */
    internal fun onTopWinnersDataFromPushService(topWinnersDataFromPushService: TopWinnersResponseDto) {
        customCoroutineScope.launch(dispatcherProvider.mainDispatcher) {
            if (!_featureIsEnabled.value) {
                return@launch
            }

            val listToUpdate =
                TopWinnersListToUpdate.fromInt(topWinnersDataFromPushService.topWinners.listToUpdate)

            topWinnersDataFromPushService.topWinners.rngTopWinners.takeIf { shouldUpdateRngList(listToUpdate) }
                ?.map { TopWinner(it) }?.let { rngTopWinners ->
                    _rngTopWinners.emit(rngTopWinners)
                }

            topWinnersDataFromPushService.topWinners.liveTopWinners.takeIf { shouldUpdateLiveList(listToUpdate) }
                ?.map { TopWinner(it) }?.let { liveTopWinners ->
                    _liveTopWinners.emit(liveTopWinners)
                }
        }
    }

}
