/*
 * Builds the analytics event for a tap on a casino collection, recording the collection's title,
 * its position and the tab it was tapped on.
 */
package common.helpers.analytics.casinoCollectionClicks

import casino.viewModels.CasinoCategory
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import kotlin.math.max

class CasinoCollectionClicksAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_NAME = "CasinoCollectionClicks"
        private const val EVENT_CATEGORY = "Casino Collection Clicks"
        private const val CATEGORY_POSITION = "categoryPosition"

        fun logCollectionClick(
            category: CasinoCategory,
            position: Int,
            tabName: String
        ): AnalyticsEvent = CasinoCollectionClicksAnalytics().apply {
            name = EVENT_NAME
            metadata.apply {
                putString("event_category", EVENT_CATEGORY)
                putString("event_action", category.title)
                // Adds one to the position and clamps the result below at 0: position 0 gives 1, 4
                // gives 5, and -1 or anything lower gives 0.
                putInt(CATEGORY_POSITION, max(0, position + 1))
                putString("event_label", tabName)
            }
        }
    }
}
