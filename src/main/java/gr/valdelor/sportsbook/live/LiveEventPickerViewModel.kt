/*
 * Backs a live event picker for one sport. On creation it fills the list from events held locally
 * for sportId, makes the use case's initial call and collects its sports stream, replacing the
 * list with that sport's non-virtual events. listLiveEvent and isRefreshing are the outputs;
 * isRefreshing starts true and turns false on the first Success. subscribe and unsubscribe pass
 * straight through to the use case.
 */
package gr.valdelor.sportsbook.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.UiState
import common.helpers.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.LiteEventsHelper
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase
import gr.valdelor.sportsbook.models.EventsWithStatus
import gr.valdelor.sportsbook.models.events.LiveEventDto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiveEventPickerViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getSportsUseCase: GetSportsUseCase,
    @Assisted("eventId") private val eventId: String,
    @Assisted("sportId") private val sportId: String
) : ViewModel() {

    private val _listLiveEvent = MutableStateFlow(EventsWithStatus(events = emptyList(), isInitialData = false))
    val listLiveEvent: StateFlow<EventsWithStatus> = _listLiveEvent

    private val _isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    init {
        // fetchFakeEvents runs before initialCall in this coroutine, so the local list is applied
        // before the request starts; collection begins separately from the call below.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            fetchFakeEvents()
            getSportsUseCase.initialCall()
        }
        fetchEventsFromContentPush()
    }

    private fun fetchFakeEvents() {
        val events = LiteEventsHelper.getEventsOfSport(sportId).toList()
        _listLiveEvent.update { current ->
            val isEventPickerListEmpty = current.events.isNullOrEmpty()
            // The local list only replaces an empty one, so live data that already arrived is
            // kept; if the current list holds 3 events, it stays as it is.
            if (isEventPickerListEmpty && events.isNotEmpty()) {
                EventsWithStatus(events = events, isInitialData = false)
            } else {
                current
            }
        }
    }

    private fun fetchEventsFromContentPush() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher){
            getSportsUseCase.sportsData.collect { uiState ->
                if (uiState is UiState.Success) {
                    val sportsWithStatus = uiState.data
                    // A missing sport, a null events list or events that are all virtual each end
                    // in an empty list.
                    val flatEvents = sportsWithStatus.sports
                        ?.find { it?.sportId == sportId }
                        ?.events
                        ?.asSequence()
                        ?.filterNotNull()
                        ?.filter { event ->
                            !event.isVirtual()
                        }
                        ?.toList() ?: emptyList()
                    // This is set even when flatEvents is empty, so refreshing stops while the
                    // list keeps its earlier content.
                    _isRefreshing.value =false
                    updateLiveEvents(listOfEvents = flatEvents,isInitialData = sportsWithStatus.isInitialized)

                }
            }
        }
    }

    private fun updateLiveEvents(listOfEvents: List<LiveEventDto>, isInitialData: Boolean = false) {
        // Empty lists are ignored, so once the picker has events, a later empty result never
        // clears them.
        if (listOfEvents.isNotEmpty()) {
            _listLiveEvent.value = EventsWithStatus(
                events = listOfEvents,
                isInitialData = isInitialData,
            )
        }
    }

    fun subscribe() {
        getSportsUseCase.subscribe()
    }

    fun unsubscribe() {
        getSportsUseCase.unsubscribe(false)
    }

    class Factory @Inject constructor(
        private val viewModelFactory: LiveEventPickerViewModelFactory,
        private val eventId: String,
        private val sportId: String
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(LiveEventPickerViewModel::class.java)) {
                // Builds through the assisted factory with the ids given at injection; any other
                // requested class gets the exception.
                viewModelFactory.create(eventId, sportId) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    @AssistedFactory
    interface LiveEventPickerViewModelFactory {
        fun create(@Assisted("eventId") eventId: String,@Assisted("sportId") sportId: String): LiveEventPickerViewModel
    }

    companion object {
        const val MIN_SIZE_TO_DRAW_EVENTS = 2
    }

}
