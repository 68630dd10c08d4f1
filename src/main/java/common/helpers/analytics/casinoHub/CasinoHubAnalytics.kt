/*
 * Creates click events for the bottom navigation hub's search entry and shortcuts. Each public
 * function passes one fixed label to a private builder. That builder makes a new event with a
 * constant name, category and "Hub Clicks" action. The label is therefore the only metadata that
 * differs between these events, so adding a shortcut needs only a new label constant and a
 * function that passes it.
 */
package common.helpers.analytics.casinoHub

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoHubAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {

    companion object {
        private const val EVENT_NAME = "BottomNavigationMenuClicks"
        private const val EVENT_CATEGORY = "BottomNavigationMenuClicks"
        private const val EVENT_ACTION_HUB_CLICKS = "Hub Clicks"

        /**
         * Labels are written as they stand. This one is capitalised, while the shortcut labels are
         * lower case.
         */
        private const val EVENT_LABEL_SEARCH = "Search"
        private const val EVENT_LABEL_SPORTS = "sports"
        private const val EVENT_LABEL_LIVE_BETTING = "livebetting"
        private const val EVENT_LABEL_VIRTUALS = "virtuals"
        private const val EVENT_LABEL_FANTASY = "fantasy"
        private const val EVENT_LABEL_LEAGUES = "leagues"
        private const val EVENT_LABEL_PLAYER_BETS = "playerbets"
        private const val EVENT_LABEL_MASTER = "master"
        private const val EVENT_LABEL_OFFERS = "offers"

        fun sportsShortcutClicked(): AnalyticsEvent {
            return getCasinoHubAnalyticsEvent(EVENT_LABEL_SPORTS)
        }

        fun liveBettingShortcutClicked(): AnalyticsEvent {
            return getCasinoHubAnalyticsEvent(EVENT_LABEL_LIVE_BETTING)
        }

        fun virtualsShortcutClicked(): AnalyticsEvent {
            return getCasinoHubAnalyticsEvent(EVENT_LABEL_VIRTUALS)
        }

        fun fantasyShortcutClicked(): AnalyticsEvent {
            return getCasinoHubAnalyticsEvent(EVENT_LABEL_FANTASY)
        }

        /**
         * Reports the plain "leagues" label.
         */
        fun uctLeaguesShortcutClicked(): AnalyticsEvent {
            return getCasinoHubAnalyticsEvent(EVENT_LABEL_LEAGUES)
        }

        fun searchClicked(): AnalyticsEvent {
            return getCasinoHubAnalyticsEvent(EVENT_LABEL_SEARCH)
        }

        fun playerBetsShortcutClicked(): AnalyticsEvent {
            return getCasinoHubAnalyticsEvent(EVENT_LABEL_PLAYER_BETS)
        }

        /**
         * Reports the label "master".
         */
        fun sportsCallerMasterShortcutClicked(): AnalyticsEvent {
            return getCasinoHubAnalyticsEvent(EVENT_LABEL_MASTER)
        }

        fun offersEntryPointClicked(): AnalyticsEvent {
            return getCasinoHubAnalyticsEvent(EVENT_LABEL_OFFERS)
        }

        /**
         * Sets the name and the three event metadata keys. The caller chooses only the label.
         */
        private fun getCasinoHubAnalyticsEvent(label: String): AnalyticsEvent {
            val analyticsEvent = CasinoHubAnalytics()
            analyticsEvent.name = EVENT_NAME
            analyticsEvent.metadata.putString("event_action", EVENT_ACTION_HUB_CLICKS)
            analyticsEvent.metadata.putString("event_category", EVENT_CATEGORY)
            analyticsEvent.metadata.putString("event_label", label)

            return analyticsEvent
        }
    }
}
