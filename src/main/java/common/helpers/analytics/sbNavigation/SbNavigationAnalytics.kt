/*
 * Builds analytics events for the sportsbook navigation dropdown: opening its in-play or pre-match
 * list and picking an entry. The three public factories differ only in the fixed action they pass
 * to one private builder. That builder writes the three standard fields plus sport type, player or
 * team text and match type, under one event name and category.
 */
package common.helpers.analytics.sbNavigation

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class SbNavigationAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {

        private const val SB_NAVIGATION_NAME = "Sportsbook_Navigation"
        private const val SB_NAVIGATION_CATEGORY = "Sportsbook Navigation"
        private const val SPORT_TYPE_TAG = "sportType"
        private const val PLAYERS_TEAMS_TAG = "playerTeams"
        private const val MATCH_TYPE_TAG = "matchType"
        private const val INPLAY_ACTION = "Dropdown Inplay"
        private const val PREMATCH_ACTION = "Dropdown Prematch"
        private const val SELECTION_ACTION = "Dropdown Selection"

        /**
         * All six metadata entries are written as strings on every call. None are optional, since
         * every parameter is a non-null String.
         */
        private fun navigationAnalyticsEvent(
            eventAction: String,
            eventLabel: String,
            sportType: String,
            playerTeams: String,
            matchType: String
        ): AnalyticsEvent {
            val analyticsEvent: AnalyticsEvent = SbNavigationAnalytics()
            analyticsEvent.name = SB_NAVIGATION_NAME
            analyticsEvent.metadata.apply {
                putString("event_label", eventLabel)
                putString("event_action", eventAction)
                putString("event_category", SB_NAVIGATION_CATEGORY)

                putString(SPORT_TYPE_TAG, sportType)
                putString(PLAYERS_TEAMS_TAG, playerTeams)
                putString(MATCH_TYPE_TAG, matchType)
            }
            return analyticsEvent
        }

        /**
         * The caller's arguments pass through unchanged; only the action constant tells this event
         * apart from the prematch and selection events below.
         */
        fun getOpenLiveEventPicker(
            eventLabel: String,
            sportType: String,
            playerTeams: String,
            matchType: String
        ): AnalyticsEvent {
            return navigationAnalyticsEvent(
                INPLAY_ACTION,
                eventLabel,
                sportType,
                playerTeams,
                matchType
            )
        }

        fun getOpenLeagueEventPicker(
            eventLabel: String,
            sportType: String,
            playerTeams: String,
            matchType: String
        ): AnalyticsEvent {
            return navigationAnalyticsEvent(
                PREMATCH_ACTION,
                eventLabel,
                sportType,
                playerTeams,
                matchType
            )
        }

        /**
         * Selection takes the same four inputs as the open events, so all three share one metadata
         * layout and differ only in event_action.
         */
        fun getSelectedEventPicker(
            eventLabel: String,
            sportType: String,
            playerTeams: String,
            matchType: String
        ): AnalyticsEvent {
            return navigationAnalyticsEvent(
                SELECTION_ACTION,
                eventLabel,
                sportType,
                playerTeams,
                matchType
            )
        }
    }
}
