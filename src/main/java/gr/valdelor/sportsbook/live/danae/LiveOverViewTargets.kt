package gr.valdelor.sportsbook.live.danae

//targets/events that match the Live Overview Room
enum class LiveOverViewTargets(val target: String) {
    /**
     * The version payload is read as a plain string, not an object.
     */
    LIVE_OVERVIEW_VERSION("OnActiveLiveOverviewVersion"),
    LIVE_OVERVIEW_EVENT("NewLiveOverviewDiffs")
}
