/*
 * Keeps one live event's state in step with a stream of Danae push messages and publishes it,
 * converted to the legacy LiveEventDto, through liveEventDataRepository. Messages are appended to
 * a deque and drained on a single-thread dispatcher. Each message is applied to the cached
 * DanaeLiveEventDto only after DanaeMessageHandlingTypeEnum checks its version, and a version gap
 * or reset drops the cache and reloads it through initializeData. Emissions are throttled to one
 * per TIME_TO_REPEAT_EMIT, and a delayed flush after each drain publishes trailing changes. The
 * message loop runs only while liveEventDto is set, and polling mode clears it and publishes
 * fetched snapshots instead.
 */
package gr.valdelor.sportsbook.live.danae

import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum
import gr.valdelor.sportsbook.models.danae.DanaeRepositoryStateEnum
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.EventSyncDto
import gr.valdelor.sportsbook.models.danae.payloads.EventDeletion
import gr.valdelor.sportsbook.models.danae.payloads.Reset
import gr.valdelor.sportsbook.models.danae.payloads.SyncEvent
import gr.valdelor.sportsbook.models.events.LiveEventDto
import java.util.concurrent.LinkedBlockingDeque
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Created per event through EventDanaeRepositoryFactory, with eventId supplied at creation.
 */
@Suppress("LongParameterList")
class EventDanaeRepository @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val eventDanaeApiCallsUseCase: EventDanaeApiCallsUseCase,
    private val timeWrapper: TimeWrapper,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    @Assisted val eventId: String
) {

    /**
     * SupervisorJob keeps a failing child from cancelling the other jobs; most launches replace
     * the main dispatcher with singleThreadDispatcher.
     */
    private val danaeOverviewRepositoryScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * Serializes the message loop, flush, initialization and resync so they never mutate
     * liveEventDto or drain the queue at the same time.
     */
    @ExperimentalCoroutinesApi
    private val singleThreadDispatcher: CoroutineDispatcher =
        dispatcherProvider.defaultDispatcherSingleThread()

    /**
     * Producers append at the tail, while the flush and resync paths push to the head so those
     * messages are handled next.
     */
    private val messagesLinkedList: LinkedBlockingDeque<DanaeMessageDto> = LinkedBlockingDeque()

    /**
     * Cached event that messages mutate in place; while it is null the message loop leaves queued
     * messages untouched.
     */
    private var liveEventDto: DanaeLiveEventDto? = null

    private var isInitialized: Boolean = false

    /**
     * Holds the timestamp of the last emission rather than a duration, so the default 0 makes the
     * first time check emit at once.
     */
    var timePassedFromPreviousEmition: Long = DEFAULT_TIME_PASSED_FROM_PREVIOUS_EMITION
    private var handlingMessagesJob: Job? = null
    private var flushingEventsJob: Job? = null
    private var pollingLatestOverviewJob: Job? = null

    private val _liveEventDataRepository: MutableStateFlow<LiveEventWithStatus> = MutableStateFlow(
        LiveEventWithStatus(
            liveEvent = null,
            isInitialized = false,
            isDanae = true
        )
    )
    val liveEventDataRepository: StateFlow<LiveEventWithStatus> = _liveEventDataRepository

    /**
     * Has no replay, so collectors only receive values emitted after they subscribe.
     */
    private val _repositoryState: MutableSharedFlow<DanaeRepositoryStateEnum> = MutableSharedFlow()
    val repositoryState: SharedFlow<DanaeRepositoryStateEnum> = _repositoryState

    /**
     * An empty list still calls startHandlingMessagesFromQueue, which launches nothing if a
     * handling job is already active.
     */
    fun addMessageToQueue(messageDto: List<DanaeMessageDto>) {
        messageDto.forEach {
            Timber.tag("Danae")
                .d("EventRepository: On Event: $eventId Message: ${it.type}  ${it.payload}")
        }
        messagesLinkedList.addAll(messageDto)
        startHandlingMessagesFromQueue()
    }

    private fun addMessageToFirstPosition(messageDto: DanaeMessageDto) {
        messagesLinkedList.addFirst(messageDto)
    }

    private fun readMessageFromQueue(): DanaeMessageDto? {
        return messagesLinkedList.poll()
    }

    fun clearAll() {
        messagesLinkedList.clear()
        liveEventDto = null
        timePassedFromPreviousEmition = DEFAULT_TIME_PASSED_FROM_PREVIOUS_EMITION
    }

    /**
     * While a handling job is active, its loop simply picks up the new messages. Otherwise any
     * pending flush is cancelled, so only the flush after the last drain of a burst runs. The new
     * flush joins the handling job before it starts waiting.
     */
    private fun startHandlingMessagesFromQueue() {
        if (handlingMessagesJob?.isActive != true) {
            if (flushingEventsJob?.isActive == true) {
                flushingEventsJob?.cancel()
            }
            handlingMessagesJob = danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
                checkIfQueueHasMessagesAndHandle()
            }
            flushingEventsJob = danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
                handlingMessagesJob?.join()
                flushBucket()
            }
        }
    }

    /**
     * Ends when liveEventDto is null or the queue is empty. The null check runs on every pass
     * because handleMessage can clear the cache, and messages left in the queue wait for the next
     * addMessageToQueue.
     */
    private fun checkIfQueueHasMessagesAndHandle() {
        while (true) {
            val eventDto = liveEventDto ?: return
            val message = doProperActionDependingOnTimeAndSize() ?: return
            handleMessage(message, eventDto)
        }
    }

    /**
     * First emits if the last emission is older than TIME_TO_REPEAT_EMIT, then takes the head
     * message, or null when the queue is empty. For example, a last emission at 10_000 with now at
     * 12_500 gives 2_500 > 2_000, so it emits; with now at 11_500 it does not.
     */
    private fun doProperActionDependingOnTimeAndSize(): DanaeMessageDto? {
        if (timeWrapper.getCurrentTimestamp() -
            timePassedFromPreviousEmition > TIME_TO_REPEAT_EMIT
        ) {
            emitSportList(false)
        }
        return readMessageFromQueue()
    }

    /**
     * The parameter shadows the field and only sets the flag on the emitted value.
     */
    private fun emitSportList(isInitialized: Boolean) {
        val parsedLiveEvent = transformDanaeEventToLiveEvent(liveEventDto)
        // Nothing is published without a cached event; isLoading marks a conversion that returned
        // null.
        if (liveEventDto != null) {
            Timber.tag("Danae").d("EventRepository: On Emit: ${parsedLiveEvent?.eventId}")
            _liveEventDataRepository.value = LiveEventWithStatus(
                liveEvent = parsedLiveEvent,
                isInitialized = isInitialized,
                isLoading = parsedLiveEvent == null,
                isDanae = true
            )
            timePassedFromPreviousEmition = timeWrapper.getCurrentTimestamp()
        }
    }

    /**
     * Waits 2_100, just past the re-emit window, so the time check emits the changes applied since
     * the last emission. A message polled there is pushed back to the head so it is not lost.
     */
    private suspend fun flushBucket() {
        delay(DELAY_BEFORE_FLUSH)
        doProperActionDependingOnTimeAndSize()?.let { addMessageToFirstPosition(it) }
    }

    /**
     * Requests one version below the given one, so "57" asks for "56", and version must parse as a
     * Long. isInitialized becomes true even when the call returns null, but only a non-null result
     * is cached and emitted.
     */
    fun initializeData(eventId: String, version: String) {
        danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
            val res: DanaeLiveEventDto? = eventDanaeApiCallsUseCase.initializeData(
                eventId = eventId,
                version = (version.toLong() - 1).toString()
            )
            isInitialized = true
            res?.let {
                liveEventDto = it
                emitSportList(isInitialized = true)
            }
        }
    }

    /**
     * Skipped while an event is cached, so polling never overwrites state the message loop owns.
     * The result is published with isInitialized false and is not cached, so the message loop
     * stays stopped.
     */
    fun fetchLatestAvailableData(eventId: String) {
        if (liveEventDto != null) {
            return
        }
        danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
            val res: DanaeLiveEventDto? =
                eventDanaeApiCallsUseCase.latestLiveEventData(eventId = eventId)
            res?.let {
                _liveEventDataRepository.value = LiveEventWithStatus(
                    liveEvent = transformDanaeEventToLiveEvent(res),
                    isInitialized = false,
                    isDanae = true
                )
                Timber.tag("Danae")
                    .d("Push: Event $eventId Fetch Latest Successful")
            }
        }
    }

    /**
     * Clearing the cache stops the message loop, and queued messages stay until it is restored.
     * The interval is re-read on every round, so configuration changes apply from the next wait.
     */
    fun startPollingLatestData(eventId: String) {
        if (pollingLatestOverviewJob?.isActive == true) return

        liveEventDto = null // Needed So that the Message Loop wont start

        pollingLatestOverviewJob = danaeOverviewRepositoryScope.launch {
            while (true) {
                fetchLatestAvailableData(eventId = eventId)
                val fallbackPollIntervalMillis = realTimeConfigurationHelper.liveEventConfigViewModel.fallbackPollIntervalMillis
                delay(fallbackPollIntervalMillis)
            }
        }
    }

    fun stopPollingLatestData() {
        pollingLatestOverviewJob?.cancel()
    }

    /**
     * Classifies against the cached version, or 0 when there is none. A reset or a message ahead
     * of the cache drops the event and resyncs; any other category discards the message.
     */
    private fun handleMessage(message: DanaeMessageDto, eventDto: DanaeLiveEventDto) {
        val danaeMessageHandlingType =
            DanaeMessageHandlingTypeEnum.valueOf(message, eventDto.version ?: 0)
        when (danaeMessageHandlingType) {
            DanaeMessageHandlingTypeEnum.NO_EVENT_VERSION_CHECK_NEEDED,
            DanaeMessageHandlingTypeEnum.EVENT_IS_NEW,
            DanaeMessageHandlingTypeEnum.EVENT_HAS_CORRECT_VERSION -> {
                updateMessage(message, eventDto)
            }
            DanaeMessageHandlingTypeEnum.EVENT_RESET,
            DanaeMessageHandlingTypeEnum.EVENT_HAS_SMALLER_VERSION_THAN_MESSAGE -> {
                liveEventDto = null
                reSyncEvent(message)
            }
            else -> {}
        }
    }

    /**
     * The payload mutates eventDto in place, and the cached version then moves to the message's
     * version for the next classification.
     */
    private fun updateMessage(
        message: DanaeMessageDto,
        eventDto: DanaeLiveEventDto
    ) {
        message.payload.handleEventMessage(
            message = message,
            liveEventDto = eventDto
        )
        eventDto.version = message.version
    }

    /**
     * Because clearAll runs inside the launch, it executes on the single thread only after the
     * current drain returns. It discards all queued messages before reloading with the message's
     * version.
     */
    private fun reSyncEvent(
        message: DanaeMessageDto
    ) {
        danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
            clearAll()
            initializeData(eventId = eventId, version = message.version.toString())
        }
    }

    /**
     * Both messages go to the head, so when result is present the EventDeletion ends up ahead of
     * the SyncEvent and is handled first.
     */
    private fun onReSyncEventSuccess(
        eventDto: EventSyncDto,
        message: DanaeMessageDto
    ) {
        eventDto.event?.let {
            addMessageToFirstPosition(
                DanaeMessageDto(
                    version = it.version,
                    eventId = it.id,
                    payload = SyncEvent(
                        event = it,
                        markets = eventDto.markets,
                        selections = eventDto.selections
                    )
                )
            )
        }
        eventDto.result?.let{
            addMessageToFirstPosition(
                DanaeMessageDto(
                    version = 0,
                    eventId = message.eventId,
                    payload = EventDeletion
                )
            )

        }
    }

    private fun transformDanaeEventToLiveEvent(data: DanaeLiveEventDto?): LiveEventDto? {
        return DanaeToLegacyTransformationHelper.transformLiveEventToLegacy(data)
    }

    // Builds a reset message for a randomly picked event of the given map
    private fun getRandomEventToReset(events: Map<Long, EventIf>): DanaeMessageDto {
        // The index is 0 to 19, so the map needs at least 20 events or the lookup throws
        // IndexOutOfBoundsException.
        val randomNumber = Random.nextInt(0, 20)
        val event = events.values.toList()[randomNumber]
        return DanaeMessageDto(
            event?.version ?: 1,
            event?.id ?: 10,
            0L,
            0,
            Reset
        )
    }

    /**
     * Dagger assisted factory; eventId is the only argument not taken from the graph.
     */
    @AssistedFactory
    interface EventDanaeRepositoryFactory {
        fun create(eventId: String): EventDanaeRepository
    }

    companion object {
        private const val SIZE_TO_REPEAT_EMIT = 200
        /**
         * Minimum gap between throttled emissions, compared against timeWrapper timestamps.
         */
        private const val TIME_TO_REPEAT_EMIT = 2000
        private const val DELAY_BEFORE_FLUSH = (TIME_TO_REPEAT_EMIT + 100).toLong()
        private const val DEFAULT_TIME_PASSED_FROM_PREVIOUS_EMITION: Long = 0
    }
}
