/*
 * Builds the analytics event for a top navigation menu click: the clicked path becomes the action
 * and the tab name the label, under a fixed category.
 */
package common.helpers.analytics.jalriDex

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class JalriDexAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()
) {
    companion object {
        fun topNavigationItemClicked(
            tabName: String?,
            path: String?
        ): AnalyticsEvent {
            return JalriDexAnalytics().apply {
                name = "topNavigationMenu"
                metadata.apply {
                    // path and tabName are nullable and are passed to putString as given.
                    putString("event_action", path)
                    putString("event_category", "Top Navigation Menu")
                    putString("event_label", tabName)
                }
            }
        }
    }
}
