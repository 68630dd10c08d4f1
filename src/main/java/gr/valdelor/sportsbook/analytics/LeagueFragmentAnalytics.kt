/*
 * Builds analytics event objects for league screen actions. Each public factory in the companion
 * creates a new LeagueFragmentAnalytics and fills its name and metadata bundle, then returns it
 * for the caller to use. The dropdown, dropdown selection and tab click events all go through
 * leagueAnalyticsEvent. They share the Leagues_Redesign name and category and differ only in their
 * action text and whether a selection name is attached. Pre-event clicks use a separate builder
 * with their own name and category, a fixed action, and extra pageType and event_name keys.
 */
package gr.valdelor.sportsbook.analytics

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

/**
 * Every instance, including those made inside the factories, is built with the LocalConfiguration
 * and SbCasinoUserHelper singletons.
 */
class LeagueFragmentAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        private const val LEAGUE_REDESIGN_CATEGORY = "Leagues Redesign"
        private const val LEAGUE_REDESIGN_NAME = "Leagues_Redesign"
        private const val LEAGUE_PRE_EVENT_CATEGORY = "Pre Event Clicks"
        private const val LEAGUE_PRE_EVENT_NAME = "PreEventClicks"
        private const val SPORT_TYPE_TAG = "sportType"
        private const val SELECTION_NAME_TAG = "selectionName"
        private const val PAGE_TYPE_TAG = "League"
        private const val DROPDOWN_ACTION = "League Dropdown"
        private const val SELECTION_ACTION = "League Selection"
        private const val TAB_CLICK_ACTION = "Tab Click"
        /**
         * This holds the same text as PAGE_TYPE_TAG, but it fills event_action while PAGE_TYPE_TAG
         * fills pageType.
         */
        private const val PRE_EVENT_CLICK_ACTION = "League"


        /**
         * No selectionName is passed, so the resulting bundle has no selectionName key at all.
         */
        fun getLeagueDropdownActionAnalytics(eventLabel: String, sportType: String): AnalyticsEvent {
            return leagueAnalyticsEvent(
                eventLabel = eventLabel,
                eventAction = DROPDOWN_ACTION,
                sportType = sportType
            )
        }

        fun getLeagueSelectedFromDropdownActionAnalytics(
            eventLabel: String,
            sportType: String,
            selectionName: String
        ): AnalyticsEvent {
            return leagueAnalyticsEvent(
                eventLabel = eventLabel,
                eventAction = SELECTION_ACTION,
                sportType = sportType,
                selectionName = selectionName
            )
        }

        fun getTabClickActionAnalytics(
            eventLabel: String,
            sportType: String,
            selectionName: String
        ): AnalyticsEvent {
            return leagueAnalyticsEvent(
                eventLabel = eventLabel,
                eventAction = TAB_CLICK_ACTION,
                sportType = sportType,
                selectionName = selectionName
            )
        }

        fun getPreEventClickAnalytics(
            eventName: String,
            leagueName: String,
            sportType: String
        ): AnalyticsEvent {
            return leaguePreEventAnalyticsEvent(
                eventName = eventName,
                leagueName = leagueName,
                sportType = sportType
            )
        }

        /**
         * When selectionName is null the key is left out rather than written empty. For example,
         * the dropdown factory called with label "Football" and sport "FOOT" yields name
         * Leagues_Redesign with category, label, action "League Dropdown" and sportType set.
         */
        private fun leagueAnalyticsEvent(
            eventLabel: String,
            eventAction: String,
            sportType: String,
            selectionName: String? = null
        ): AnalyticsEvent {
            return (LeagueFragmentAnalytics()).apply {
                name = LEAGUE_REDESIGN_NAME
                metadata.putString("event_category", LEAGUE_REDESIGN_CATEGORY)
                metadata.putString("event_label", eventLabel)
                metadata.putString("event_action", eventAction)
                metadata.putString(SPORT_TYPE_TAG, sportType)
                selectionName?.let {
                    metadata.putString(SELECTION_NAME_TAG, it)
                }
            }
        }

        private fun leaguePreEventAnalyticsEvent(
            eventName: String,
            leagueName: String,
            sportType: String
        ): AnalyticsEvent {
            return (LeagueFragmentAnalytics()).apply {
                name = LEAGUE_PRE_EVENT_NAME
                metadata.putString("event_category", LEAGUE_PRE_EVENT_CATEGORY)
                metadata.putString("event_action", PRE_EVENT_CLICK_ACTION)
                // The label carries the league name, while the event's own name goes under
                // event_name below.
                metadata.putString("event_label", leagueName)
                metadata.putString(SPORT_TYPE_TAG, sportType)
                metadata.putString("pageType", PAGE_TYPE_TAG)
                metadata.putString("event_name", eventName)
            }
        }
    }
}
