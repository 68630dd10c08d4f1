package io.melsator.sdk.model.sports

/** The sport of an event; it picks the statistics tabs shown for it. */
enum class EventType {
    Soccer,
    Basketball,
    Baseball,
    Hockey,
    Golf,
}
