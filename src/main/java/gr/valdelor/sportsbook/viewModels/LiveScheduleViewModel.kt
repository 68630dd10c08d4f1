/*
 * Fetches the live calendar once, on creation, and publishes all events and the streamable subset
 * as LiveData. Success and failure both end loading. Failure also empties both lists and signals
 * once. Selection fires one navigation event.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.helpers.SingleLiveEvent
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.events.EventDto

class LiveScheduleViewModel(networkServiceController: NetworkServiceControllerIf) : ViewModel() {

    private var _isLoading = MutableLiveData<Boolean>()
    private var _liveEventsList = MutableLiveData<List<EventDto>>(emptyList())
    private var _liveEventsWithStream = MutableLiveData<List<EventDto>>(emptyList())
    val navigateToEvent = SingleLiveEvent<EventDto>()
    val networkFailureOccurred = SingleLiveEvent<Boolean>()

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val liveEventsList: LiveData<List<EventDto>>
        get() = _liveEventsList

    val liveEventsWithStream: LiveData<List<EventDto>>
        get() = _liveEventsWithStream


    init {
        // Loading is set before the fetch starts, so observers see true until either callback
        // clears it.
        _isLoading.value = true

        // A null event list is treated as empty, so it counts as success rather than failure.
        networkServiceController.fetchLiveCalendar(
            { onEventsFetch(it.orEmpty()) },
            this::onFailureToFetchEvents
        )
    }

    private fun onEventsFetch(events: List<EventDto>) {
        _isLoading.value = false
        _liveEventsList.value = events
        // Three events with one streamable give lists of three and one.
        _liveEventsWithStream.value = events.filter { it.isStreamAvailable }
    }

    private fun onFailureToFetchEvents() {
        _isLoading.value = false
        _liveEventsList.value = emptyList()
        _liveEventsWithStream.value = emptyList()
        networkFailureOccurred.value = true
    }

    fun onEventSelected(eventDto: EventDto) {
        navigateToEvent.value = eventDto
    }

}
