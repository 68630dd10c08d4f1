/*
 * Contract for live event push: callers register a message listener per event id plus a hub status
 * listener, then receive that event's diffs as JSON arrays and its versions as strings.
 */
package gr.valdelor.sportsbook.live.danae

import com.google.gson.JsonArray

import common.interfaces.PushHelperIf
import common.listeners.pushservice.common.HubConnectionStatusListener

//interface for the Live Event push updates
interface LiveEventPushDanaeIF : PushHelperIf {

    fun registerLiveEventListener(
        eventId: String,
        liveEventListener: LiveEventMessageListener,
        contentHubStatusListener: HubConnectionStatusListener
    )
    fun unregisterLiveEventListener(eventId: String, liveEventListener: LiveEventMessageListener)

    interface LiveEventMessageListener {
        fun liveEventDiff(eventId: String, message: JsonArray)
        fun liveEventVersion(eventId: String, version: String)
    }
}
