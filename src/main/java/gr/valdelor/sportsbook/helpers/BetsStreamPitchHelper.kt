/*
 * Keeps a single stream player and one pitch flag in step with the stream and pitch icons on a
 * list of bet view models, so that at most one stream or pitch is treated as open at a time. Icon
 * clicks open or close a leg's stream or pitch on the given BetViewModel, and a pitch open fetches
 * overview stats and hands them to the matching leg item. After list refreshes, recycling or
 * teardown, the helper compares old and new positions and stops, clears or drops state. Replay
 * actions are passed to ReplaysHelper, and its flows are relayed to whichever player is current.
 */
package gr.valdelor.sportsbook.helpers

import androidx.compose.runtime.internal.StabilityInferred
import common.constants.OpenClassTesting
import common.helpers.ReplaysHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LiveStreamDto
import gr.valdelor.sportsbook.models.StatsDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.BetViewModel
import gr.valdelor.sportsbook.viewModels.HistoryLegItemViewModel
import javax.inject.Inject
import kotlin.collections.IndexedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OpenClassTesting
@StabilityInferred(parameters = 0)
class BetsStreamPitchHelper @Inject constructor(
    internal val replaysHelper: ReplaysHelper,
    private val networkServiceControllerIf: NetworkServiceControllerIf
) {

    /**
     * The only stream player this helper tracks. Every replacement or removal calls clearAll on
     * the previous one first.
     */
    internal var currentStreamPlayerProvider: StreamPlayerProvider? = null
    /**
     * Set true only by onPitchIconClicked. Opening a stream, closing a pitch and the clear methods
     * set it back to false.
     */
    var isPitchOpen: Boolean = false

    val hasStreamOrPitchOpen: Boolean
        get() = currentStreamPlayerProvider != null || isPitchOpen

    fun onStreamIconClicked(
        streamEnabled: Boolean,
        betViewModel: BetViewModel,
        eventId: String?,
        streamPlayerProvider: StreamPlayerProvider?
    ) {
        // Opening a stream closes the same event's pitch first, then swaps in the new provider, so
        // a stream and a pitch are never both recorded as open.
        if (streamEnabled) {
            betViewModel.closeCurrentPitch(eventId)
            betViewModel.openCurrentStream(eventId)
            isPitchOpen = false
            streamRecycled(streamPlayerProvider)
        } else closeCurrentStream(betViewModel, eventId)
    }

    private fun closeCurrentStream(betViewModel: BetViewModel, eventId: String?) {
        // Replays stop before the stream closes and the provider is released.
        replaysHelper.onStop()
        betViewModel.closeCurrentStream(eventId)
        clearStreamPlay()
    }

    /**
     * Passing null clears the old provider and leaves none, the same as clearStreamPlay.
     */
    fun streamRecycled(streamPlayerProvider: StreamPlayerProvider?) {
        currentStreamPlayerProvider?.clearAll()
        currentStreamPlayerProvider = streamPlayerProvider
    }

    fun clearStreamPlay() {
        currentStreamPlayerProvider?.clearAll()
        currentStreamPlayerProvider = null
    }

    /**
     * Gives -1 without touching the list when no provider exists. Otherwise it clears the
     * provider, and the return inside let sends back the open stream's list index, or -1 if no bet
     * reports one.
     */
    fun clearOldStreamAndReturnPosition(visibleBetList: List<BetViewModel>): Int {
        return currentStreamPlayerProvider?.let {
            it.clearAll()
            return clearLegStreamAndReturnPosition(visibleBetList)
        } ?: -1
    }

    private fun clearLegStreamAndReturnPosition(visibleBetList: List<BetViewModel>): Int {
        val openStreamViewModel = with(BetViewModel) { visibleBetList.getOpenStreamViewModel() }
        openStreamViewModel?.value?.clearLegStreams()
        return openStreamViewModel?.index ?: -1
    }


    /**
     * openStream and openPitch hold positions from before the refresh. stopOrClearLegStream
     * returns Unit, which is non-null, so the pitch branch after ?: runs only when openStream is
     * null.
     */
    fun streamClearAfterRefresh(
        visibleBetList: List<BetViewModel>,
        shouldCloseStream: Boolean,
        openStream: IndexedValue<BetViewModel>?,
        openPitch: IndexedValue<BetViewModel>?
    ) {
        if (shouldCloseStream) {
            clearStreamPlay()
        }
        openStream?.let {
            stopOrClearLegStream(clearStreamPlayIfOpen(visibleBetList), it)
        } ?: openPitch?.let {
            // Example: a pitch was at index 3. If it is now found at 5, the old item gets
            // stopLegPitch. If it is not found (-1), its pitches are cleared and the flag is
            // reset. If it is still at 3, nothing happens.
            val newPitchPosition = getPositionOfOpenPitch(visibleBetList)
            stopOrClearLegPitch(newPitchPosition, it)

        }
    }

    private fun stopOrClearLegPitch(
        newPitchPosition: Int,
        openPitch: IndexedValue<BetViewModel>?
    ) {
        openPitch?.let {
            if (newPitchPosition != it.index) {
                if (newPitchPosition != -1) {
                    it.value.stopLegPitch()
                } else {
                    it.value.clearLegPitches()
                    isPitchOpen = false
                }
            }
        }
    }

    private fun stopOrClearLegStream(
        newStreamPosition: Int,
        openStream: IndexedValue<BetViewModel>?
    ) {
        // A stream found at the same index is left alone. One found elsewhere is stopped on the
        // old item, and one found nowhere has its legs cleared.
        openStream?.let {
            if (newStreamPosition != it.index) {
                if (newStreamPosition != -1) {
                    it.value.stopLegStream()
                } else {
                    it.value.clearLegStreams()
                }
            }
        }
    }

    private fun clearStreamPlayIfOpen(visibleBetList: List<BetViewModel>): Int {
        val openStreamViewModel = with(BetViewModel) { visibleBetList.getOpenStreamViewModel() }
        // No visible bet has an open stream, so the player is released. The caller then sees -1
        // and clears the old item's legs.
        if (openStreamViewModel == null) {
            clearStreamPlay()
        }
        return openStreamViewModel?.index ?: -1
    }


    fun onPitchIconClicked(pitchEnabled: Boolean, eventId: String?, betViewModel: BetViewModel) {
        // A missing key gives a null model.
        val model = betViewModel.legItemsMap.get(eventId)
        // The order matters here: the flag is set, then the stream closes and replays stop, then
        // the pitch opens and its stats are requested.
        if (pitchEnabled) {
            isPitchOpen = true
            closeCurrentStream(betViewModel, eventId)
            betViewModel.openCurrentPitch(eventId)
            pitchRequest(eventId, model)
        } else {
            betViewModel.closeCurrentPitch(eventId)
            isPitchOpen = false
        }
    }

    private fun pitchRequest(eventId: String?, pitchLeg: HistoryLegItemViewModel?) {
        // With a null eventId no fetch is made, and the pitch stays open without stats.
        eventId ?: return
        // The success callback passes the stats through. The failure callback passes null, which
        // makes pitchUpdated disable the leg's pitch.
        networkServiceControllerIf.fetchOverviewStats(eventId, { pitchUpdated(it, pitchLeg) }, { pitchUpdated(null, pitchLeg) })
    }


    private fun pitchUpdated(statsDto: StatsDto?, pitchLeg: HistoryLegItemViewModel?) {
        // A null leg, such as one whose eventId is missing from legItemsMap, means the response is
        // ignored.
        pitchLeg?.also {
            if (statsDto != null) pitchLeg.onPitchSelected(statsDto) else pitchLeg.disablePitch()
        }
    }

    fun destroyStreamsAndPitches(visibleBetList: List<BetViewModel>) {
        // A stream leg is looked up and cleared only while a provider exists. The provider itself
        // is dropped in every case.
        if (currentStreamPlayerProvider != null) {
            val openStreamViewModel = with(BetViewModel) { visibleBetList.getOpenStreamViewModel() }
            openStreamViewModel?.value?.clearLegStreams()
        }
        clearStreamPlay()
        if (isPitchOpen) {
            val openPitchViewModel = with(BetViewModel) { visibleBetList.getOpenPitchViewModel() }
            openPitchViewModel?.value?.clearLegPitches()
            isPitchOpen = false
        }
    }

    /**
     * Returns the index of the pitch it cleared, or -1. The flag is reset even when no visible bet
     * reports an open pitch.
     */
    fun clearOldPitchAndReturnPosition(visibleBetList: List<BetViewModel>): Int {
        var position = -1
        if (isPitchOpen) {
            isPitchOpen = false
            val openPitchViewModel = with(BetViewModel) { visibleBetList.getOpenPitchViewModel() }
            openPitchViewModel?.value?.clearLegPitches()
            position = openPitchViewModel?.index ?: position
        }
        return position
    }

    fun fullscreenBackHandle(): Boolean {
        // True only when a player exists and it handled the back press itself.
        return currentStreamPlayerProvider != null && currentStreamPlayerProvider?.onFullscreenBackPress() == true
    }

    fun recycledStreamsPitches(streamBet: BetViewModel) {
        // Recycled items get stopLegStream and stopLegPitch, not the clear calls, and the helper's
        // own player and flag stay as they are.
        if (streamBet.openStream) {
            streamBet.stopLegStream()
        }
        if (streamBet.openPitch) {
            streamBet.stopLegPitch()
        }
    }

    fun initialiseReplays(coroutineScope: CoroutineScope) {
        // Two child coroutines collect for as long as the scope lives. Each emission goes to the
        // player that is current at that moment, and emissions arriving while none exists are
        // dropped. Calling this again on a live scope adds more collectors.
        coroutineScope.launch {
            launch {
                replaysHelper.replays.collect {
                    currentStreamPlayerProvider?.streamView?.notifyReplays(it)
                }
            }
            launch {
                replaysHelper.replayUrlState.collect {
                    currentStreamPlayerProvider?.streamView?.notifyReplayUrlState(it)
                }
            }
        }
    }

    fun onStreamReplaysRequested(liveStreamDto: LiveStreamDto?, eventDto: EventDto?) {
        replaysHelper.getReplays(liveStreamDto, eventDto)
    }

    fun onStreamReplayClick(replayId: String, incidentTitle: String) {
        replaysHelper.onReplayClick(replayId, incidentTitle)
    }

    fun onStreamReplayCloseClick() {
        replaysHelper.onReplayCloseClick()
    }

    fun onStreamReplaysButtonClick() {
        replaysHelper.onReplaysButtonClick()
    }

    fun onStreamClick(replaysClosed: Boolean) {
        // The click is passed on only when it closed the replays.
        if (replaysClosed) {
            replaysHelper.onReplaysClosed()
        }
    }

    fun replaysStop() {
        replaysHelper.onStop()
    }

    /**
     * Both position lookups delegate to extension functions declared within BetViewModel.
     */
    fun getPositionOfOpenStream(visibleBetList: List<BetViewModel>) =
        with(BetViewModel) { visibleBetList.getPositionOfOpenStream() }

    fun getPositionOfOpenPitch(visibleBetList: List<BetViewModel>) =
        with(BetViewModel) { visibleBetList.getPositionOfOpenPitch() }

    fun replaysClear() = replaysHelper.onClear()
}
