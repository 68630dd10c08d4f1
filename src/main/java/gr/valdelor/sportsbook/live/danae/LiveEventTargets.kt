package gr.valdelor.sportsbook.live.danae

//targets/events that match the Live Event Room
enum class LiveEventTargets(val target: String) {
    /**
     * Dispatch compares these strings exactly with the target sent by the hub.
     */
    LIVE_EVENT_VERSION("OnActiveLiveEventVersion"),
    LIVE_EVENT_INFO_INCIDENTS_MESSAGE("NewLiveEventInfoIncidentsDiff"),
    LIVE_EVENT_FULL_MESSAGE("NewLiveEventDiff")
}
