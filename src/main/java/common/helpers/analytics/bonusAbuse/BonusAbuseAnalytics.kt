/*
 * Creates bonus-abuse analytics events for a game page. The three public factories differ only in
 * the event_action they pass to one private builder. That builder sets the event name plus a fixed
 * category and label on a fresh instance.
 */
package common.helpers.analytics.bonusAbuse

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class BonusAbuseAnalytics: AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        private const val EVENT_NAME = "BonusAbuse"
        private const val EVENT_CATEGORY = "Bonus Abuse"
        private const val EVENT_LABEL = "GamePage"
        private const val EVENT_ACTION_POP_UP_VIEWS = "POP UP VIEWS"
        private const val EVENT_ACTION_BACK_TO_LOBBY = "BACK TO LOBBY"
        private const val EVENT_ACTION_CANCEL_BONUS = "CANCEL BONUS"

        fun getPopUpViewsAnalyticEvent(): AnalyticsEvent {
            return getBonusAbuseAnalyticEvent(EVENT_ACTION_POP_UP_VIEWS)
        }

        fun getBackToLobbyAnalyticEvent(): AnalyticsEvent {
            return getBonusAbuseAnalyticEvent(EVENT_ACTION_BACK_TO_LOBBY)
        }

        fun getCancelBonusAnalyticEvent(): AnalyticsEvent {
            return getBonusAbuseAnalyticEvent(EVENT_ACTION_CANCEL_BONUS)
        }

        /**
         * Unlike BettingActivityEvent, this builder sets name explicitly and returns the base
         * AnalyticsEvent type. Callers therefore see only AnalyticsEvent members.
         */
        private fun getBonusAbuseAnalyticEvent(eventAction: String): AnalyticsEvent {
            val bonusAbuse: AnalyticsEvent = BonusAbuseAnalytics()
            bonusAbuse.name = EVENT_NAME
            bonusAbuse.metadata.putString("event_category", EVENT_CATEGORY)
            bonusAbuse.metadata.putString("event_label", EVENT_LABEL)
            bonusAbuse.metadata.putString("event_action", eventAction)
            return bonusAbuse
        }
    }
}
