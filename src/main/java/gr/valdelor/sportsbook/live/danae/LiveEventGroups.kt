/*
 * Pairs each live event group join or leave action with its string groupName.
 */
package gr.valdelor.sportsbook.live.danae

enum class LiveEventGroups(val groupName: String) {
    JOIN_LIVE_EVENT_GROUP("joinLiveEventGroup"),
    LEAVE_LIVE_EVENT_GROUP("leaveLiveEventGroup")
}
