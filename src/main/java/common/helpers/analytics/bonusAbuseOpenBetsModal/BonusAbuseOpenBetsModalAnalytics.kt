/*
 * Builds the analytics event sent when the open-bets modal on the game page is closed. A companion
 * getter assembles the event with a fixed name, category and label plus the given action.
 */
package common.helpers.analytics.bonusAbuseOpenBetsModal

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class BonusAbuseOpenBetsModalAnalytics :
    AnalyticsEvent(
        LocalConfiguration.getInstance(),
        SbCasinoUserHelper.getInstance()
    ) {

    companion object {
        private const val EVENT_NAME = "OpenBets"

        private const val EVENT_CATEGORY = "OpenBets"
        private const val EVENT_LABEL = "GamePage"
        private const val EVENT_ACTION_CLOSE = "CLOSE"

        /**
         * This is a getter, not a stored value, so every read constructs a new event instance.
         */
        val closeOpenBetsModalAnalyticEvent: AnalyticsEvent get() = getBonusAbuseOpenBetsModalAnalyticEvent(EVENT_ACTION_CLOSE)

        private fun getBonusAbuseOpenBetsModalAnalyticEvent(eventAction: String): AnalyticsEvent {
            return BonusAbuseOpenBetsModalAnalytics().apply {
                name = EVENT_NAME
                metadata.apply {
                    putString("event_category", EVENT_CATEGORY)
                    putString("event_label", EVENT_LABEL)
                    putString("event_action", eventAction)
                }
            }
        }
    }
}
