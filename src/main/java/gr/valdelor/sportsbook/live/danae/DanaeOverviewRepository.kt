/*
 * Keeps a live overview snapshot current from a queue of incremental messages and publishes it as
 * a sport list. Messages enter the deque through addMessageToQueue, or at its head after a resync.
 * While a snapshot exists, one handler coroutine drains the deque. It compares each message's
 * version with versionPerEventHashMap and either applies the message to the snapshot or fetches
 * the event again over the API. The list is re-emitted during handling once enough time has
 * passed, and once more by a delayed flush. initializeData must store a snapshot before queued
 * messages are handled; polling only serves lists while no snapshot is held.
 */
package gr.valdelor.sportsbook.live.danae

import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum
import gr.valdelor.sportsbook.models.danae.DanaeRepositoryStateEnum
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.EventSyncDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.danae.payloads.EventDeletion
import gr.valdelor.sportsbook.models.danae.payloads.Reset
import gr.valdelor.sportsbook.models.danae.payloads.SyncEvent
import java.util.concurrent.LinkedBlockingDeque
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class DanaeOverviewRepository @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val danaeOverviewApiCallsUseCase: DanaeOverviewApiCallsUseCase,
    private val timeWrapper: TimeWrapper,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper
) {
    companion object {
        /**
         * Zero as the last emission time means the first handling pass after start or clearAll
         * emits at once for any current timestamp above 2000.
         */
        private const val DEFAULT_TIME_PASSED_FROM_PREVIOUS_EMITION = 0L
        /**
         * Compared with the gap between timeWrapper.currentTimestamp and the last emission time; a
         * larger gap makes the next handled message re-emit the list first.
         */
        private const val TIME_TO_REPEAT_EMIT = 2000
        /**
         * Passed to delay, so it is in milliseconds. If the timestamps are milliseconds too,
         * waiting 100 longer than TIME_TO_REPEAT_EMIT makes any emission done during handling old
         * enough for the flush to emit again.
         */
        private const val DELAY_BEFORE_FLUSH = 2100L
    }

    /**
     * SupervisorJob keeps one failed child, such as a resync call, from cancelling the others;
     * coroutines launched without a dispatcher, like the polling loop, run on the main dispatcher.
     */
    private val danaeOverviewRepositoryScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * Handling, flushing, initialization and resync coroutines all run here one at a time, taking
     * turns on the plain map, set and snapshot below.
     */
    @ExperimentalCoroutinesApi
    private val singleThreadDispatcher =  dispatcherProvider.defaultDispatcherSingleThread()
    /**
     * startHandlingMessagesFromQueue launches a new loop only when this is null or finished, so at
     * most one loop runs.
     */
    private var handlingMessagesJob: Job? = null
    /**
     * Joins the handling job and then flushes; it is cancelled whenever a new handling job starts.
     */
    private var flushingEventsJob: Job? = null

    private var pollingLatestOverviewJob: Job? = null

    /**
     * Read from the head with poll; resync results are pushed onto the head so they run before
     * messages queued earlier.
     */
    private val messagesLinkedList = LinkedBlockingDeque<DanaeMessageDto>()

    /**
     * Last applied version per event id, seeded from the snapshot and updated after each applied
     * message; a missing id is read as 0.
     */
    private val versionPerEventHashMap: MutableMap<Long, Long> = mutableMapOf()
    /**
     * String ids of events whose resync request is in flight; its size is checked against the
     * allowed maximum before each new request.
     */
    private val eventsInSync: MutableSet<String> = mutableSetOf()

    /**
     * While null, the handling loop returns without taking a message, so messages stay queued.
     */
    private var liveOverviewDto: LiveOverviewDto? = null

    private val _sportsDataRepository: MutableStateFlow<SportsWithStatus?> = MutableStateFlow(null)
    val sportsDataRepository: StateFlow<SportsWithStatus?> = _sportsDataRepository.asStateFlow()

    /**
     * Has no replay, so a RESET emitted while nobody collects is lost, and emit waits for current
     * collectors.
     */
    private val _repositoryState: MutableSharedFlow<DanaeRepositoryStateEnum> = MutableSharedFlow()
    val repositoryState: SharedFlow<DanaeRepositoryStateEnum> = _repositoryState.asSharedFlow()
    /**
     * Holds the timestamp of the last sport list emission, not a duration.
     */
    var timePassedFromPreviousEmition: Long = DEFAULT_TIME_PASSED_FROM_PREVIOUS_EMITION

    private var isInitialized = false

    /**
     * If a loop is already running, it picks these up, since it keeps polling until the deque is
     * empty.
     */
    fun addMessageToQueue(messageDto: List<DanaeMessageDto>) {
        messagesLinkedList.addAll(messageDto)
        startHandlingMessagesFromQueue()
    }

    private fun addMessageToFirstPosition(messageDto: DanaeMessageDto) {
        messagesLinkedList.addFirst(messageDto)
    }

    private fun readMessageFromQueue() =
        messagesLinkedList.poll()

    /**
     * Running jobs are not cancelled; an active loop finds no snapshot on its next check and
     * returns.
     */
    fun clearAll() {
        messagesLinkedList.clear()
        eventsInSync.clear()
        versionPerEventHashMap.clear()
        liveOverviewDto = null
        _sportsDataRepository.value = null
        timePassedFromPreviousEmition = DEFAULT_TIME_PASSED_FROM_PREVIOUS_EMITION
    }

    private fun startHandlingMessagesFromQueue() {
        if (handlingMessagesJob?.isActive != true) {
            // new messages arrived, so a pending flush is no longer needed
            if (flushingEventsJob?.isActive == true) {
                // When flushBucket restarts handling, this cancels that running flush itself; it
                // has no suspension point left, so it just ends.
                flushingEventsJob?.cancel()
            }
            // Launched before the flush on the same single thread, so it runs first. The loop
            // never suspends, so flushes and resyncs wait until it returns.
            handlingMessagesJob =
                danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
                    checkIfQueueHasMessagesAndHandle()
                }
            // flush once the handling job has finished
            flushingEventsJob = danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
                handlingMessagesJob?.join()
                flushBucket()
            }
        }
    }

    /**
     * Re-reads the snapshot on every pass, so clearing it stops the loop before the next message
     * is taken; it also returns once the deque is empty.
     */
    private fun checkIfQueueHasMessagesAndHandle() {
        while (true) {
            val liveOverviewDto = this.liveOverviewDto ?: return
            val currentMessage = doProperActionDependingOnTimeAndSize() ?: return
            handleMessage(currentMessage, liveOverviewDto)
        }
    }

    /**
     * Emits before polling, so an emitted list reflects messages up to the previous one; returns
     * null on an empty deque.
     */
    private fun doProperActionDependingOnTimeAndSize(): DanaeMessageDto? {
        // Example: last emission at 10000 and current time 12500 give 2500, above 2000, so the
        // list is emitted and 12500 is stored.
        val timePassedFromPreviousEmition: Long = timeWrapper.currentTimestamp - timePassedFromPreviousEmition

        if (timePassedFromPreviousEmition > TIME_TO_REPEAT_EMIT) {
            emitSportList(false)
        }

        return readMessageFromQueue()
    }

    /**
     * Without a snapshot nothing is emitted and the stored time stays unchanged. The flag is true
     * only when called from initializeData.
     */
    private fun emitSportList(isInitialized: Boolean) {
        liveOverviewDto?.let {
            _sportsDataRepository.value = SportsWithStatus(transformLiveOverviewToSportList(it), isInitialized)
            timePassedFromPreviousEmition = timeWrapper.currentTimestamp
        }
    }

    /**
     * The delay is cancellable, so a call to startHandlingMessagesFromQueue during it drops this
     * flush.
     */
    private suspend fun flushBucket() {
        delay(DELAY_BEFORE_FLUSH)
        // Takes one message only to see whether any are waiting, then puts it back at the head.
        doProperActionDependingOnTimeAndSize()?.let {
            addMessageToFirstPosition(it)
            // Without a snapshot the message waits; addEventsVersionToMap restarts handling.
            if (liveOverviewDto != null) startHandlingMessagesFromQueue()
        }
    }

    fun initializeData(version: String) {
        danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
            val result = danaeOverviewApiCallsUseCase.initializeData(version)
            // Set even when the call returns null; no snapshot is then stored and queued messages
            // keep waiting.
            isInitialized = true
            result?.let { snapshot ->
                liveOverviewDto = snapshot
                emitSportList(true)
                // Versions are seeded before handling starts, so queued messages are checked
                // against this snapshot.
                addEventsVersionToMap(snapshot.events)
            }
        }
    }

    fun fetchLatestAvailableData() {
        // The fetched data is only emitted, never stored, so it neither enables message handling
        // nor updates the emission time.
        if (liveOverviewDto != null) return
        danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
            danaeOverviewApiCallsUseCase.latestLiveOverviewData()?.let { snapshot ->
                _sportsDataRepository.value = SportsWithStatus(transformLiveOverviewToSportList(snapshot), true)
            }
        }
    }

    fun startPollingLatestData() {
        if (pollingLatestOverviewJob?.isActive == true) return
        // Dropping the snapshot lets fetchLatestAvailableData run and stops any handling loop
        // before its next message.
        liveOverviewDto = null
        pollingLatestOverviewJob = danaeOverviewRepositoryScope.launch {
            do {
                fetchLatestAvailableData()
                // The interval is read every cycle, so configuration changes apply from the next
                // wait; once a snapshot is stored, each fetch returns at once but the loop
                // continues.
                delay(realTimeConfigurationHelper.liveOverviewConfigViewModel.fallbackPollIntervalMillis)
            } while(true)
        }
    }

    fun stopPollingLatestData() {
        pollingLatestOverviewJob?.cancel()
    }

    private fun addEventsVersionToMap(events: Map<Long, EventIf?>) {
        // Null entries are skipped; known ids are overwritten with the snapshot's version.
        events.values.mapNotNull {
            it
        }.forEach {
            versionPerEventHashMap[it.id] = it.version
        }
        startHandlingMessagesFromQueue()
    }

    private fun handleMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) {
        val eventVersion = versionPerEventHashMap[message.eventId] ?: 0L
        // The case is decided from the message together with the stored version.
        val eventStatus = DanaeMessageHandlingTypeEnum.valueOf(message, eventVersion)

        when (eventStatus) {
            DanaeMessageHandlingTypeEnum.EVENT_HAS_CORRECT_VERSION,
            DanaeMessageHandlingTypeEnum.EVENT_IS_NEW,
            DanaeMessageHandlingTypeEnum.NO_EVENT_VERSION_CHECK_NEEDED -> updateMessage(
                message,
                liveOverviewDto
            )
            // These cases fetch the event again instead of applying the message; any other case
            // drops it.
            DanaeMessageHandlingTypeEnum.EVENT_HAS_SMALLER_VERSION_THAN_MESSAGE,
            DanaeMessageHandlingTypeEnum.EVENT_RESET -> reSyncEvent(message)
            else -> Unit
        }
    }

    private fun updateMessage(message: DanaeMessageDto, liveOverviewDto: LiveOverviewDto) = with(message) {
        // The payload changes the snapshot first and then updates stored versions, so later
        // messages for the event compare against the new state.
        payload.handleMessage(this, liveOverviewDto)
        payload.invalidateVersion(versionPerEventHashMap, liveOverviewDto.events, eventId, version)
    }

    private fun reSyncEvent(message: DanaeMessageDto) {
        // Runs as its own coroutine on the single thread, so it starts only after the handling
        // loop returns.
        danaeOverviewRepositoryScope.launch(singleThreadDispatcher) {
            maxOutOfSyncEventReached(this)
            reSyncEventById(this, message)
        }
    }

    private suspend fun maxOutOfSyncEventReached(coroutineScope: CoroutineScope) {
        // Example: with a maximum of 5 and 6 ids in flight, RESET is emitted and this request is
        // cancelled. cancel only marks the coroutine; following code still runs until a
        // cancellable suspension point.
        if (eventsInSync.size > realTimeConfigurationHelper.liveOverviewConfigViewModel.maxAllowedNumberOfUnsyncedEvents) {
            _repositoryState.emit(DanaeRepositoryStateEnum.RESET)
            coroutineScope.cancel()
        }
    }

    private suspend fun reSyncEventById(coroutineScope: CoroutineScope, message: DanaeMessageDto) {
        val eventId = message.eventId.toString()
        // A request already in flight for this id cancels this one, with the same cooperative
        // effect.
        if (eventsInSync.contains(eventId)) coroutineScope.cancel()
        eventsInSync.add(eventId)
        // On a null response the id is removed, so a later message can retry.
        danaeOverviewApiCallsUseCase.reSyncEvent(eventId, message.version.toString())?.let {
            onReSyncEventSuccess(eventId, it, message)
        } ?: eventsInSync.remove(eventId)
    }

    private fun onReSyncEventSuccess(eventId: String, eventDto: EventSyncDto, message: DanaeMessageDto) {
        eventsInSync.remove(eventId)
        // When both parts are present, the EventDeletion is pushed last and so is handled before
        // the SyncEvent.
        eventDto.event?.let { event ->
            addMessageToFirstPosition(
                DanaeMessageDto(
                    version = event.version,
                    eventId = event.id,
                    payload = SyncEvent(
                            event,
                            eventDto.markets,
                            eventDto.selections
                        )
                )
            )
        }
        eventDto.result?.let { _ ->
            addMessageToFirstPosition(
                DanaeMessageDto(
                    eventId = message.eventId,
                    payload = EventDeletion
                )
            )
        }
        // Restarts handling, since the loop may have finished while the request was running.
        startHandlingMessagesFromQueue()
    }

    private fun transformLiveOverviewToSportList(data: LiveOverviewDto): List<SportDto> {
        return DanaeToLegacyTransformationHelper.transformLiveOverviewToSport(data)
    }

    /**
     * this method is  for force sync
     */
    private suspend fun mechanismThatMakeChangesForForceSync() {
        // Ticks every 10000 ms, starting at once. Each of the first 50 ticks lowers a random
        // snapshot event's stored version by one; the 51st cancels the ticker and ends the loop.
        val time = 10000L
        var howManyTimes = 0
        val limit = 50
        val tickerChannel = ticker(delayMillis = time, initialDelayMillis = 0)
        for (tick in tickerChannel) {
            if (howManyTimes >= limit) {
                tickerChannel.cancel()
            } else {
                howManyTimes++
                val random = Random.nextInt(0, liveOverviewDto?.events?.size ?: 10)
                val eventId = liveOverviewDto?.events?.values?.map { it?.id }?.get(index = random)
                if (eventId != null && versionPerEventHashMap.isNotEmpty()) {
                    val eventVersion = versionPerEventHashMap[eventId]
                    if (eventVersion != null) {
                        val newVersion = eventVersion - 1
                        versionPerEventHashMap[eventId] = newVersion
                    }
                }
            }
        }
    }

    /**
     * Queues reset messages for randomly chosen events.
     */
    fun addResetMessage() {
        val events = liveOverviewDto?.events
        // Check if events are null or empty or size criteria
        if (events == null || events.isEmpty() || events.size <= 4) {
            return
        }

        // Define the events to reset
        val eventsListToReset = mutableListOf<DanaeMessageDto>()
        // Each of the 21 picks is independent, so one event can be reset more than once.
        repeat(21) {
            eventsListToReset.add(getRandomEventToReset(events))
        }

        // Add the reset messages to the queue
        addMessageToQueue(eventsListToReset)
    }

    // Helper function to get a random event
    private fun getRandomEventToReset(events: Map<Long, EventIf?>): DanaeMessageDto {
        // The map's value order decides which events can be reached: with 30 events only the first
        // 20 can be picked, with 6 all of them.
        val randomIndex = Random.nextInt(0, minOf(20, events.size)) // Random index among the first 20 events
        val randomEvent = events.values.toList().get(index = randomIndex)
        // A null map entry falls back to fixed version and id values.
        return DanaeMessageDto(
            randomEvent?.version ?: 1,
            randomEvent?.id ?: 10L,
            0L,
            0,
            Reset
        )
    }
}
