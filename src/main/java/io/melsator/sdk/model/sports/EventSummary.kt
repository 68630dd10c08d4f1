package io.melsator.sdk.model.sports

/** The summary of an event that an event session loads once it is created. */
data class EventSummary(
    val eventId: Long,
    val type: EventType,
    val status: EventStatus,
)
