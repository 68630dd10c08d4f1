/*
 * Keeps a live sports overview fed either by a SignalR hub subscription or by repository polling,
 * and exposes the repository's data as a UI state flow. Callers pair subscribe with unsubscribe,
 * and a subscriber counter decides when to act: the first subscriber joins the hub or starts
 * polling, and reaching zero, after an optional delay, leaves and clears everything. Counter
 * changes and join/leave steps run on one single-threaded dispatcher. Two collectors started at
 * construction switch the active mode when the fallback polling flag flips, and send a soft-reset
 * invocation when the repository reports RESET.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.UiState

import com.google.gson.JsonArray

import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.serializers.SerializerHelper
import common.helpers.signalR.InvocationChange
import common.helpers.signalR.JoinLiveOverview
import common.helpers.signalR.LeaveLiveOverview
import common.helpers.signalR.SoftResetLiveOverview
import common.interfaces.LiveOverviewHelperIF
import common.listeners.pushservice.common.HubConnectionStatusListener

import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.DanaeRepositoryStateEnum
import gr.valdelor.sportsbook.models.danae.LiveOverviewInvocationOptions

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Singleton
@OpenClassTesting
class SportsDanaeDataSource(
    val mySignalRContentHubHelper: MySignalRContentHubHelper,
    val dispatcherProvider: DispatcherProvider,
    private val danaeOverviewRepository: DanaeOverviewRepository,
    private val serializerHelper: SerializerHelper,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper
) : SportsDataSource {

    /**
     * Injected constructor; it supplies the shared SerializerHelper instance, while the primary
     * constructor lets another serializer be passed in.
     */
    @Inject
    constructor(
        mySignalRContentHubHelper: MySignalRContentHubHelper,
        dispatcherProvider: DispatcherProvider,
        danaeOverviewRepository: DanaeOverviewRepository,
        realTimeConfigurationHelper: RealTimeConfigurationHelper
    ) : this(
        mySignalRContentHubHelper,
        dispatcherProvider,
        danaeOverviewRepository,
        SerializerHelper.getInstance(),
        realTimeConfigurationHelper
    )

    /**
     * Holds the most recently launched unsubscribe coroutine, so a subscribe that arrives during
     * its delay can cancel it.
     */
    private var unsubscribeJob: Job? = null
    /**
     * Read and written only inside blocks on the single-thread dispatcher.
     */
    private var unsubscribeJobIsRunning = false

    /**
     * Runs counter updates and subscribe/unsubscribe blocks on one thread, so they never run at
     * the same time.
     */
    @ExperimentalCoroutinesApi
    private val singleThreadDispatcher: CoroutineDispatcher = dispatcherProvider.defaultDispatcherSingleThread()

    private var liveOverviewSubscriptionCount = AtomicInteger(0)
    /**
     * Starts from the config view model and is then updated only by the polling-config collector
     * in init.
     */
    internal var fallbackEnabledState : Boolean = realTimeConfigurationHelper.liveOverviewConfigViewModel.fallbackPollEnabled
    /**
     * Compression defaults to true when no polling result is available yet at construction.
     */
    private val compressData: Boolean = realTimeConfigurationHelper.pollingLiveOverviewResult.value?.useCompression ?: true

    /**
     * SupervisorJob keeps one failing child from cancelling the long-lived collectors launched in
     * init.
     */
    internal val sportDataSourceScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * Both invocations are built once, with options read at construction; onMethodInvocationChange
     * later mutates their name and includeVirtuals value in place.
     */
    private val joinLiveOverviewInvocation = JoinLiveOverview(realTimeConfigurationHelper.liveOverviewConfigViewModel.hubJoinInvokeMethodWithOptions, createLiveOverviewOptionsForInvoke(), useCompression = compressData)
    private val leaveLiveOverviewInvocation = LeaveLiveOverview(realTimeConfigurationHelper.liveOverviewConfigViewModel.hubLeaveInvokeMethodWithOptions, createLiveOverviewOptionsForInvoke(), useCompression = compressData)
    /**
     * Passes a block that clears all repository data.
     */
    internal val softResetLiveOverviewLiveOverviewInvocation = SoftResetLiveOverview(realTimeConfigurationHelper.liveOverviewConfigViewModel.hubResetInvokeMethod) {
        danaeOverviewRepository.clearAll()
    }

    init {
        sportDataSourceScope.launch {
            realTimeConfigurationHelper.pollingLiveOverviewResult.collect { pollingConfigResult ->
                val newFallbackEnableState = pollingConfigResult?.fallbackPollEnabled ?: false
                // Only a real change switches modes. Example: flag goes false to true with two
                // subscribers, so the hub is left, data cleared, latest data fetched and polling
                // started.
                if (newFallbackEnableState != fallbackEnabledState) {
                    fallbackEnabledState = newFallbackEnableState
                    sportDataSourceScope.launch(singleThreadDispatcher) {
                        // With no subscribers only the flag is stored; the next first subscribe
                        // picks the mode from it.
                        if (shouldHaveActiveSubscription()) {
                            restartActiveSubscription()
                            danaeOverviewRepository.fetchLatestAvailableData()
                            startActiveSubscriptionMode()
                        }
                    }
                }
            }
        }
        sportDataSourceScope.launch {
            danaeOverviewRepository.repositoryState.collect { repositoryState ->
                when (repositoryState) {
                    // Any other repository state is ignored.
                    DanaeRepositoryStateEnum.RESET -> {
                        mySignalRContentHubHelper.invokeMethod(softResetLiveOverviewLiveOverviewInvocation)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Null repository data maps to Loading, a non-empty sports list to Success, and an empty or
     * null list to Error with a bare Exception. Eagerly starts collecting at construction, with
     * Loading as the initial value.
     */
    override val sportsData: StateFlow<UiState<SportsWithStatus>> = danaeOverviewRepository.sportsDataRepository.map { sportsDataRepositoryData ->
        if (sportsDataRepositoryData == null) UiState.Loading()
        else if (!sportsDataRepositoryData.sports.isNullOrEmpty()) UiState.Success(sportsDataRepositoryData)
        else UiState.Error(Exception())
    }.stateIn(sportDataSourceScope, SharingStarted.Eagerly, UiState.Loading())

    /**
     * On close or error the data is cleared and polling stopped, but the counter and listener
     * registrations are left unchanged.
     */
    private val contentHubStatusListener: HubConnectionStatusListener = object : HubConnectionStatusListener {
        override fun onConnectionClosed() {
            clearAllDataAndPolling()
        }
        override fun onConnectionError() {
            clearAllDataAndPolling()
        }
    }

    private val liveOverviewListener = object : LiveOverviewHelperIF.LiveOverviewListener {
        override fun liveOverviewVersion(version: String) {
            danaeOverviewRepository.initializeData(version)
        }
        // Every element of the diff array is deserialized into a DanaeMessageDto and the whole
        // batch is queued as one list.
        override fun liveOverviewDiff(message: JsonArray) {
            danaeOverviewRepository.addMessageToQueue(message.map { serializerHelper.deserialize(it, DanaeMessageDto::class.java) as DanaeMessageDto })
        }
    }

    /**
     * Reads the language and includeVirtuals values at call time; it runs while the invocation
     * properties are initialised.
     */
    private fun createLiveOverviewOptionsForInvoke(): LiveOverviewInvocationOptions {
        return LiveOverviewInvocationOptions(
            realTimeConfigurationHelper.danaeConfigViewModel.language,
            includeVirtuals = realTimeConfigurationHelper.liveOverviewConfigViewModel.includeVirtuals
        )
    }

    override suspend fun initialize(){
        subscribe()
    }

    override fun subscribe(){
        // The increment comes first, so handleSubscription sees the updated count.
        sportDataSourceScope.launch(singleThreadDispatcher) {
            increaseSubscriptionCounter()
            // A pending unsubscribe means the hub or polling is still active, so cancelling it is
            // enough. Example: count 1, delayed unsubscribe makes it 0, a subscribe within 5 s
            // makes it 1 again and cancels the leave, with no rejoin.
            if (unsubscribeJobIsRunning){
                unsubscribeJob?.cancel()
                unsubscribeJobIsRunning = false
                return@launch
            } else {
                // Otherwise fresh data is fetched before handleSubscription decides whether to
                // join.
                danaeOverviewRepository.fetchLatestAvailableData()
                handleSubscription()
            }
        }
    }

    override fun unsubscribe(useDelay: Boolean){
        // The decrement and the unsubscribe job are separate launches; being queued in this order
        // on the single thread, the decrement runs before the job reaches handleUnsubscription.
        sportDataSourceScope.launch(singleThreadDispatcher) {
            decreaseSubscriptionCounter()
        }
        // Each call replaces the stored job, so only the latest one can be cancelled by subscribe.
        unsubscribeJob = sportDataSourceScope.launch(singleThreadDispatcher) {
            unsubscribeJobIsRunning = true
            if (useDelay){
                delay(DELAY_BEFORE_UNSUBSCRIBE)
            }
            handleUnsubscription()
            // Not reached when the job is cancelled during the delay; subscribe clears the flag
            // itself in that case.
            unsubscribeJobIsRunning = false
        }
    }

    override fun onMethodInvocationChange(invocationChange: InvocationChange) {
        when (invocationChange) {
            is InvocationChange.ChangeSubscriptions -> {
                // Leaves with the old name, then stores the new leave name for later leaves before
                // joining under the new name.
                leaveLiveOverviewInvocation.changeInvocationName(invocationChange.oldLeaveSubscription)
                mySignalRContentHubHelper.forceInvoke(leaveLiveOverviewInvocation)
                leaveLiveOverviewInvocation.changeInvocationName(invocationChange.newLeaveSubscription)
                joinLiveOverviewInvocation.changeInvocationName(invocationChange.newJoinSubscription)
                mySignalRContentHubHelper.forceInvoke(joinLiveOverviewInvocation)
            }

            is InvocationChange.ChangeSubscriptionParameters -> {
                // Same leave-then-rejoin order, applied to the includeVirtuals parameter instead
                // of the method name.
                leaveLiveOverviewInvocation.changeIncludeVirtualsParameter(invocationChange.oldIncludeVirtuals)
                mySignalRContentHubHelper.forceInvoke(leaveLiveOverviewInvocation)
                leaveLiveOverviewInvocation.changeIncludeVirtualsParameter(invocationChange.newIncludeVirtuals)
                joinLiveOverviewInvocation.changeIncludeVirtualsParameter(invocationChange.newIncludeVirtuals)
                mySignalRContentHubHelper.forceInvoke(joinLiveOverviewInvocation)
            }
            else -> {}
        }
    }

    private fun handleSubscription(){
        // Acts only when the count is exactly 1, so later subscribers reuse the existing hub join
        // or polling.
        if (shouldInvokeSubscription()){
            if (fallbackEnabledState){
                danaeOverviewRepository.startPollingLatestData()
            } else {
                mySignalRContentHubHelper.registerLiveOverviewListener(liveOverviewListener, contentHubStatusListener)
                mySignalRContentHubHelper.invokeMethod(joinLiveOverviewInvocation)
            }
        }
    }

    private fun handleUnsubscription(){
        // Tears down only once no subscribers remain (count zero or below).
        if (!shouldHaveActiveSubscription()){
            clearAllDataAndPolling()
            mySignalRContentHubHelper.unregisterLiveOverviewListener(liveOverviewListener)
            mySignalRContentHubHelper.unregisterConnectionStatusListener(contentHubStatusListener)
            mySignalRContentHubHelper.invokeMethod(leaveLiveOverviewInvocation)
        }
    }

    /**
     * Tears down both modes without checking the count; the caller checks it.
     */
    private fun restartActiveSubscription(){
        clearAllDataAndPolling()
        mySignalRContentHubHelper.unregisterLiveOverviewListener(liveOverviewListener)
        mySignalRContentHubHelper.unregisterConnectionStatusListener(contentHubStatusListener)
        mySignalRContentHubHelper.invokeMethod(leaveLiveOverviewInvocation)
    }

    /**
     * Same choice as handleSubscription but without the count-of-one check, because it runs after
     * a restart with any positive count.
     */
    private fun startActiveSubscriptionMode(){
        if (fallbackEnabledState){
            danaeOverviewRepository.startPollingLatestData()
        } else {
            mySignalRContentHubHelper.registerLiveOverviewListener(liveOverviewListener, contentHubStatusListener)
            mySignalRContentHubHelper.invokeMethod(joinLiveOverviewInvocation)
        }
    }

    private fun clearAllDataAndPolling(){
        danaeOverviewRepository.clearAll()
        danaeOverviewRepository.stopPollingLatestData()
    }

    private fun increaseSubscriptionCounter() {
        liveOverviewSubscriptionCount.incrementAndGet()
    }

    private fun decreaseSubscriptionCounter(){
        liveOverviewSubscriptionCount.decrementAndGet()
    }

    private fun shouldHaveActiveSubscription(): Boolean {
        return liveOverviewSubscriptionCount.get() > 0
    }

    private fun shouldInvokeSubscription(): Boolean {
        // True only for the first subscriber.
        return liveOverviewSubscriptionCount.get() == 1
    }

    private companion object {
        @Deprecated("Top level changes arrive regularly so we don't need to punish the user that often. You should caching in the data to prevent flickers.")
        const val DELAY_BEFORE_UNSUBSCRIBE = 5000L
    }
}
