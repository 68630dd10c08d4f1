/*
 * Reference-counts live-event subscriptions per event id and feeds each event's
 * EventDanaeRepository either by polling or by a SignalR hub join, depending on the fallback poll
 * setting. Callers get the event's flow through getLiveEventWithStatusFlow, which creates the
 * repository, and then call subscribe and unsubscribe. Both queue their work on a single-thread
 * dispatcher, so counter updates, starts and teardowns never run in parallel. The first subscriber
 * starts delivery and the last unsubscribe tears it down, optionally after a five-second grace
 * period that a new subscribe cancels. A change in the fallback setting restarts every tracked
 * event in the new mode.
 */
package gr.valdelor.sportsbook.live.danae

import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.serializers.SerializerHelper
import common.helpers.signalR.InvocationChange
import common.helpers.signalR.JoinLiveEvent
import common.helpers.signalR.LeaveLiveEvent
import common.listeners.pushservice.common.HubConnectionStatusListener
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.LiveEventInvocationOptions
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@OpenClassTesting
@Singleton
class EventDanaeDataSource(
    private val mySignalRContentHubHelper: MySignalRContentHubHelper,
    val dispatcherProvider: DispatcherProvider,
    private val serializerHelper: SerializerHelper,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val eventDanaeRepositoryFactory: EventDanaeRepository.EventDanaeRepositoryFactory,
) : EventDataSource {

    /**
     * The injected constructor supplies SerializerHelper.getInstance(), while the primary
     * constructor takes the serializer as an argument.
     */
    @Inject
    constructor(
        mySignalRContentHubHelper: MySignalRContentHubHelper,
        dispatcherProvider: DispatcherProvider,
        realTimeConfigurationHelper: RealTimeConfigurationHelper,
        eventDanaeRepositoryFactory: EventDanaeRepository.EventDanaeRepositoryFactory,
    ) : this(
        mySignalRContentHubHelper,
        dispatcherProvider,
        SerializerHelper.getInstance(),
        realTimeConfigurationHelper,
        eventDanaeRepositoryFactory,
    )

    /**
     * Pending teardown jobs by event id; a later unsubscribe for the same id overwrites the entry,
     * and subscribe cancels and removes it.
     */
    private val unsubscribeJobs = ConcurrentHashMap<String, Job>()

    @ExperimentalCoroutinesApi
    private val singleThreadDispatcher: CoroutineDispatcher = dispatcherProvider.defaultDispatcherSingleThread()
    /**
     * Set by an unsubscribe job once it starts running and removed when it finishes or when
     * subscribe cancels it; subscribe checks its presence to choose between cancelling and
     * starting.
     */
    private var unsubscribeJobIsRunning = ConcurrentHashMap<String, Boolean>()
    /**
     * Subscriber count per event, changed only in coroutines on singleThreadDispatcher. Entries
     * are never removed, so after a teardown the count stays at 0 or below and the next subscribe
     * brings it back to 1.
     */
    private var liveEventSubscriptionCount = mutableMapOf<String, AtomicInteger>()

    /**
     * True means polling and false means hub push; startSubscription reads it at the moment it
     * runs.
     */
    private var fallbackEnabledState = realTimeConfigurationHelper.liveEventConfigViewModel.fallbackPollEnabled

    /**
     * Read once at construction, so later changes to useCompression never reach join or leave
     * invocations; with no result, compression defaults to on.
     */
    private val compressData =
        realTimeConfigurationHelper.pollingLiveEventResult.value?.useCompression ?: true

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, including the settings
     * collector.
     */
    private val sportDataSourceScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val eventDanaeRepositoryMap = ConcurrentHashMap<String, EventDanaeRepository>()

    init {
        // Switch between polling and push subscriptions whenever the fallback setting changes
        sportDataSourceScope.launch {
            realTimeConfigurationHelper.pollingLiveEventResult.collect { value ->
                val projectionFallbackPollEnabled = value?.fallbackPollEnabled ?: false

                // Only a real change restarts subscriptions; a null result counts as fallback off.
                if (projectionFallbackPollEnabled != fallbackEnabledState) {
                    fallbackEnabledState = projectionFallbackPollEnabled
                    switchSubscriptions()
                }
            }
        }
    }

    override fun onMethodInvocationChange(invocationChange: InvocationChange) = Unit

    /**
     * Creates the repository lazily. Subscribe fetches and polls only through an existing
     * repository, so this call must come before subscribe for data to arrive.
     */
    override fun getLiveEventWithStatusFlow(eventId: String): StateFlow<LiveEventWithStatus>? {
        if (!eventDanaeRepositoryMap.containsKey(eventId)) {
            eventDanaeRepositoryMap[eventId] = eventDanaeRepositoryFactory.create(eventId)
        }
        return eventDanaeRepositoryMap[eventId]?.liveEventDataRepository
    }

    /**
     * Returns once the subscribe work is queued, not once it has run.
     */
    override suspend fun initialize(eventId: String) {
        subscribe(eventId)
    }

    override fun subscribe(eventId: String) {
        sportDataSourceScope.launch(singleThreadDispatcher) {
            // Example: the first subscribe gives count 1, so data is fetched and delivery starts;
            // a second gives count 2, so only the fetch runs.
            increaseSubscriptionCounter(eventId)

            // A pending delayed unsubscribe is cancelled instead of subscribing again
            if (unsubscribeJobIsRunning.containsKey(eventId)) {
                unsubscribeJobs.remove(eventId)?.cancel()
                unsubscribeJobIsRunning.remove(eventId)
            } else {
                eventDanaeRepositoryMap[eventId]?.fetchLatestAvailableData(eventId)
                handleSubscription(eventId)
            }
        }
    }

    /**
     * Decrement and teardown are separate launches, and the teardown checks the count itself. With
     * two subscribers, one unsubscribe leaves count 1 and handleUnsubscription returns early.
     */
    override fun unsubscribe(eventId: String, useDelay: Boolean) {
        sportDataSourceScope.launch(singleThreadDispatcher) {
            decreaseSubscriptionCounter(eventId)
        }

        unsubscribeJobs[eventId] = sportDataSourceScope.launch(singleThreadDispatcher) {
            unsubscribeJobIsRunning[eventId] = true
            // Example: the count drops to 0 and the job waits 5000 ms. A subscribe in that window
            // raises the count to 1 and cancels this job, so the existing join or polling
            // continues without a new start.
            if (useDelay) delay(DELAY_BEFORE_UNSUBSCRIBE)

            handleUnsubscription(eventId)

            // Never reached if the job is cancelled during the delay; in that case subscribe
            // removes the flag itself.
            unsubscribeJobIsRunning.remove(eventId)
        }
    }

    private fun handleSubscription(eventId: String) {
        // True only when the count is exactly 1, so later subscribers never trigger another join
        // or poll start.
        if (shouldInvokeSubscription(eventId)) {
            startSubscription(eventId)
        }
    }

    private fun startSubscription(eventId: String) {
        if (fallbackEnabledState) {
            eventDanaeRepositoryMap[eventId]?.startPollingLatestData(eventId)
        } else {
            // eventId must parse as a Long, or toLong throws NumberFormatException inside the
            // launched coroutine.
            mySignalRContentHubHelper.registerLiveEventListener(eventId, liveEventListener, contentHubStatusListener)
            mySignalRContentHubHelper.invokeMethod(
                JoinLiveEvent(
                    invocationName = realTimeConfigurationHelper.liveEventConfigViewModel.hubJoinInvokeMethod,
                    extraOptions = LiveEventInvocationOptions(listOf(eventId.toLong()), realTimeConfigurationHelper.danaeConfigViewModel.language),
                    useCompression = compressData,
                ),
            )
        }
    }

    private fun handleUnsubscription(eventId: String) {
        // A count above 0 means other subscribers remain or one came back, so nothing is torn
        // down.
        if (shouldHaveActiveSubscription(eventId)) return

        clearAllDataAndPolling(eventId)
        clearSubscription(eventId)
        // Once the repository is removed, push messages for this id are dropped, and the next flow
        // request creates a new repository.
        eventDanaeRepositoryMap.remove(eventId)
    }

    private fun clearSubscription(eventId: String) {
        mySignalRContentHubHelper.unregisterLiveEventListener(eventId, liveEventListener)
        // The status listener is one object shared by every event.
        mySignalRContentHubHelper.unregisterConnectionStatusListener(contentHubStatusListener)
        mySignalRContentHubHelper.invokeMethod(
            LeaveLiveEvent(
                realTimeConfigurationHelper.liveEventConfigViewModel.hubLeaveInvokeMethod,
                extraOptions = LiveEventInvocationOptions(listOf(eventId.toLong()), realTimeConfigurationHelper.danaeConfigViewModel.language),
                useCompression = compressData,
            ),
        )
    }

    /**
     * Both steps do nothing when the event has no repository.
     */
    private fun clearAllDataAndPolling(eventId: String) {
        eventDanaeRepositoryMap[eventId]?.clearAll()
        eventDanaeRepositoryMap[eventId]?.stopPollingLatestData()
    }

    /**
     * On close or error, every tracked event loses its data and polling, but repositories and
     * counters are kept.
     */
    private val contentHubStatusListener =
        object : HubConnectionStatusListener {
            override fun onConnectionClosed() {
                eventDanaeRepositoryMap.keys.forEach {
                    clearAllDataAndPolling(it)
                }
            }

            override fun onConnectionError() {
                eventDanaeRepositoryMap.keys.forEach {
                    clearAllDataAndPolling(it)
                }
            }
        }

    /**
     * Routes hub messages to the matching repository; messages for ids without one are dropped.
     */
    private val liveEventListener =
        object : LiveEventPushDanaeIF.LiveEventMessageListener {
            override fun liveEventVersion(eventId: String, version: String) {
                Timber.tag("Danae").d("Push: Event $eventId LiveEventVersion $version")
                eventDanaeRepositoryMap[eventId]?.initializeData(eventId, version)
            }

            override fun liveEventDiff(eventId: String, message: JsonArray) {
                // The TypeToken carries the generic List type, so the JSON array becomes
                // DanaeMessageDto objects before queuing.
                val messageList =
                    serializerHelper.deserializeArray<List<DanaeMessageDto>>(message, object : TypeToken<List<DanaeMessageDto>>() {}.type)
                eventDanaeRepositoryMap[eventId]?.addMessageToQueue(messageList)
            }
        }

    /**
     * For each event with a repository, this stops both polling and the hub join, then restarts in
     * the current mode only if the count is still above 0. It runs from the settings collector on
     * the main dispatcher, not on singleThreadDispatcher.
     */
    internal fun switchSubscriptions() {
        eventDanaeRepositoryMap.keys.forEach { eventId ->
            clearAllDataAndPolling(eventId)
            clearSubscription(eventId)
            if (shouldHaveActiveSubscription(eventId)) startSubscription(eventId)
        }
    }

    private fun increaseSubscriptionCounter(eventId: String) {
        val counter = liveEventSubscriptionCount[eventId]
        // An existing AtomicInteger is incremented in place and stored again as the same instance.
        liveEventSubscriptionCount[eventId] =
            if (counter == null) {
                AtomicInteger(1)
            } else {
                counter.incrementAndGet()
                counter
            }
    }

    private fun decreaseSubscriptionCounter(eventId: String) {
        val counter = liveEventSubscriptionCount[eventId]
        // Unknown ids are ignored. The count can fall below 0, which shouldHaveActiveSubscription
        // treats the same as 0.
        counter?.decrementAndGet()
    }

    private fun shouldHaveActiveSubscription(eventId: String): Boolean {
        // A missing counter becomes -1, so the event counts as inactive.
        val subscriptionCount = liveEventSubscriptionCount[eventId]?.get() ?: -1
        return subscriptionCount > 0
    }

    private fun shouldInvokeSubscription(eventId: String): Boolean {
        val subscriptionCount = liveEventSubscriptionCount[eventId]
        return subscriptionCount != null && subscriptionCount.get() == 1
    }

    private companion object {
        /**
         * Grace period in milliseconds before teardown when useDelay is true.
         */
        @Deprecated("Unsubscribe needs to be check using invocation callbacks from HubConnection")
        const val DELAY_BEFORE_UNSUBSCRIBE = 5_000L
    }
}
