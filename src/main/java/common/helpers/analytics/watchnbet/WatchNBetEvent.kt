/*
 * Builds the open and close events for one feature. Both share a name and category and differ only
 * in action. No label is written. Each call returns a new instance.
 */
package common.helpers.analytics.watchnbet

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class WatchNBetEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {

        private const val EVENT_NAME = "WatchandBet"
        private const val EVENT_CATEGORY = "Watch and Bet"
        private const val BET_NOW_OPEN_ACTION = "Bet Now Open"
        private const val BET_NOW_CLOSE_ACTION = "Bet Now Close"

        fun getWatchNBetOpenEvent(): WatchNBetEvent {
            val watchNBetOpen = WatchNBetEvent()
            watchNBetOpen.name = EVENT_NAME

            watchNBetOpen.metadata.putString("event_category", EVENT_CATEGORY)
            watchNBetOpen.metadata.putString("event_action", BET_NOW_OPEN_ACTION)

            return watchNBetOpen
        }

        /**
         * Mirrors getWatchNBetOpenEvent, except that it records BET_NOW_CLOSE_ACTION as the
         * action.
         */
        fun getWatchNBetCloseEvent(): WatchNBetEvent {
            val watchNBetOpen = WatchNBetEvent()
            watchNBetOpen.name = EVENT_NAME

            watchNBetOpen.metadata.putString("event_category", EVENT_CATEGORY)
            watchNBetOpen.metadata.putString("event_action", BET_NOW_CLOSE_ACTION)

            return watchNBetOpen
        }
    }
}
