/*
 * Polls a real-time configuration endpoint and turns each successful response into several config
 * view models, each exposed as a StateFlow that emits only when the value differs from the last
 * one kept. The polling coroutine runs in startLiveConfigService, and each calculate method
 * compares against a stored baseline field before replacing it and pushing to its flow. The Danae
 * config is also saved as JSON in shared preferences, so init can restore it and seed the Danae,
 * live-overview and live-event flows before the first poll returns. The poll interval is reset
 * after each response from the server's setting, or to a fallback after an error.
 */
package common.helpers.coroutines

import arch.states.NetworkState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.constants.OpenClassTesting
import common.helpers.SharedPreferencesHelper
import common.helpers.signalR.InvocationChange
import common.models.DanaeConfigDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.danae.DanaeConfigViewModel
import gr.valdelor.sportsbook.viewModels.CustomerPushConfigViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventConfigViewModel
import gr.valdelor.sportsbook.viewModels.LiveInfoConfigViewModel
import gr.valdelor.sportsbook.viewModels.LiveOverviewConfigViewModel
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

@OpenClassTesting
@Singleton
class RealTimeConfigurationHelper @Inject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val pollingManager: PollingManager,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Last Danae DTO accepted; it stays null until a cached or polled config arrives, so the first
     * one always counts as a change.
     */
    var danaeConfigDto: DanaeConfigDto? = null
    /**
     * Baseline for change detection on push config; not restored from the cache in init.
     */
    private var customerPushConfigViewModel: CustomerPushConfigViewModel = CustomerPushConfigViewModel()
    private var liveInfoConfigViewModel: LiveInfoConfigViewModel = LiveInfoConfigViewModel()


    private val _pollingLiveOverviewResult = MutableStateFlow<LiveOverviewConfigViewModel?>(null)
    val pollingLiveOverviewResult: StateFlow<LiveOverviewConfigViewModel?> =
        _pollingLiveOverviewResult

    private val _pollingLiveEventResult = MutableStateFlow<LiveEventConfigViewModel?>(null)
    val pollingLiveEventResult: StateFlow<LiveEventConfigViewModel?> = _pollingLiveEventResult

    private val _pollingCustomerPushConfigResult = MutableStateFlow<CustomerPushConfigViewModel?>(null)
    val pollingCustomerPushConfigResult: StateFlow<CustomerPushConfigViewModel?> =
        _pollingCustomerPushConfigResult

    private val _pollingLiveInfoResult = MutableStateFlow<LiveInfoConfigViewModel?>(null)
    val pollingLiveInfoResult: StateFlow<LiveInfoConfigViewModel?> =
        _pollingLiveInfoResult


    /**
     * Shared by the live-overview and live-event paths, so when both change in one poll the
     * live-event result is the value left in the flow.
     */
    private val _methodInvocationChangeState =
        MutableStateFlow<InvocationChange>(InvocationChange.NoChangesOnSubscriptions)
    val methodInvocationChangeState: StateFlow<InvocationChange> = _methodInvocationChangeState

    var liveOverviewConfigViewModel: LiveOverviewConfigViewModel = LiveOverviewConfigViewModel()
    var liveEventConfigViewModel: LiveEventConfigViewModel = LiveEventConfigViewModel()
    var danaeConfigViewModel: DanaeConfigViewModel = DanaeConfigViewModel()
    /**
     * Seeded with the default view model at construction; init may replace it right away with the
     * cached config.
     */
    private val _danaeConfigViewModelFlow: MutableStateFlow<DanaeConfigViewModel> =
        MutableStateFlow(danaeConfigViewModel)
    val danaeConfigViewModelFlow: StateFlow<DanaeConfigViewModel> = _danaeConfigViewModelFlow

    /**
     * Field initialisers above run first, so the flows already exist when the cached config is
     * pushed into them here.
     */
    init {
        readDanaeConfigFromSharePref()?.let {
            // The baseline DTO is still null here, so any cached config is treated as new and
            // written back to preferences.
            calculateDanaeConfigChanges(it)
            calculateDanaeLiveOverviewConfigResponse(
                LiveOverviewConfigViewModel.from(
                    it.liveOverview,
                    it.commonSettings
                )
            )
            calculateDanaeLiveEventConfigResponse(
                LiveEventConfigViewModel.from(
                    it.liveEventSettings,
                    it.commonSettings
                )
            )
        }
    }

    /**
     * Clears only the push and live-info baselines, so the next poll emits those two again unless
     * the polled model equals the defaults; the flows keep their last values.
     */
    fun resetConfig() {
        customerPushConfigViewModel = CustomerPushConfigViewModel()
        liveInfoConfigViewModel= LiveInfoConfigViewModel()
    }

    /**
     * Suspends for as long as the polling flow keeps emitting and runs on the default dispatcher;
     * states that are neither Success nor Error are ignored.
     */
    suspend fun startLiveConfigService() = withContext(dispatcherProvider.defaultDispatcher) {
        pollingManager.startPolling(
            repeatingFunction = { networkServiceController.realTimeConfiguration() },
        ).collectLatest { state ->
            when (state) {
                is NetworkState.Success -> {
                    // A Success with null data changes nothing, including the poll interval.
                    state.data?.let {
                        calculateDanaeConfigChanges(it.danaeConfig)
                        calculateDanaeLiveOverviewConfigResponse(
                            LiveOverviewConfigViewModel.from(
                                it.danaeConfig.liveOverview,
                                it.danaeConfig.commonSettings
                            )
                        )
                        calculateDanaeLiveEventConfigResponse(
                            LiveEventConfigViewModel.from(
                                it.danaeConfig.liveEventSettings,
                                it.danaeConfig.commonSettings
                            )
                        )
                        calculateCustomerPushConfigResponse(
                            CustomerPushConfigViewModel.parsePushConfig( it.customerPushConfigurationDto)
                        )
                        calculateLiveInfoConfigResponse(
                            LiveInfoConfigViewModel.parseLiveEventConfig( it.liveEventInfoConfig)
                        )
                        // The server value is scaled by 1000, so 60 becomes 60000.
                        pollingManager.changePollingInterval(it.generalSettings.pollConfigurationSeconds * POLLING_MULTIPLIER)

                    }
                }

                is NetworkState.Error -> {
                    // After an error the interval becomes 30 × 1000 = 30000, until a later success
                    // sets it from the server again.
                    pollingManager.changePollingInterval(FALLBACK_POLLING_CONFIG_INTERVAL * POLLING_MULTIPLIER)
                }

                else -> {}
            }
        }
    }

    private fun calculateCustomerPushConfigResponse(newModel: CustomerPushConfigViewModel) {
        newModel.takeIf { it != customerPushConfigViewModel }?.let {
            customerPushConfigViewModel = it
            _pollingCustomerPushConfigResult.value = it
        }
    }

    private fun calculateLiveInfoConfigResponse(newModel: LiveInfoConfigViewModel) {
        newModel.takeIf { it != liveInfoConfigViewModel }?.let {
            liveInfoConfigViewModel = it
            _pollingLiveInfoResult.value = it
        }
    }

    private fun calculateDanaeConfigChanges(newDanaeConfigDto: DanaeConfigDto) {
        // Relies on equality of DanaeConfigDto, so an identical poll skips re-parsing, the
        // preference write and the emission.
        newDanaeConfigDto.takeIf { it != danaeConfigDto }?.let {
            danaeConfigDto = it
            danaeConfigViewModel = DanaeConfigViewModel.parseDanaeConfig(it.commonSettings)
            // Persisted before the flow is updated, so a collector reacting to the new value finds
            // the same config in preferences.
            saveDanaeConfigToSharePref(newDanaeConfigDto)
            _danaeConfigViewModelFlow.value = danaeConfigViewModel
        }
    }


   private fun calculateDanaeLiveOverviewConfigResponse(newModel: LiveOverviewConfigViewModel) {
        newModel.takeIf { it != liveOverviewConfigViewModel }?.let {
            // Diff is taken against the old baseline, which is why it must run before the field is
            // replaced on the next line.
            _methodInvocationChangeState.value =
                it.detectInvocationChanges(liveOverviewConfigViewModel)
            liveOverviewConfigViewModel = it
            _pollingLiveOverviewResult.value = it
        }
    }

    /**
     * Puts the shared invocation flow back to its no-change state; nothing in this class calls it.
     */
    fun resetInvocation() {
        _methodInvocationChangeState.value = InvocationChange.NoChangesOnSubscriptions
    }


    private fun calculateDanaeLiveEventConfigResponse(newModel: LiveEventConfigViewModel) {
        newModel.takeIf { it != liveEventConfigViewModel }?.let {
            _methodInvocationChangeState.value =
                it.detectInvocationChanges(liveEventConfigViewModel)
            liveEventConfigViewModel = it
            _pollingLiveEventResult.value = it
        }
    }

    private fun saveDanaeConfigToSharePref(newDanaeConfigDto: DanaeConfigDto) {
        val json = gson.toJson(newDanaeConfigDto)
        SharedPreferencesHelper.addPreference(DANAE_CONFIG, json)
    }

    /**
     * Returns null when no config has been stored under the key, and init then skips restoring.
     */
    private fun readDanaeConfigFromSharePref(): DanaeConfigDto? {
        var danaeConfigDto: DanaeConfigDto? = null
        SharedPreferencesHelper.getString(DANAE_CONFIG, null)?.let {
            // TypeToken supplies the full generic type to Gson; for this non-generic DTO it
            // resolves to the class itself.
            val type: Type = object : TypeToken<DanaeConfigDto>() {}.type
            danaeConfigDto = gson.fromJson<DanaeConfigDto>(it, type)
        }
        return danaeConfigDto
    }

    private companion object {
        /**
         * Factor applied to every interval passed to the polling manager.
         */
        const val POLLING_MULTIPLIER = 1000L
        /**
         * Interval used after an error, before it is multiplied by 1000.
         */
        const val FALLBACK_POLLING_CONFIG_INTERVAL = 30L
        /**
         * Preference key shared by the save and read paths.
         */
        const val DANAE_CONFIG = "danae_config"
    }

}
