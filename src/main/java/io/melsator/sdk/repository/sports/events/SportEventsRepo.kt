package io.melsator.sdk.repository.sports.events

import io.melsator.sdk.model.sports.EventSummary

/** Resolves partner event ids to the SDK's own ids and loads event summaries. */
interface SportEventsRepo {
    /** The SDK's id of the event the partner knows as [sportId]. */
    suspend fun getEventId(sportId: String): Result<Long>

    suspend fun getEventSummary(eventId: Long): Result<EventSummary>

    /** Drops what was cached for the previous event. */
    fun clear()
}
