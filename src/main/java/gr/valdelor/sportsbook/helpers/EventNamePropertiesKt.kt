/*
 * Chooses an event name layout from live team names first, then from the event name text, and
 * falls back to dash placeholders.
 */
@file:JvmName("EventNamePropertiesKt")

package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.LiveDataDto

fun getEventNameProperties(liveData: LiveDataDto?, eventName: String, eventIsReversed: Boolean): EventNameProperties {
    // isHome and isAway are true when that team name is null or blank, or when liveData itself is
    // null.
    val isHome = liveData?.homeTeam.isNullOrBlank()
    val isAway = liveData?.awayTeam.isNullOrBlank()
    // Null live data returns the raw name before any split, even when that name is blank.
    if (liveData == null) {
        return EventNameProperties.LiveDataNull(eventName)
    } else if (!isHome && !isAway) {
        // For reversed events, " @" is appended to the home name.
        return if (eventIsReversed) {
            EventNameProperties.LiveDataFull("${liveData.homeTeam} @", liveData.awayTeam)
        } else {
            EventNameProperties.LiveDataFull(liveData.homeTeam, liveData.awayTeam)
        }
    } else if (eventName.isNotBlank()) {
        // For example, "A - B - C" splits into three parts. Only A and B are shown, and C is
        // dropped.
        val eventNameArray = eventName.split(" - ")
        return if (eventNameArray.size > 1) {
            EventNameProperties.EventNameFull(eventNameArray[0], eventNameArray[1])
        } else {
            EventNameProperties.EventNameFullOneLine(eventName)
        }
    } else {
        return EventNameProperties.EventNameEmpty()
    }
}
