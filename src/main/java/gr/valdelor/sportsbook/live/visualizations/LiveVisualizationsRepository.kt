/*
 * Turns LiveDataHelper's listener callbacks into a Flow of the visualizations for one event id. On
 * collection, it first emits the current snapshot entry if one exists. It then registers a
 * listener that forwards each later update carrying that id. The listener is unregistered when
 * collection ends, and the producer runs on the default dispatcher.
 */
package gr.valdelor.sportsbook.live.visualizations

import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.models.events.LiveEventVisualizationsDto
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

internal class LiveVisualizationsRepository @Inject constructor(
    private val liveDataHelper: LiveDataHelper,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Matches by eventId only; if several entries share the id, the first one wins.
     */
    private fun List<LiveEventVisualizationsDto>.firstOrNull(eventId: String): LiveEventVisualizationsDto? {
        return firstOrNull { it.eventId == eventId }
    }

    fun observeDistinctVisualizations(eventId: String): Flow<LiveEventVisualizationsDto> {
        // Drops consecutive items that are equal by the dto's equals, so repeated identical pushes
        // reach collectors once.
        return observeVisualizations(eventId).distinctUntilChanged()
    }

    fun observeVisualizations(eventId: String): Flow<LiveEventVisualizationsDto> {
        return callbackFlow {
            // Emits the cached state immediately so collectors need not wait for the next push.
            // listOfNotNull skips this step when the snapshot has no entry for the id.
            listOfNotNull(
                liveDataHelper.liveEventVisualizations.firstOrNull(eventId)
            ).forEach { dto ->
                trySend(dto)
            }
            // Updates whose list holds no entry for this event id are ignored rather than ending
            // the flow.
            val listener = LiveDataHelper.OnLiveEventVisualizationsListener { liveEventVisualizations ->
                liveEventVisualizations.firstOrNull(eventId)?.let { visualizations ->
                    trySend(visualizations)
                }
            }
            liveDataHelper.registerOnLiveEventVisualizationsListener(listener)

            // awaitClose keeps the callbackFlow open until the collector cancels. Without it,
            // callbackFlow throws an IllegalStateException, and the listener would never be
            // removed.
            awaitClose {
                liveDataHelper.unregisterOnLiveEventVisualizationsListener(listener)
            }
        }.flowOn(dispatcherProvider.defaultDispatcher)
    }

}
