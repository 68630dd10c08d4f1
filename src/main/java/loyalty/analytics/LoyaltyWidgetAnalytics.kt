/*
 * Builds analytics events for the loyalty widget. Each factory creates a new
 * LoyaltyWidgetAnalytics, whose init sets the LoyaltyWidget name and category. The factory then
 * adds an action from WidgetAction and the pageType taken from the given ScreenViewPage, so every
 * widget event records which screen hosted the click.
 */
package loyalty.analytics

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.screenview.ScreenViewPage

class LoyaltyWidgetAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    enum class WidgetAction constructor(val value: String) {
        PARTICIPATE("Participate"),
        OPEN("Open"),
        CONTRIBUTION_TOOLTIP("Tooltip Contribution");
    }

    init {
        name = "LoyaltyWidget"
        metadata.putString("event_category", "LoyaltyWidget")
    }

    companion object {
        fun getOpenLoyaltyClickEvent(screenViewPage: ScreenViewPage): LoyaltyWidgetAnalytics {
            val event = LoyaltyWidgetAnalytics()
            event.metadata.run {
                putString("event_action", WidgetAction.OPEN.value)
                putString("pageType", screenViewPage.pageType)
            }
            return event
        }

        fun getContributionTooltipClickEvent(screenViewPage: ScreenViewPage): LoyaltyWidgetAnalytics {
            val event = LoyaltyWidgetAnalytics()
            event.metadata.run {
                putString("event_action", WidgetAction.CONTRIBUTION_TOOLTIP.value)
                putString("pageType", screenViewPage.pageType)
            }
            return event
        }

        /**
         * The game name, not an outcome, goes in event_label; unlike the loyalty page's
         * participate event, no opt-in result or click location is recorded here.
         */
        fun getOptInButtonClickEvent(gameName: String, screenViewPage: ScreenViewPage): LoyaltyWidgetAnalytics {
            val event = LoyaltyWidgetAnalytics()
            event.metadata.run {
                putString("event_action", WidgetAction.PARTICIPATE.value)
                putString("event_label", gameName)
                putString("pageType", screenViewPage.pageType)
            }
            return event
        }
    }
}
