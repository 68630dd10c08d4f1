/*
 * Builds the analytics event recorded when a smart notification item is clicked. It reads the
 * event action from a JSON action string and adds a fixed category.
 */
package common.helpers.analytics.notifications

import common.helpers.AnalyticsEvent
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import org.json.JSONObject

class PushNotificationAnalytics : AnalyticsEvent(
        LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        private const val EVENT_NAME = "SmartNotification"
        private const val EVENT_CATEGORY = "SmartNotification"

        fun smartNotificationItemClicked(action: String?): AnalyticsEvent {
            val event = PushNotificationAnalytics()
            event.name = EVENT_NAME
            // A null or empty action still records event_action, as an empty string.
            if (action == null || action.isEmpty()) {
                event.metadata.putString("event_action", "")
            } else {
                try {
                    val data = JSONObject(action)
                    // Only the um field is read. Valid JSON without it leaves event_action unset,
                    // so {"x":1} yields only event_category.
                    if (data.has("um")) {
                        event.metadata.putString("event_action", data.getString("um"))
                    }
                } catch (e: Exception) {
                    // Malformed JSON goes to H.handleEx and falls back to an empty action, so an
                    // event is still returned.
                    H.handleEx(e)
                    event.metadata.putString("event_action", "")
                }
            }
            event.metadata.putString("event_category", EVENT_CATEGORY)
            return event
        }
    }
}
