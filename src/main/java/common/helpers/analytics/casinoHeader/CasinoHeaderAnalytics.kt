/*
 * Builds the event for a click on a casino category header. Its name, category and action are
 * fixed, and the label combines the tab and category titles.
 */
package common.helpers.analytics.casinoHeader

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoHeaderAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_NAME = "CasinoCategoryHeaderClick"
        private const val EVENT_CATEGORY = "CasinoCategoryHeaderClick"
        private const val EVENT_ACTION = "Title"

        fun logCasinoHeaderClick(tabName: String, categoryTitle: String): AnalyticsEvent {
            val analyticsEvent = CasinoHeaderAnalytics()
            analyticsEvent.name = EVENT_NAME
            analyticsEvent.metadata.putString("event_category", EVENT_CATEGORY)

            analyticsEvent.metadata.putString("event_action", EVENT_ACTION)

            // For example, tabName "Slots" and categoryTitle "New" give "Slots_New". An underscore
            // inside either input makes the two parts impossible to tell apart in the label.
            val label = "${tabName}_$categoryTitle"
            analyticsEvent.metadata.putString("event_label", label)

            return analyticsEvent
        }
    }
}
