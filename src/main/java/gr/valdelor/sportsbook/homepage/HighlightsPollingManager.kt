/*
 * Polls the live-event personalisation endpoint on a fixed interval and turns each result into a
 * UI state that observers read from highlightsState. startPollingForHighlights launches a
 * collector in the given scope only when highlights are enabled for the user's login status. Each
 * emitted network state passes through handleHighlightsState and then onHighlightsDataFetched.
 * Polling stops on a stop message from the server, or when empty responses exceed the configured
 * retry count. The current state and the empty-response counter are shared by these handlers, and
 * a non-empty response resets the counter.
 */
package gr.valdelor.sportsbook.homepage

import androidx.compose.runtime.internal.StabilityInferred

import arch.states.NetworkState
import arch.states.UiState

import common.constants.OpenClassTesting
import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.PollingManager
import common.models.sportsbook.SportsbookPersonalisationConfigDto

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.events.HighlightEventsDto
import gr.valdelor.sportsbook.models.events.HighlightSportWithEventsDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OpenClassTesting
class HighlightsPollingManager(
    private val dispatcherProvider: DispatcherProvider,
    private val highlightsConfiguration: SportsbookPersonalisationConfigDto.PersonalisationLiveEventsConfigDto,
    internal val userHelper: SbCasinoUserHelper,
    internal val networkServiceController: NetworkServiceControllerIf,
    private val scope: CoroutineScope
) {

    private var pollingJob: Job? = null
    private var numberOfEmptyResponsesForHighlights = 0
    /**
     * Created on first use, so the configured period interval is read when polling first starts.
     */
    private val pollingManager: PollingManager by lazy {
        PollingManager(
            dispatcherProvider,
            highlightsConfiguration.periodInterval
        )
    }

    /**
     * Starts as Loading, which isHighlightsEmpty counts as empty until a non-empty list arrives.
     */
    private val _highlightsState =
        MutableStateFlow<UiState<List<HighlightSportWithEventsDto>>>(UiState.Loading())

    val highlightsState: StateFlow<UiState<List<HighlightSportWithEventsDto>>> =
        _highlightsState

    /**
     * Cancelling leaves the last published state and the empty-response counter unchanged.
     */
    fun stopPollingForHighlights() {
        pollingJob?.cancel()
    }

    fun startPollingForHighlights() {
        if (isHighlightsEnabled()) {
            pollingJob =
                scope.launch {
                    // The login status is read on every poll, so a login change affects the next
                    // request.
                    pollingManager.startPolling {
                        networkServiceController.fetchLiveEventPersonalisationData(userHelper.isLoggedIn())
                    }.collectLatest { networkState -> handleHighlightsState(networkState) }
                }
        }
    }

    internal fun handleHighlightsState(networkState: NetworkState<HighlightEventsDto?>) {
        when (networkState) {
            is NetworkState.Error ->
                _highlightsState.value = UiState.Error(java.lang.Exception("Error when fetching highlights"))

            is NetworkState.Success -> onHighlightsDataFetched(networkState.data)
        }
    }

    private fun onHighlightsDataFetched(eventResponse: HighlightEventsDto?) {
        when {
            eventResponse == null -> {
                _highlightsState.value = UiState.Error(Exception("Empty highlights data"))

            }

            // When a list is already shown it stays visible after polling stops; otherwise the UI
            // gets an error.
            shouldStopPolling(eventResponse.errorMessage) -> {
                stopPollingForHighlights()

                if (isHighlightsEmpty()) {
                    _highlightsState.value = UiState.Error(Exception("Empty highlights data"))
                }
            }

            eventResponse.sportsWithEventsList.isEmpty() -> onEmptyHighlightsResponse()

            else -> {
                numberOfEmptyResponsesForHighlights = 0
                _highlightsState.value = UiState.Success(eventResponse.sportsWithEventsList)
            }
        }
    }

    private fun onEmptyHighlightsResponse() {
        // With retries = 2 and a list already shown, the first two empty responses raise the
        // counter to 1 and then 2 and keep the old list. The third sets Error and stops polling.
        // If nothing has been shown yet, the first empty response fails at once.
        if (numberOfEmptyResponsesForHighlights < highlightsConfiguration.retries && !isHighlightsEmpty()) {
            numberOfEmptyResponsesForHighlights++
        } else {
            _highlightsState.value = UiState.Error(Exception("Empty highlights data"))
            stopPollingForHighlights()
        }
    }

    /**
     * Logged-in users depend on isEnabled, and guests depend on isPopularityEnabled.
     */
    private fun isHighlightsEnabled() =
        ((userHelper.isLoggedIn() && highlightsConfiguration.isEnabled())
                || (!userHelper.isLoggedIn() && highlightsConfiguration.isPopularityEnabled()))

    // Anything other than a success holding a non-empty list counts as empty
    private fun isHighlightsEmpty() = _highlightsState.value.let {
        it !is UiState.Success || it.data?.isEmpty() == true
    }

    /**
     * Only an exact, case-sensitive match with STOP_POLLING stops polling.
     */
    private fun shouldStopPolling(errorMessage: String?) =
        !errorMessage.isNullOrEmpty() && errorMessage == STOP_POLLING

    companion object {
        private const val STOP_POLLING = "stop_polling"
    }
}
