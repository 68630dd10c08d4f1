/*
 * Builds analytics events for taps on navigation shortcuts in the casino sub-header. Each call
 * creates a new event bound to the configuration and user helper singletons, then sets its name
 * and its category, action and label metadata.
 */
package common.helpers.analytics.casinoSubHeader

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoSubHeaderAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_CATEGORY = "CasinoSubheader"
        private const val EVENT_NAME = "CasinoSubheader"

        fun logNavigationShortcut(
            tabName: String,
            shortcutName: String
        ): AnalyticsEvent {
            val event = CasinoSubHeaderAnalytics()

            event.name = EVENT_NAME
            event.metadata.putString("event_category", EVENT_CATEGORY)
            // The tab goes in the action slot and the shortcut in the label slot, so one event
            // name covers every tab and shortcut pair.
            event.metadata.putString("event_action", tabName)
            event.metadata.putString("event_label", shortcutName)

            return event
        }
    }
}
