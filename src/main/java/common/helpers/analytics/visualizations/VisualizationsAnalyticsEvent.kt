/*
 * Builds analytics events for stats, pitch and stream interactions. Every public factory fills in
 * action and label and forwards the caller's sport, event, league and login values to
 * getVisualizationsAnalyticsEvent. That function always writes the same nine metadata keys,
 * turning missing values into empty strings. As a result, each event carries the full key set,
 * whichever factory made it. Each call returns a new instance with the fixed name and category.
 */
package common.helpers.analytics.visualizations

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.enums.AnalyticsPageType

class VisualizationsAnalyticsEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        private const val CATEGORY: String = "Visualizations"
        private const val STATS_ACTION_PRE: String = "Pre Stats"
        private const val STATS_ACTION_LIVE: String = "Live Stats"
        private const val STATS_LABEL_EVENT: String = "Event Page"
        private const val STATS_LABEL_EVENT_LIST: String = "Overall"
        private const val STATS_LABEL_MORE_BUTTON: String = "More Stats button"
        private const val PITCH_ACTION: String = "Pitch"
        private const val STREAM_ACTION: String = "Stream"
        private const val STREAM_LABEL_OPEN: String = "Click to expand Stream"
        private const val STREAM_LABEL_CLOSE: String = "Click to collapse Stream"
        private const val NAME: String = "Visualizations"
        /**
         * These three labels are public, unlike the other constants. getPitchClickEvent uses
         * LABEL_OPEN and LABEL_CLOSE as its label.
         */
        const val LABEL_OPEN_NEW_SCREEN: String = "Open New Page"
        const val LABEL_OPEN: String = "Click to Expand"
        const val LABEL_CLOSE: String = "Click to Collapse"
        
        /**
         * The metadata key strings do not match the constant names. The league name is stored
         * under matchType and the event name under playerTeams.
         */
        private const val KEY_LEAGUE_NAME: String = "matchType"
        private const val KEY_IS_LOGGED_IN: String = "loginStatus"
        private const val KEY_EVENT_NAME: String = "playerTeams"

        /**
         * label, clickOption and screenName default to empty strings. Factories that omit them
         * still write those keys, with "" as the value.
         */
        private fun getVisualizationsAnalyticsEvent(action: String, label: String = "", sportType: String?, eventName: String?, leagueName: String?, userLoggedIn: Boolean?, clickOption: String = "", screenName: String = ""): VisualizationsAnalyticsEvent {
            val instance = VisualizationsAnalyticsEvent()
            instance.name = NAME
            // apply returns the metadata bundle. The return inside also is a non-local return,
            // since also is inline, so the function returns the instance rather than the bundle.
            instance.metadata.apply {
                putString("event_category", CATEGORY)
                putString("event_action", action)
                putString("event_label", label)
                putString("sportType", sportType ?: "")
                putString(KEY_EVENT_NAME, eventName ?: "")
                putString(KEY_LEAGUE_NAME, leagueName ?: "")
                // Both null and false become "false". For example, userLoggedIn = null is recorded
                // as loginStatus "false".
                putString(KEY_IS_LOGGED_IN, if (userLoggedIn == true) "true" else "false")
                putString("clickOption", clickOption)
                putString("pageType", screenName)
            }.also { return instance }
        }

        /**
         * Shares the Pre Stats action with getPreListStatsClickEvent. The two differ only in
         * label, "Event Page" here and "Overall" there.
         */
        fun getPreStatsClickEvent(sportType: String?, eventName: String?, leagueName: String?, userLoggedIn: Boolean?): VisualizationsAnalyticsEvent {
            return getVisualizationsAnalyticsEvent(
                action = STATS_ACTION_PRE,
                label = STATS_LABEL_EVENT,
                sportType = sportType,
                eventName = eventName,
                leagueName = leagueName,
                userLoggedIn = userLoggedIn
            )
        }

        fun getPreListStatsClickEvent(sportType: String?, eventName: String?, leagueName: String?, userLoggedIn: Boolean?): VisualizationsAnalyticsEvent {
            return getVisualizationsAnalyticsEvent(
                action = STATS_ACTION_PRE,
                label = STATS_LABEL_EVENT_LIST,
                sportType = sportType,
                eventName = eventName,
                leagueName = leagueName,
                userLoggedIn = userLoggedIn
            )
        }

        /**
         * The label is whatever string the caller passes as openAction, written unchanged.
         */
        fun getLiveStatsClickEvent(openAction: String, sportType: String?, eventName: String?, leagueName: String?, userLoggedIn: Boolean?): VisualizationsAnalyticsEvent {
            return getVisualizationsAnalyticsEvent(
                action = STATS_ACTION_LIVE,
                label = openAction,
                sportType = sportType,
                eventName = eventName,
                leagueName = leagueName,
                userLoggedIn = userLoggedIn
            )
        }

        /**
         * This is the only factory that sets clickOption and pageType. pageType comes from
         * AnalyticsPageType.LIVE_EVENT.fragmentName.
         */
        fun getLiveStatsMoreButtonClickEvent(clickOption: String, sportType: String?, eventName: String?, leagueName: String?, userLoggedIn: Boolean?): VisualizationsAnalyticsEvent {
            return getVisualizationsAnalyticsEvent(
                action = STATS_ACTION_LIVE,
                label = STATS_LABEL_MORE_BUTTON,
                sportType = sportType,
                eventName = eventName,
                leagueName = leagueName,
                userLoggedIn = userLoggedIn,
                clickOption= clickOption,
                screenName = AnalyticsPageType.LIVE_EVENT.fragmentName
            )
        }

        /**
         * The label follows shouldOpen. true gives LABEL_OPEN ("Click to Expand"), and false gives
         * LABEL_CLOSE.
         */
        fun getPitchClickEvent(shouldOpen: Boolean, sportType: String?, eventName: String?, leagueName: String?, userLoggedIn: Boolean?): VisualizationsAnalyticsEvent {
            return getVisualizationsAnalyticsEvent(
                action = PITCH_ACTION,
                label = if (shouldOpen) LABEL_OPEN else LABEL_CLOSE,
                sportType = sportType,
                eventName = eventName,
                leagueName = leagueName,
                userLoggedIn = userLoggedIn
            )
        }

        /**
         * Uses its own stream labels rather than the shared LABEL_OPEN and LABEL_CLOSE. For
         * example, shouldOpen = false gives "Click to collapse Stream".
         */
        fun getStreamClickEvent(shouldOpen: Boolean, sportType: String?, eventName: String?, leagueName: String?, userLoggedIn: Boolean?): VisualizationsAnalyticsEvent {
            return getVisualizationsAnalyticsEvent(
                action = STREAM_ACTION,
                label = if (shouldOpen) STREAM_LABEL_OPEN else STREAM_LABEL_CLOSE,
                sportType = sportType,
                eventName = eventName,
                leagueName = leagueName,
                userLoggedIn = userLoggedIn
            )
        }
    }
}
