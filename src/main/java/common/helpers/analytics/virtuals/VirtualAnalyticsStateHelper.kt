/*
 * Tracks per-event flags that decide whether an analytics event for the event picker or the league
 * selection should be sent. Callers get the flag object through getGAEvent, which creates it with
 * every flag false on first use. Callers then change its fields and later ask shouldSendGA, which
 * reads the same stored object. Clearing removes the entry, so the next getGAEvent starts again
 * from the defaults.
 */
package common.helpers.analytics.virtuals

import java.util.LinkedHashMap

import javax.inject.Inject

class VirtualAnalyticsStateHelper @Inject constructor() {

    /**
     *  GA tracking state, keyed by event name ("Event picker" or "League selection").
     */
    private val eventsGAMap: MutableMap<String, ItemGA> = LinkedHashMap()

    /**
     * A missing entry or any other name gives false. With fresh defaults, Event picker gives false
     * because isEventTriggeredByUser is false. League selection gives true: (!false || !false) &&
     * !false.
     */
    fun shouldSendGA(eventName: String): Boolean {
        return when (eventName) {
            "Event picker" -> {
                eventsGAMap["Event picker"]
                    ?.let { !it.isComponentRefreshing && it.isEventTriggeredByUser }
                    ?: false
            }
            "League selection" -> {
                eventsGAMap["League selection"]
                    ?.let { (!it.hasSelectedSport || !it.isSwitchingLeague) && !it.isAutomaticSelection }
                    ?: false
            }
            else -> false
        }
    }

    fun clearGAEvent(eventName: String) {
        eventsGAMap.remove(eventName)
    }

    fun clearGAEvents() {
        eventsGAMap.clear()
    }

    /**
     * Returns null for any name other than the two known ones, because only those get a default
     * entry.
     */
    fun getGAEvent(eventName: String): ItemGA? {
        if (eventsGAMap[eventName] == null) {
            when (eventName) {
                "Event picker" -> {
                    eventsGAMap["Event picker"] =
                        ItemGA(isComponentRefreshing = false, isEventTriggeredByUser = false)
                }
                "League selection" -> {
                    eventsGAMap["League selection"] =
                        ItemGA(hasSelectedSport = false, isSwitchingLeague = false, isAutomaticSelection = false)
                }
            }
        }
        return eventsGAMap[eventName]
    }

    class ItemGA {
        var isComponentRefreshing = false
        var isEventTriggeredByUser = false
        var hasSelectedSport = false
        var isSwitchingLeague = false
        var isAutomaticSelection = false

        constructor(isComponentRefreshing: Boolean, isEventTriggeredByUser: Boolean) {
            this.isComponentRefreshing = isComponentRefreshing
            this.isEventTriggeredByUser = isEventTriggeredByUser
        }

        constructor(hasSelectedSport:Boolean, isSwitchingLeague: Boolean, isAutomaticSelection: Boolean) {
            this.hasSelectedSport = hasSelectedSport
            this.isSwitchingLeague = isSwitchingLeague
            this.isAutomaticSelection = isAutomaticSelection
        }
    }
}
