/*
 * Resolves an external event id to the numeric event id and loads an event's type and status,
 * through unary gRPC calls on the IO dispatcher. Results are cached in two concurrent maps. A
 * failed call is caught, logged and returned as a Result failure, and nothing is cached for it.
 * Proto sport types are mapped to domain types, with soccer as the fallback.
 */
package io.melsator.sdk.repository.sports.events

import com.melsator.sports.common.EventType as ProtoEventType
import com.melsator.sports.events.EventsGrpc
import com.melsator.sports.events.GetEventIdRequest
import com.melsator.sports.events.GetRequest
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.model.sports.EventSummary
import io.melsator.sdk.model.sports.EventType
import io.melsator.sdk.model.sports.toDomain
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

/**
 * Asks the events service; each event id and summary is loaded once and kept until clear().
 */
internal class SportEventsRepoImpl(
    private val grpcService: GrpcService,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider,
) : SportEventsRepo {
    /**
     * Keyed by external id. Both maps are filled only by successful loads and are emptied together
     * by clear.
     */
    private val eventIds = ConcurrentHashMap<String, Long>()
    private val summaries = ConcurrentHashMap<Long, EventSummary>()

    override suspend fun getEventId(sportId: String): Result<Long> = runCatching {
        // A cache hit returns without switching dispatcher. Example: getEventId("x") resolves 42
        // over RPC and stores it; a second call returns 42 from the map.
        eventIds[sportId] ?: withContext(dispatcherProvider.io) {
            unaryRpc(
                grpcService.managedChannel,
                EventsGrpc.getGetEventIdMethod(),
                GetEventIdRequest.newBuilder().setExternalId(sportId).build()
            ).id
        }.also { eventIds[sportId] = it }
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }

    override suspend fun getEventSummary(eventId: Long): Result<EventSummary> = runCatching {
        summaries[eventId] ?: withContext(dispatcherProvider.io) {
            val event = unaryRpc(
                grpcService.managedChannel,
                EventsGrpc.getGetMethod(),
                GetRequest.newBuilder().setId(eventId).build()
            ).data.attributes.common
            // Only the type and status from the event's common attributes are kept; the id is the
            // one that was requested.
            EventSummary(eventId = eventId, type = event.type.toDomain(), status = event.status.toDomain())
        }.also { summaries[eventId] = it }
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }

    override fun clear() {
        eventIds.clear()
        summaries.clear()
    }
}

/** An unset or unknown sport counts as soccer. */
private fun ProtoEventType.toDomain(): EventType = when (this) {
    ProtoEventType.EVENT_TYPE_BASKETBALL -> EventType.Basketball
    ProtoEventType.EVENT_TYPE_BASEBALL -> EventType.Baseball
    ProtoEventType.EVENT_TYPE_HOCKEY -> EventType.Hockey
    ProtoEventType.EVENT_TYPE_GOLF -> EventType.Golf
    else -> EventType.Soccer
}
