package gr.valdelor.sportsbook.live.danae

//method names of the live overview group invocations
enum class LiveOverviewGroups(val groupName: String) {
    /**
     * These are server method names, so changing a string changes the call.
     */
    SOFT_RESET("resetLiveOverviewGroup"),
    JOIN_LIVE_OVERVIEW_GROUP("joinLiveOverviewGroup"),
    LEAVE_LIVE_OVERVIEW_GROUP("leaveLiveOverviewGroup")
}
