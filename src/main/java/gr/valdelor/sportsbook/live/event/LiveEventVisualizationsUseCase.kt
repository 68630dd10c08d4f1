/*
 * Builds one stream of visualizations for the current event by merging two branches: a fallback
 * built from the event's statistics id, and live data observed from the repository. Calling
 * setEventData updates a shared state flow, and both branches restart on each new value. The
 * merged output runs on the default dispatcher.
 */
package gr.valdelor.sportsbook.live.event

import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.live.visualizations.LiveVisualizations
import gr.valdelor.sportsbook.live.visualizations.LiveVisualizationsMapper
import gr.valdelor.sportsbook.live.visualizations.LiveVisualizationsRepository
import gr.valdelor.sportsbook.models.events.EventDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

class LiveEventVisualizationsUseCase @Inject internal constructor(
    private val visualizationsRepository: LiveVisualizationsRepository,
    private val visualizationsMapper: LiveVisualizationsMapper,
    dispatcherProvider: DispatcherProvider
) {

    private data class EventData(
        val eventId: String = "",
        val fallbackStatisticsId: Long = 0
    )

    /**
     * The starting value makes both branches run once before setEventData is called. Because
     * StateFlow skips values equal to its current one, setting the same event again restarts
     * nothing.
     */
    private val eventData = MutableStateFlow(EventData())

    /**
     * mapLatest cancels an unfinished fallback lookup when new event data arrives.
     */
    private val fallbackVisualizations = eventData.mapLatest { data: EventData ->
        LiveVisualizations(
            visualizationsMapper.getFallbackStatisticsOrNull(data.fallbackStatisticsId),
            isFallback = true
        )
    }

    /**
     * transformLatest cancels the previous repository subscription whenever the event changes, so
     * only the current event's updates are mapped.
     */
    private val subscriptionVisualizations = eventData.transformLatest { data ->
        emitAll(visualizationsRepository.observeDistinctVisualizations(data.eventId))
    }.map { dto ->
        LiveVisualizations(visualizationsMapper.getStatisticsOrNull(dto))
    }

    internal val visualizations: Flow<LiveVisualizations> = merge(
        fallbackVisualizations,
        subscriptionVisualizations
    )
        // A fallback with statistics does not replace live visualizations already shown
        .distinctUntilChanged { old, new -> !old.isFallback && new.isFallback && new.statistics != null }
        .flowOn(dispatcherProvider.defaultDispatcher)

    fun setEventData(event: EventDto) {
        // A null eventId is stored as an empty string.
        eventData.value = EventData(event.eventId.orEmpty(), event.betRadarId)
    }
}
