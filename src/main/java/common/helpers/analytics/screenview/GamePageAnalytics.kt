/*
 * Builds the pair of analytics events sent when a game page opens and closes. Both are
 * ScreenViewAnalytics instances named GamePage, told apart only by the value stored under the
 * action metadata key.
 */
package common.helpers.analytics.screenview

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class GamePageAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        private const val ACTION_OPEN = "open"
        private const val ACTION_CLOSE = "close"
        private const val EVENT_NAME_GAME_PAGE = "GamePage"

        /**
         * Creates a new event on each call, so a caller can add metadata without changing events
         * handed out earlier.
         */
        fun getGameOpenedAnalyticEvent(): AnalyticsEvent {
            return ScreenViewAnalytics().apply {
                name = EVENT_NAME_GAME_PAGE
                metadata.putString("action", ACTION_OPEN)
            }
        }

        fun getGameClosedAnalyticEvent(): AnalyticsEvent {
            return ScreenViewAnalytics().apply {
                name = EVENT_NAME_GAME_PAGE
                metadata.putString("action", ACTION_CLOSE)
            }
        }
    }
}
