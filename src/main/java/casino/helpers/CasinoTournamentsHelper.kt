package casino.helpers

import arch.states.NetworkState
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoTournamentsLobbyDataDto
import casino.viewModels.UctEvent
import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.Timer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * Helper class to manage casino tournaments data and lifecycle.
 *
 * This class encapsulates the logic for handling tournaments data. Its responsibilities are as follows:
 * 1. Initialize tournaments block when feature is enabled,
 * 2. Manage the state of tournaments data and expose it to the UI layer,
 * 3. Provide methods to join tournaments, and
 * 4. Automatically refresh data stored locally when valid to refresher.
 *
 * This class is a singleton.
 */
@OpenClassTesting
@Singleton
class CasinoTournamentsHelper @Inject constructor(
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val bonusServiceControllerIf: BonusServiceControllerIf,
    private val timeWrapper: TimeWrapper,
    dispatcherProvider: DispatcherProvider,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val timer: Timer,
){

    private companion object {
        /**
         * A negative sentinel; shouldRefreshData requires nextUpdateTime > 0, so this value never
         * triggers a refresh.
         */
        private const val NEXT_UPDATE_TIME_UNDEFINED = -1L

        /**
         * Milliseconds that WhileSubscribed keeps the upstream alive after the last subscriber
         * leaves, so hasSubscribers turns false only after this delay.
         */
        private const val STOP_TIMEOUT_WHEN_THERE_IS_NO_SUBSCRIPTION = 1000L
    }

    private var onGoingNetworkCallJob: Job? = null

    private var timerJob: Job? = null

    /**
     * SupervisorJob keeps one failing child from cancelling the others. The main dispatcher makes
     * the plain vars below get read and written on a single thread.
     */
    private val customCoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    /**
     * The next time that the helper should update the data from Network.
     */
    private var nextUpdateTime: Long = NEXT_UPDATE_TIME_UNDEFINED

    /**
     *  Determined by
     *  1. First time start up
     *  2. Logging out
     *  3. Joining an event
     */
    private var shouldUpdateData: Boolean = true

    private val _featureIsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var liveEvents: List<UctEvent> = emptyList()
    private var participatingEvents: List<UctEvent> = emptyList()
    private var upcomingEvents: List<UctEvent> = emptyList()

    /**
     * Used to turn on/off the refresher job.
     *
     * Tracks whether the [events] feed currently has subscribers.
     */
    private val hasSubscribers = MutableStateFlow(false)

    /**
    * Feature status.
    *
    * The feature is working when the customer is logged in and [events] has subscribers.
    * */
    private val featureIsWorking = combine(
        sbCasinoUserHelper.isLoggedInSf(),
        hasSubscribers
    ) { loggedIn, lobbyActive ->
        loggedIn && lobbyActive
    }.stateIn(customCoroutineScope, SharingStarted.Lazily, false)

    private val _events: MutableStateFlow<List<UctEvent>> = MutableStateFlow(listOf())
    /**
     * State flow that maps to [_events], but exposes data only if [featureIsWorking].
     * */
    val events: StateFlow<List<UctEvent>> = combine(
        _events,
        featureIsWorking
    ) { _, featureIsWorking ->
        if(featureIsWorking)
            // Equal to the combined value, because combine re-emits whenever _events changes.
            _events.value
        else
            listOf()
    }.onStart {
        // The events flow itself drives hasSubscribers, which feeds featureIsWorking through
        // combine.
        hasSubscribers.value = true
    }.onCompletion {
        hasSubscribers.value = false
    }.stateIn(
        customCoroutineScope,
        SharingStarted.WhileSubscribed(STOP_TIMEOUT_WHEN_THERE_IS_NO_SUBSCRIPTION),
        listOf()
    )

    init {
        startLogInStatusJob()
        startFeatureStatusJob()
    }

    private fun startFeatureStatusJob() {
        customCoroutineScope.launch {
            featureIsWorking
                .collectLatest { featureStatus ->
                    H.Log("Debug", "Casino Tournaments Helper status changed to $featureStatus")

                    if (featureStatus) {
                        if(shouldRefreshData())
                            refreshData()
                        else
                            startTimerJob()
                    } else {
                        stopTimerJob()
                    }
                }
        }
    }

    private fun startLogInStatusJob() {
        customCoroutineScope.launch {
            sbCasinoUserHelper.isLoggedInSf().collect { isLoggedIn ->
                if (!isLoggedIn) {
                    // Logging out forces a fetch on the next login, so stale data is not shown to
                    // another session.
                    shouldUpdateData = true
                }
            }
        }
    }

    private fun shouldRefreshData() = run {
        shouldUpdateData
            ||
            run{
                // Refresh once the scheduled update time has passed
                nextUpdateTime > 0 &&
                    nextUpdateTime <= timeWrapper.getCurrentTimestamp()
            }
    }

    private fun startTimerJob() {
        H.Log("Debug", "Starting Casino Tournaments Helper timer")
        // Cancelling first keeps a single timer collecting at a time.
        timerJob?.cancel()
        timerJob = customCoroutineScope.launch {
            timer.getTimerFlow().collect {
                if(shouldRefreshData()) {
                    refreshData()
                }
            }
        }
    }

    private fun stopTimerJob(){
        H.Log("Debug", "Stopping Casino Tournaments Helper timer")
        timerJob?.cancel()
    }

    private fun refreshData() {
        onGoingNetworkCallJob = customCoroutineScope.launch {
            H.Log("Debug", "Refreshing Casino Tournaments Helper data from Network")

            // Before the new values are collected, stop the timer
            stopTimerJob()

        casinoNetworkServiceController.fetchUnifiedTournamentsDataForCasinoLobby().let { networkState ->
            when (networkState) {
                is NetworkState.Success -> {
                    // Both the flag and the timestamp are reset before the payload is checked, so
                    // a null payload also clears the pending refresh.
                    shouldUpdateData = false
                    unSetNextUpdateTimestamp()
                        val tournamentData = networkState.data

                        if (tournamentData != null) {
                            cacheDataLocally(tournamentData)

                            determineNextUpdateTimestamp()
                            // The feature may have turned off during the fetch, so the timer
                            // restarts only if it is still working.
                            if(featureIsWorking.value)
                                startTimerJob()

                            // Upcoming events are cached only to schedule the next refresh and are
                            // never exposed.
                            _events.value = (liveEvents + participatingEvents)
                        } else {
                            H.Log("Generic", "Received null Casino Tournaments Helper data")

                            // The caches were not replaced, so this reschedules from the
                            // previously cached events.
                            determineNextUpdateTimestamp()
                            if(featureIsWorking.value)
                                startTimerJob()

                            _events.value = emptyList()
                        }
                    }

                else -> {
                    H.Log("Error", "Failed to fetch Tournaments Helper status data from Network")

                    // The timer stays stopped and shouldUpdateData is unchanged, so a retry
                    // happens only when featureIsWorking next turns true or a new timer starts.
                    _events.value = emptyList()
                }
            }
        }}
    }

    /**
     * Only sets the flag. The fetch happens on the next timer tick or the next time the feature
     * starts working.
     */
    fun invalidateData() {
        shouldUpdateData = true
    }

    suspend fun joinTournament(eventId: String?): Boolean {
        // Null or empty ids return false without a network call.
        if (eventId.isNullOrEmpty())
            return false

        return when (val response = bonusServiceControllerIf.optInUnifiedTournament(eventId)) {
            is NetworkState.Success -> {
                (response.data?.optInStatus?.hasOptedIn ?: false).also {
                    // Keep a pending refresh, and also mark the data for refresh if the joined event is already listed
                    shouldUpdateData = shouldUpdateData || it && (liveEvents.any { liveEvent ->
                        liveEvent.id == eventId
                    }
                        || participatingEvents.any { participatingEvent ->
                            participatingEvent.id == eventId
                        })
                }
            }

            else -> false
        }
    }

    private fun cacheDataLocally(
        tournamentData: CasinoTournamentsLobbyDataDto,
    ) {
        // Each refresh replaces the lists wholesale.
        liveEvents = tournamentData.liveEvents.map { UctEvent(it) }
        participatingEvents = tournamentData.participatingEvents.map { UctEvent(it) }
        upcomingEvents = tournamentData.upcomingEvents.map { UctEvent(it) }
    }

    private fun determineNextUpdateTimestamp() {
        // Example: live events end at 5000, participating at 7000, upcoming start at 6000, giving
        // 5000. With all lists empty the result is Long.MAX_VALUE.
        nextUpdateTime = minOf(
            (liveEvents + participatingEvents).minOfOrNull { it.endTimeMillis } ?: Long.MAX_VALUE,
            upcomingEvents.minOfOrNull { it.startTimeMillis } ?: Long.MAX_VALUE,
        )
    }

    private fun unSetNextUpdateTimestamp() {
        nextUpdateTime = NEXT_UPDATE_TIME_UNDEFINED
    }
}
