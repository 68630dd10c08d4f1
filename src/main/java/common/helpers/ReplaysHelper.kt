/*
 * Polls the replay list for one live event and fetches the playback URL of a chosen replay,
 * publishing both through state flows that a lifecycle owner can observe. getReplays caches the
 * event and stream, then starts a periodic fetch on an IO-backed scope and maps each successful
 * response into UI models on the default dispatcher. onReplayClick reads that cache to request a
 * URL, moving replayUrlState through Loading to Success or Error. onStop resets both flows and
 * cancels the jobs. onClear cancels the whole scope for good.
 */
package common.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import arch.states.NetworkState

import com.android.volley.VolleyError

import common.helpers.analytics.replays.ReplaysAnalytics
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.launchPeriodically
import common.models.ReplayLaunchersDto
import common.models.ReplayUrlRequestDto
import common.models.ReplaysDto
import common.models.ReplaysRequestDto
import common.views.video.replays.ReplayItemUiModel

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LiveStreamDto
import gr.valdelor.sportsbook.models.events.EventDto

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReplaysHelper @Inject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val dispatcherProvider: DispatcherProvider,
    localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine,
    private val crashlyticsEngine: CrashlyticsEngine,
) {

    /**
     * Each job is cancelled before it is replaced, so at most one URL request and one polling loop
     * run at a time.
     */
    private var fetchJob: Job? = null
    private var pollingJob: Job? = null

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or the other job.
     */
    private val customScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    /**
     * Read on first use and falling back to 120000 ms, two minutes, when the server configuration
     * gives no value.
     */
    private val pollingIntervalMillis: Long by lazy {
        localConfiguration.serverConfiguration?.optaPerformConfig?.highlightsPollingIntervalMillis
            ?: REPLAYS_POLLING_INTERVAL
    }

    private val _replays: MutableStateFlow<List<ReplayItemUiModel>> = MutableStateFlow(listOf())
    val replays: StateFlow<List<ReplayItemUiModel>> = _replays.asStateFlow()

    private val _replayUrlState = MutableStateFlow<ReplayUrlState>(ReplayUrlState.Idle)
    val replayUrlState: StateFlow<ReplayUrlState> = _replayUrlState.asStateFlow()

    /**
     * Holds the event and stream from the last call to getReplays that passed its checks, and
     * default-constructed DTOs until then.
     */
    private var cachedData = CachedData()

    fun collect(
        lifecycleOwner: LifecycleOwner,
        onReplaysCollected: (List<ReplayItemUiModel>) -> Unit,
        onReplayUrlStateCollected: (ReplayUrlState) -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, and the two child
            // launches let both flows collect at once.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    replays.collect { onReplaysCollected(it) }
                }
                launch {
                    replayUrlState.collect { onReplayUrlStateCollected(it) }
                }
            }
        }
    }

    fun onReplayClick(replayId: String, incidentTitle: String) {
        // If the cached ids are missing or the event id is not numeric, no request is made, but
        // the analytics event below is still sent.
        getReplayUrl(cachedData.event.eventId, cachedData.liveStream.fixtureId, cachedData.liveStream.assetId, replayId)
        analyticsEngine.send(
            ReplaysAnalytics.getSelectReplayEvent(
                incidentTitle = incidentTitle,
                sportId = cachedData.event.sportId ?: "",
            ),
        )
    }

    fun onReplayCloseClick() {
        analyticsEngine.send(
            ReplaysAnalytics.getCloseReplayByButtonEvent(
                sportId = cachedData.event.sportId ?: "",
            ),
        )
    }

    fun onReplaysButtonClick() {
        analyticsEngine.send(
            ReplaysAnalytics.getOpenReplaysEvent(
                sportId = cachedData.event.sportId ?: "",
            ),
        )
    }

    fun onReplaysClosed() {
        analyticsEngine.send(
            ReplaysAnalytics.getCloseReplaysByStreamClickEvent(
                sportId = cachedData.event.sportId ?: "",
            ),
        )
    }

    fun getReplays(liveStreamDto: LiveStreamDto?, eventDto: EventDto?) {
        // Both checks must pass before anything changes. An event id of "123" goes on, while "abc"
        // returns here and leaves the earlier polling running.
        if (liveStreamDto?.fixtureId == null || !liveStreamDto.isHighlightSupported) return
        if (eventDto == null || eventDto.eventId?.toIntOrNull() == null) return

        cachedData = CachedData(eventDto, liveStreamDto)
        // Stopping the old loop and clearing the list keeps replays of a previous event from
        // showing up under the new one.
        pollingJob?.cancel()
        _replays.value = listOf()

        val replaysRequest = ReplaysRequestDto(
            eventId = eventDto.eventId!!.toInt(),
            fixtureId = liveStreamDto.fixtureId!!,
        )
        pollingJob = customScope.launchPeriodically(pollingIntervalMillis) {
            val replaysResponse = networkServiceController.fetchReplays(replaysRequest)
            // Items for which fromDto returns null are dropped.
            val replaysList = withContext(dispatcherProvider.defaultDispatcher) {
                (replaysResponse as? NetworkState.Success<ReplaysDto?>)?.data?.getReplays()?.mapNotNull {
                    ReplayItemUiModel.fromDto(it, eventDto)
                }
            }
            // A failed fetch gives null and keeps the last list, while a successful empty response
            // clears it.
            replaysList?.let {
                _replays.value = it
            }
        }
    }

    private fun getReplayUrl(eventId: String?, fixtureId: String?, assetId: String?, replayId: String?) {
        if (eventId?.toIntOrNull() == null || fixtureId == null || assetId == null || replayId == null) return

        // Cancelling the earlier request keeps its late response from overwriting the state for a
        // newer click.
        fetchJob?.cancel()
        fetchJob = customScope.launch {
            _replayUrlState.value = ReplayUrlState.Loading
            val replayRequest = ReplayUrlRequestDto(
                eventId = eventId.toInt(),
                fixtureId = fixtureId,
                assetId = assetId,
                replayId = replayId,
            )
            val replayUrlResponse = networkServiceController.fetchReplayUrl(replayRequest)
            // Only the first launcher's URL is used, and a missing or empty one leads to Error.
            val replayUrl = (replayUrlResponse as? NetworkState.Success<ReplayLaunchersDto?>)?.data?.launchers?.getOrNull(REPLAY_URL_POSITION)?.url
            _replayUrlState.value = if (replayUrl.isNullOrEmpty()) {
                recordReplayError(replayUrlResponse)
                ReplayUrlState.Error
            } else {
                ReplayUrlState.Success(replayUrl)
            }
        }
    }

    private fun recordReplayError(replayUrlResponse: Any) {
        // Network details are attached only for Volley errors, but the exception below is recorded
        // for every failed fetch.
        if (replayUrlResponse is NetworkState.Error<*> && replayUrlResponse.exception is VolleyError) {
            ErrorEventHelper.setNetworkErrorData((replayUrlResponse.exception as? VolleyError?)!!)
        }
        crashlyticsEngine.recordException(ErrorEventHelper.getReplayErrorEvent())
    }

    fun onStop() {
        // cachedData is kept, so the event stays available for analytics after a stop.
        _replayUrlState.value = ReplayUrlState.Idle
        _replays.value = listOf()
        pollingJob?.cancel()
        fetchJob?.cancel()
    }

    fun onClear() {
        // After this, coroutines started on customScope no longer run, so the helper cannot be
        // reused.
        customScope.cancel()
    }

    private data class CachedData(
        val event: EventDto = EventDto(),
        val liveStream: LiveStreamDto = LiveStreamDto(),
    )

    /**
     * Idle is both the starting state and the state after onStop, and Success carries the resolved
     * URL.
     */
    sealed class ReplayUrlState {
        object Idle : ReplayUrlState()
        object Loading : ReplayUrlState()
        data class Success(val url: String) : ReplayUrlState()
        object Error : ReplayUrlState()
    }

    private companion object {
        const val REPLAYS_POLLING_INTERVAL = 120_000L
        const val REPLAY_URL_POSITION = 0
    }
}
