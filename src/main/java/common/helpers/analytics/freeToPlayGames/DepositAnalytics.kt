/*
 * Builds the analytics event sent when a deposit action is taken on the incentive games error
 * page. The init block sets the event name and category for every instance. The companion factory
 * then adds the action, label, casino type and page type to the same metadata bundle.
 */
package common.helpers.analytics.freeToPlayGames

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

/**
 * free to play incentive games analytics
 */
class DepositAnalytics : AnalyticsEvent(
        LocalConfiguration.getInstance(),
        SbCasinoUserHelper.getInstance()
) {

    init {
        name = "DepositClicks"
        metadata.putString("event_category", "Deposit Clicks")
    }

    enum class Action(val value: String, val label: String) {
        INCENTIVE_DEPOSIT("Incentive Games - Error Page", "DepositAction");
    }

    companion object {
        fun getIncentiveDepositActionEvent(casinoType: String, pageType: String): DepositAnalytics {
            val depositAnalytics = DepositAnalytics()
            val action = Action.INCENTIVE_DEPOSIT

            depositAnalytics.metadata.putString("event_action", action.value)
            depositAnalytics.metadata.putString("event_label", action.label)
            // Reuses the casino type key from FreeToPlayGameAnalytics, so both event kinds report
            // this value under the same key.
            depositAnalytics.metadata.putString(FreeToPlayGameAnalytics.CASINO_TYPE_KEY, casinoType)
            depositAnalytics.metadata.putString("pageType", pageType)

            return depositAnalytics
        }
    }
}
