/*
 * Builds the analytics event sent when a bet-of-the-day slider item is clicked.
 */
package common.helpers.analytics.betofday

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class BetOfDayAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()
) {
    companion object {
        fun betOfDayItemClicked(action: String?, position: Int, isLive: Boolean): AnalyticsEvent {
            val betOfDayEvent = BetOfDayAnalytics()
            betOfDayEvent.name = "betOfDay"
            // A null action is replaced by an empty string, so the event_action key is always
            // written.
            betOfDayEvent.metadata.putString("event_action", action ?: "")
            betOfDayEvent.metadata.putString("event_category", "betOfDay")
            // Position is zero-based, so the label shows position + 1; index 0 becomes banner
            // position 1.
            betOfDayEvent.metadata.putString("event_label", "clickMainSlider -GTM-bod-banner-position- ${position + 1}")
            // Live items report value 1, and all others report 2.
            betOfDayEvent.metadata.putInt("value", if (isLive) 1 else 2)
            return betOfDayEvent
        }
    }
}
