package io.melsator.sdk.model.sports

/** Where an event stands in time. */
enum class EventStatus(val isLive: Boolean) {
    Pregame(false),
    Live(true),
    Ended(false),
}
