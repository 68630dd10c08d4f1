package io.melsator.sdk.statistics

import androidx.lifecycle.viewModelScope
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRViewModel
import io.melsator.common.session.EventSessionProvider
import io.melsator.sdk.model.sports.EventType
import io.melsator.sdk.repository.sports.events.SportEventsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The statistics screen of the current event: which sport it is and which tabs have data. */
internal class StatisticsViewModel(
    private val eventSessionProvider: EventSessionProvider,
    private val sportEventsRepo: SportEventsRepo,
    dispatcherProvider: SLRCoroutineDispatcherProvider,
) : SLRViewModel<StatisticsState>(StatisticsState(), dispatcherProvider) {

    /** The sport of the event, null until its summary has loaded. */
    val type: Flow<EventType?> = _state.map { it.type }.distinctUntilChanged()

    val tabs: Flow<List<StatisticsTabType>> = stateSlice { visibleTabs }

    val allTabsLoaded: Flow<Boolean> = stateSlice { allTabsLoaded }

    init {
        viewModelScope.launch {
            val eventId = eventSessionProvider.session?.eventId ?: return@launch
            sportEventsRepo.getEventSummary(eventId).consume { summary ->
                updateState { copy(type = summary.type, status = summary.status) }
            }
        }
    }

    /** The tabs of the event's sport, in order. */
    fun updateTabs(tabs: List<StatisticsTabType>) {
        updateState(checkEquality = true) { copy(tabs = tabs) }
    }

    /** A tab reports that it loaded; an empty tab is hidden. */
    fun notifyTabLoaded(type: StatisticsTabType, isEmpty: Boolean) {
        updateState(checkEquality = true) {
            copy(
                loadedTabs = loadedTabs + type,
                emptyTabs = if (isEmpty) emptyTabs + type else emptyTabs - type
            )
        }
    }
}
