/*
 * Builds analytics events for the three answers to the bonus-cancellation prompt on the game page.
 * Each public getter calls one private factory with its own action constant. The resulting events
 * share name, category and label and differ only in event_action.
 */
package common.helpers.analytics.bonusCancelation

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class BonusCancellationAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_NAME = "BonusCancelation"

        private const val EVENT_CATEGORY = "Bonus Cancelation"
        private const val EVENT_LABEL = "GamePage"
        private const val EVENT_ACTION_YES = "YES"
        private const val EVENT_ACTION_NO = "NO"
        private const val EVENT_ACTION_CLOSE = "CLOSE"

        /**
         * Each read of these getters builds a new event and nothing is cached, so filling in one
         * event's metadata leaves later reads unaffected.
         */
        val bonusCancellationYes: AnalyticsEvent
            get() = getBonusCancellationAnalyticEvent(EVENT_ACTION_YES)

        val bonusCancellationNo: AnalyticsEvent
            get() = getBonusCancellationAnalyticEvent(EVENT_ACTION_NO)

        val bonusCancellationClose: AnalyticsEvent
            get() = getBonusCancellationAnalyticEvent(EVENT_ACTION_CLOSE)

        private fun getBonusCancellationAnalyticEvent(eventAction: String): AnalyticsEvent {
            return BonusCancellationAnalytics().apply {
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
