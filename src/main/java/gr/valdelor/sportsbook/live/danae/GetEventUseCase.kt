/*
 * Exposes one live event as a UiState flow and picks which repository data source feeds it, based
 * on real-time configuration for the event's sport and league. initialCall records the ids and
 * starts collection, and the repository's flow is mapped into Loading, Success or Error on
 * _liveEventData. While liveEventData has subscribers, two jobs follow configuration. One
 * re-evaluates the source choice, and the other forwards invocation settings to the repository. A
 * source change cancels the current collection, prepares the repository again and restarts
 * collecting.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.UiState
import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveEventConfigViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@OpenClassTesting
class GetEventUseCase @Inject constructor(
    internal val eventRepository: EventRepository,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Jobs launched in customScope. Each one is cancelled before it is replaced.
     */
    private var configurationJob: Job? = null
    private var invocationConfigChangesJob: Job? = null
    private var collectionJob: Job? = null
    /**
     * Source last requested from the repository. switchDataSource compares against it so that an
     * unchanged choice does not restart collection.
     */
    private var useDanae: Boolean = false

    private val customScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    internal val _liveEventData = MutableStateFlow<UiState<LiveEventWithStatus>>(UiState.Loading())
    internal var eventData = EventData()
    /**
     * The first subscription launches the configuration jobs. When the upstream stops, every
     * customScope child is cancelled, including the event collection. WhileSubscribed keeps the
     * upstream alive for COMPLETION_DELAY after the last subscriber leaves.
     */
    val liveEventData: StateFlow<UiState<LiveEventWithStatus>> = _liveEventData
        .onStart {
            startConfigurationJob()
            startMethodInvocationChangesJob()
        }
        .onCompletion {
            customScope.coroutineContext.cancelChildren()
        }.stateIn(
            scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher),
            started = SharingStarted.WhileSubscribed(COMPLETION_DELAY),
            initialValue = UiState.Loading()
        )


    /**
     * Returns false until all three ids are non-empty and a config exists. For example, an empty
     * sportId gives false whatever the config says.
     */
    internal fun shouldUseDanae(liveEventConfig: LiveEventConfigViewModel?): Boolean {
        return if (eventData.isFilled() && liveEventConfig != null)
            liveEventConfig.isEnabled(eventData.sportId, eventData.leagueId)
        else
            false
    }

    /**
     * Fills sport and league from the first event that carries both when initialCall did not
     * provide them. It then checks the source again against the current config.
     */
    internal fun setEventDataIfAbsent(liveEvent: LiveEventDto) {
        if (!eventData.isFilled() &&
            !liveEvent.sportId.isNullOrEmpty() && !liveEvent.leagueId.isNullOrEmpty()
        ) {
            eventData.sportId = liveEvent.sportId
            eventData.leagueId = liveEvent.leagueId
            switchDataSource(
                shouldUseDanae(
                    realTimeConfigurationHelper.pollingLiveEventResult.value
                )
            )
        }
    }


    private fun startConfigurationJob() {
        configurationJob?.cancel()
        configurationJob = customScope.launch {
            realTimeConfigurationHelper.pollingLiveEventResult.collect { model ->
                if (!eventData.isFilled()) return@collect
                val userDanae = shouldUseDanae(model)
                switchDataSource(userDanae)
            }
        }
    }

    private fun startMethodInvocationChangesJob() {
        invocationConfigChangesJob?.cancel()
        invocationConfigChangesJob = customScope.launch {
            realTimeConfigurationHelper.methodInvocationChangeState.collect {
                eventRepository.onChangeInvocationSettings(it)
            }
        }
    }

    /**
     * Resets state for a new event. Missing ids become empty strings, so the choice stays false
     * until the event data supplies them.
     */
    fun initialCall(eventId: String, sportId: String?, leagueId: String?) {
        _liveEventData.value = UiState.Loading()
        eventData = EventData(eventId, sportId ?: "", leagueId ?: "")
        useDanae = shouldUseDanae(
            realTimeConfigurationHelper.pollingLiveEventResult.value
        )
        Timber.tag("Danae").d("UseCase: Event $eventId UseDanae: $useDanae")
        setDataSourceAndStartCollecting(useDanae)
    }

    private fun startCollecting() {
        collectionJob = customScope.launch {
            // collectLatest abandons handling of an older item when a newer one arrives. If the
            // repository flow is null, the safe call means nothing is collected.
            eventRepository.liveEventData?.collectLatest { data ->
                when {
                    // A finished event becomes an Error even if it still carries event data.
                    data.hasFinished -> {
                        _liveEventData.value = UiState.Error(Exception("Event has finished"))
                    }
                    data.liveEvent != null -> {
                        _liveEventData.value = UiState.Success(data)
                        setEventDataIfAbsent(data.liveEvent)
                    }
                    else -> _liveEventData.value = UiState.Loading()
                }
            }
        }

    }

    private fun setDataSourceAndStartCollecting(useDanae: Boolean) {
        // Cancelling, preparing and collecting run in order inside one coroutine, so the old
        // collection stops before the repository changes source.
        customScope.launch {
            collectionJob?.cancel()
            eventRepository.prepareDataSource(eventData.eventId, useDanae)
            startCollecting()
        }
    }

    internal fun switchDataSource(useDanae: Boolean) {
        // Example: a stored false followed by a request for true restarts collection, while true
        // followed by true does nothing.
        if (useDanae != this.useDanae) {
            setDataSourceAndStartCollecting(useDanae)
        }
        this.useDanae = useDanae
    }

    fun unsubscribe(eventId: String, useDelay: Boolean) = eventRepository.unsubscribe(eventId, useDelay)

    fun subscribe(eventId: String) = eventRepository.subscribe(eventId)

    internal data class EventData(
        val eventId: String = "",
        var sportId: String = "",
        var leagueId: String = ""
    ) {
        // Counts as complete only when all three ids are non-empty.
        fun isFilled() = eventId.isNotEmpty() && sportId.isNotEmpty() && leagueId.isNotEmpty()
    }

    private companion object {
        /**
         * Milliseconds the shared upstream stays active after the last subscriber leaves.
         */
        @Deprecated("Duration is defined too often")
        const val COMPLETION_DELAY = 2000L
    }
}
