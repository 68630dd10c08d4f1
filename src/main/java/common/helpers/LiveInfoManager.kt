/*
 * Tracks live event info for the events grouped per bet in betsHelperData and hands it to a
 * callback from two sources. One is a polling manager built once by fetchLiveEventData; each poll
 * replaces liveDataMapInternal wholesale before the callback runs. The other is pushed updates
 * through onLiveEventsInfoChanged, which are filtered to tracked events and passed on without
 * touching the map. The interval, start and stop calls act only on the manager that
 * fetchLiveEventData created. liveInfoPatcher copies a BetsDto and fills or clears each leg item's
 * live data from an index keyed by event id.
 */
package common.helpers

import android.os.Handler
import com.android.volley.VolleyError
import common.constants.OpenClassTesting
import common.models.BaseResponse
import gr.valdelor.sportsbook.helpers.serializers.BetsHelperData
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.LiveEventInfoDto
import gr.valdelor.sportsbook.signalR.LiveDataHelper

@OpenClassTesting
class LiveInfoManager(
    private val pollingManagerFactory: PollingManagerFactory,
    private val liveEventHandler: Handler,
    private val betsHelperData: BetsHelperData,
    private val liveEventInfoCallback: (Map<String, LiveEventInfoDto>) -> Unit
) : LiveDataHelper.OnLiveEventsInfoListener {

    private var liveEventPollingManager: PollingManager<BaseResponse<List<LiveEventInfoDto>>>? = null
    private val liveDataMapInternal : MutableMap<String, LiveEventInfoDto> = mutableMapOf()

    /**
     * Exposes the internal map itself, not a snapshot, so readers see each later poll's
     * replacement.
     */
    val liveDataMap:  Map<String, LiveEventInfoDto>
        get() : Map<String, LiveEventInfoDto> {
            return liveDataMapInternal
        }

    /**
     * For each 'eventsPerBet' group, poll liveData info
     */
    fun fetchLiveEventData(interval: Long) {
        // Later calls are ignored, so the first interval and the getEventsPerBet result at that
        // moment stay in use.
        if (liveEventPollingManager != null) {
            return
        }

        // The interval is scaled by 1000 before being passed on, so 5 becomes 5000.
        liveEventPollingManager = pollingManagerFactory.getLiveEventInfoManager(
            betsHelperData.getEventsPerBet(),
            interval * 1000,
            liveEventHandler,
            object : PollingManager.BasePollingListener<BaseResponse<List<LiveEventInfoDto>>>() {
                override fun onDataFetched(response: BaseResponse<List<LiveEventInfoDto>>?) {
                    response ?: return

                    // Clearing first drops events absent from the latest response; associateBy
                    // keeps the last entry when two share an eventId.
                    liveDataMapInternal.clear()
                    liveDataMapInternal.putAll(response.data.associateBy { it.eventId })

                    liveEventInfoCallback(liveDataMapInternal)
                }

                // A failed poll keeps the previous map and skips the callback.
                override fun onError(error: VolleyError?) {
                    // do nothing
                }
            }
        )
    }

    /**
     * Returns the event ids of live leg items only, in leg order, without removing duplicates.
     */
    fun getEventsIds(betDto: BetDto): List<String> {
        return betDto.legs
            .asSequence()
            .flatMap { legDto -> legDto.legItems }
            .filter { legItemDto -> legItemDto.live }
            .map { legItemDto -> legItemDto.eventId }
            .toList()
    }

    /**
     * Does nothing until fetchLiveEventData has created the manager.
     */
    fun setLivePollingInterval(interval: Long) {
        liveEventPollingManager?.let {
            it.setPollingInterval(interval * 1000)
        }
    }

    fun startLiveEventPolling() {
        liveEventPollingManager?.let {
            // The isActive checks keep start and stop from being repeated on a manager already in
            // that state.
            if (!it.isActive) { it.startPolling() }
        }
    }

    fun stopLiveEventPolling() {
        liveEventPollingManager?.let {
            if (it.isActive) { it.stopPolling() }
        }
    }

    fun liveInfoPatcher(betsDto: BetsDto, liveInfoIndex: Map<String, LiveEventInfoDto>): BetsDto {
        // Patching below works on the new BetsDto's BetDto(bet) instances, with the cashout
        // interval and permanent error carried over.
        val newBetsDto = BetsDto()
        newBetsDto.bets = ArrayList()
        newBetsDto.setCashoutPollingInterval(betsDto.cashoutPollingInterval)
        newBetsDto.setPermanentError(betsDto.permanentError)
        betsDto.bets.forEach { bet -> newBetsDto.bets.add(BetDto(bet)) }
        // Only bets whose betId is a key of getEventsPerBet are patched; the rest stay as copied.
        newBetsDto.bets
            .asSequence()
            .filter { bet -> betsHelperData.getEventsPerBet().keys.contains(bet.betId) }
            .flatMap { betDto -> betDto.legs }
            .flatMap { legDto -> legDto.legItems }
            .forEach { legItemDto ->
                when {
                    // If the index entry's liveData is itself null, _liveData becomes null and the
                    // flag line is skipped by the safe call.
                    legItemDto.liveData == null && liveInfoIndex.containsKey(legItemDto.eventId) -> {
                        legItemDto._liveData = liveInfoIndex[legItemDto.eventId]?.liveData
                        legItemDto.liveData?.isFromLiveInfoDto = true
                    }
                    // Live data for an event missing from the index is cleared.
                    legItemDto.liveData != null && !liveInfoIndex.containsKey(legItemDto.eventId) -> {
                        legItemDto._liveData = null
                    }
                    else -> {
                        // Reached when both sides are present, or both absent, in which case
                        // nothing happens. Differing data is replaced, and the flag is set either
                        // way.
                        liveInfoIndex[legItemDto.eventId]?.liveData?.let {
                            if (legItemDto.liveData != it) {
                                legItemDto._liveData = it
                            }
                            legItemDto.liveData?.isFromLiveInfoDto = true
                        }
                    }
                }
            }
        return newBetsDto
    }

    override fun onLiveEventsInfoChanged(mLiveEventInfoMap: MutableMap<String, LiveEventInfoDto>) {
        // Example: bets {A:[e1,e2], B:[e2,e3]} with pushed keys e2 and e3 yield {e2, e3}. The
        // empty LiveEventInfoDto is used only when a present key maps to null.
        val eventsDifference = betsHelperData.getEventsPerBet().values
            .flatten()
            .distinct()
            .filter { mLiveEventInfoMap.containsKey(it) }
            .associateWith { mLiveEventInfoMap[it] ?: LiveEventInfoDto() }

        // The callback is skipped when no tracked event appears in the update.
        if (eventsDifference.isNotEmpty()) liveEventInfoCallback(eventsDifference)
    }
}
