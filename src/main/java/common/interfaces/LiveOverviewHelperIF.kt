/*
 * Extends the push connection contract with live overview subscriptions. A registered listener
 * receives diffs as JSON arrays and also receives version strings. A connection status listener is
 * passed in at registration.
 */
package common.interfaces

import com.google.gson.JsonArray
import common.listeners.pushservice.common.HubConnectionStatusListener

interface LiveOverviewHelperIF : PushHelperIf {
    fun registerLiveOverviewListener(liveOverviewListener: LiveOverviewListener,
                                     liveOverviewStatusListener: HubConnectionStatusListener
    )

    fun unregisterLiveOverviewListener(liveOverviewListener: LiveOverviewListener)

    interface LiveOverviewListener {
        fun liveOverviewDiff(message: JsonArray)
        fun liveOverviewVersion(version: String)
    }
}
