/*
 * Publishes the state of one live event through a StateFlow. The event comes from one of three
 * places: a copy pushed to the live-data helper's subscribed map, a copy fetched over the network,
 * or the helper's general live-events map. triggerLiveEventChanges registers the listener, emits
 * whatever is already known and then fetches. The listener and the fetch both write the shared
 * mApiEvent field. removeLiveEventListener with the same id undoes the registration.
 */
package gr.valdelor.sportsbook.factories

import arch.states.NetworkState
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class LiveEventFactory @Inject constructor(
    private val networkServiceControllerIf: NetworkServiceControllerIf,
    private val liveDataHelper: LiveDataHelper
) {

    private var mSignalREvent : LiveEventDto? = null
    private var mApiEvent : LiveEventDto? = null

    /**
     * The listener's first argument is passed on as the event and its second as isInitialized.
     * Clearing mApiEvent afterwards stops a stale network copy from outranking later lookups.
     */
    private val mLiveEventsListener = LiveDataHelper.OnLiveEventListener { liveEventId, state ->
        notifyEventChanged(liveEventId,state)
        mApiEvent = null
    }
    /**
     * The initial value holds no event and is not marked finished.
     */
    private val _event = MutableStateFlow(LiveEventWithStatus(null, false))
    val event: StateFlow<LiveEventWithStatus> = _event
    fun removeLiveEventListener(eventId : String) {
        liveDataHelper.unregisterOnLiveEventListener(eventId, mLiveEventsListener)
    }
    suspend fun triggerLiveEventChanges(eventId : String) {
        liveDataHelper.registerOnLiveEventListener(eventId, mLiveEventsListener)

        // getFinalEvent runs again on the next line, so both maps are read a second time before
        // the emission.
        if(getFinalEvent(eventId) != null){
            notifyEventChanged(getFinalEvent(eventId))
        }else{
            // When nothing is known yet, an uninitialised empty state is emitted, so collectors
            // stop showing a previous event during the fetch.
            clearEventExistingState()
        }
        val fetchEventResult = networkServiceControllerIf.fetchLiveEvent(eventId)
        if(fetchEventResult is NetworkState.Success){
            mApiEvent = fetchEventResult.data?.event
            notifyEventChanged(getFinalEvent(eventId))
        }else if(fetchEventResult is NetworkState.Error){
            // An error only drops the network copy and emits nothing. Results that are neither
            // Success nor Error leave the field unchanged.
            mApiEvent = null
        }
    }
    private fun getFinalEvent(trackEventId: String): LiveEventDto? {
        val findLiveEvent = liveDataHelper.liveEventsMap?.get(trackEventId)
        // Each lookup overwrites mSignalREvent with the map's current entry, which may be null.
        mSignalREvent = liveDataHelper.subscribedLiveEventsMap[trackEventId]

        // The subscribed map wins, then the network copy, then the general map. For example, with
        // no subscribed entry but a fetched event, the fetched event is returned.
        return mSignalREvent ?: mApiEvent ?: findLiveEvent
    }

    private fun notifyEventChanged(liveEvent : LiveEventDto? , isInitialized: Boolean = true){
        Timber.tag("EventTrace").d("Legacy: Event ${liveEvent?.eventId} Notify Called ")
        // A missing event or a blank id is published as finished with no event, and isInitialized
        // is not set.
        if(liveEvent == null || liveEvent.eventId.isNullOrBlank())
            _event.value = LiveEventWithStatus(liveEvent = null , hasFinished = true)
        else
            _event.value = LiveEventWithStatus(liveEvent = liveEvent , isInitialized = isInitialized)
    }

    private fun clearEventExistingState(){
        _event.value = LiveEventWithStatus(liveEvent = null , isInitialized = false)
    }

}
