package gr.valdelor.sportsbook.live.danae

import arch.states.UiState
import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.models.SportsWithStatus
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OpenClassTesting
@Singleton
/**
 * This class is responsible for communicating with our [SportsRepository] and
 * providing the Sports (as well as the results of there respective invocations)
 * to our UI.
 */
class GetSportsUseCase
@Inject constructor(
    private val sportsRepository: SportsRepository,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    dispatcherProvider: DispatcherProvider
) {

    private var collectionJob: Job? = null
    private var configurationJob: Job? = null
    private var invocationConfigChangesJob: Job? = null
    private var useDanae = false

    // SupervisorJob keeps one failed child job from cancelling the scope and its other jobs.
    private val customScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val _sportsData: MutableStateFlow<UiState<SportsWithStatus>> = MutableStateFlow(UiState.Loading())
    // The config and invocation listeners run only while sportsData has subscribers.
    // WhileSubscribed(2000) keeps them alive for 2 s after the last subscriber leaves, so a brief
    // gap does not restart them.
    val sportsData: StateFlow<UiState<SportsWithStatus>> = _sportsData
        .onStart {
            startConfigurationJob()
            startMethodInvocationChangesJob()
        }
        .onCompletion {
            stopConfigurationJob()
            stopMethodInvocationChangesJob()
        }
        .stateIn(
            scope = customScope,
            started = SharingStarted.WhileSubscribed(2000L),
            UiState.Loading()
        )

    fun resetInvocation() {
        realTimeConfigurationHelper.resetInvocation()
    }

    /**
     * This job is responsible for starting a configuration listener
     * This will handle TOGGLING between websocket and danae when supported
     * via configuration changes
     */
    private fun startConfigurationJob() {
        configurationJob?.cancel()
        configurationJob = customScope.launch {
            // Null results are ignored. A switch happens only when enabled differs from the
            // current source, so repeated equal values do nothing.
            realTimeConfigurationHelper.pollingLiveOverviewResult.collect { result ->
                if (result != null && useDanae != result.enabled) switchDatasource(result.enabled)
            }
        }
    }

    /**
     * A job that tracks live overview method invocation changes
     * and forwards them to the repository.
     */
    private fun startMethodInvocationChangesJob() {
        invocationConfigChangesJob?.cancel()
        invocationConfigChangesJob = customScope.launch {
            realTimeConfigurationHelper.methodInvocationChangeState.collect { change ->
                sportsRepository.onChangeInvocationSettings(change)
            }
        }
    }

    private fun stopMethodInvocationChangesJob() {
        invocationConfigChangesJob?.cancel()
    }

    private fun stopConfigurationJob() {
        configurationJob?.cancel()
    }

    /**
     * Resets the state to loading, picks the data source from the
     * current configuration and then starts collecting
     */
    suspend fun initialCall() {
        // Sets Loading first so the UI shows loading while the source is reinitialised.
        _sportsData.value = UiState.Loading()

        // Check configs for danae support
        val useDanae = realTimeConfigurationHelper.pollingLiveOverviewResult.value?.enabled ?: false
        // Stored so the configuration listener compares later changes against the source chosen
        // here.
        this.useDanae = useDanae

        setDataSourceAndStartCollecting(useDanae)
    }

    /**
     * Main job responsible for proxying data from the repository
     * To the underlying usecase data. This will post data to the mutable flow
     * which is exposed to our UI via the stateflow
     */
    private fun startCollecting() {
        // Cancels the previous collector so only one job writes to _sportsData.
        collectionJob?.cancel()
        collectionJob = customScope.launch {
            // If the repository has no flow, the job ends at once and the state stays as it was.
            sportsRepository.sportsData?.collectLatest { data ->
                _sportsData.value = data
            }
        }
    }

    /**
     * This function is responsible for distinguishing WS to Danae flow
     * based on configuration updates
     */
    private suspend fun setDataSourceAndStartCollecting(useDanae: Boolean) {
        // Launched separately, so collection below starts without waiting for prepareDataSource to
        // finish.
        customScope.launch {
            sportsRepository.prepareDataSource(useDanae)
        }
        startCollecting()
    }

    private suspend fun switchDatasource(useDanae: Boolean) {
        setDataSourceAndStartCollecting(useDanae)
        // Updated after the switch starts, for the next comparison in the configuration listener.
        this.useDanae = useDanae
    }

    /**
     * This method is used to unsubscribe the repository from live updates
     */
    fun unsubscribe(useDelay: Boolean) {
        sportsRepository.unsubscribe(useDelay)
    }

    fun subscribe() {
        sportsRepository.subscribe()
    }
}
