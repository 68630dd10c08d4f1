/*
 * Builds click events for the casino lobby: searchBarClicked passes the tab name as the action to
 * a private builder, which creates a new event and fills in its name and three metadata strings.
 */
package common.helpers.analytics.casinoLobby

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoLobbyAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()) {
    companion object {
        private const val EVENT_NAME = "CasinoLobbyClick"
        private const val EVENT_CATEGORY = "CasinoLobbyClick"
        private const val EVENT_LABEL_SEARCH = "Search"

        /**
         * Each call constructs a new instance and stores action and label as given, while the name
         * and category stay fixed.
         */
        private fun getCasinoLobbyAnalyticsEvent(action: String, label: String): AnalyticsEvent {
            return CasinoLobbyAnalytics().apply {
                name = EVENT_NAME
                metadata.putString("event_action", action)
                metadata.putString("event_category", EVENT_CATEGORY)
                metadata.putString("event_label", label)
            }
        }

        fun searchBarClicked(tabName: String): AnalyticsEvent {
            return getCasinoLobbyAnalyticsEvent(tabName, EVENT_LABEL_SEARCH)
        }
    }
}
