/*
 * Creates analytics events for the sportsbook markets page, covering tab clicks and
 * statistics-info clicks. Tab clicks go through getTabClickEvent and yield MarketsAnalytics
 * instances. The two statistics functions share a private builder and differ only in event_action:
 * live event page versus pre-event page. The public action and tag constants let callers pass in
 * matching strings.
 */
package common.helpers.analytics.markets

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.liveEvent.LiveEventAnalyticsEvent

class MarketsAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {

        private const val EVENT_CATEGORY_TAB_CLICKS = "Sportsbook Tab Clicks"
        private const val EVENT_NAME_TAB_CLICKS = "SportsbookTabClicks"
        private const val TAB_PARAM_SELECTED_TAB = "selectedTab"
        private const val EVENT_PARAM_MATCH_TYPE = "matchType"
        const val EVENT_ACTION_TAB_CLICK_LIVE_EVENT = "Live Event"
        const val EVENT_ACTION_TAB_CLICK_PRE_EVENT = "Pre Event"
        const val EVENT_ACTION_TAB_CLICK_LEAGUE = "League"
        const val SUB_TAB_TAG = "subTab"
        const val MAIN_TAB_TAG = "mainTab"

        /**
         * Helps to register all clicks on Markets page tabs
         *
         * @param action  : event action
         */
        fun getTabClickEvent(
            action: String,
            label: String?,
            sportType: String?,
            matchType: String?,
            selectedTabType: String? = "",
            clickOption: String? = ""
        ): AnalyticsEvent {
            // Nullable inputs are handled in two ways. Label, sportType and matchType fall back to
            // an empty string, so their keys are always present. clickOption and selectedTabType
            // are written only when non-null. For example, getTabClickEvent("League", null,
            // "Soccer", null) stores event_label "" and matchType "". Because the last two
            // parameters default to "", it also writes clickOption "" and selectedTab "".
            val event: AnalyticsEvent = MarketsAnalytics()
            event.name = EVENT_NAME_TAB_CLICKS
            event.metadata.run {
                putString("event_category", EVENT_CATEGORY_TAB_CLICKS)
                putString("event_action", action)
                putString("event_label", label ?: "")
                putString("sportType", sportType ?: "")
                putString(EVENT_PARAM_MATCH_TYPE, matchType ?: "")

                clickOption?.let { putString("clickOption", it) }
                selectedTabType?.let { putString(TAB_PARAM_SELECTED_TAB, selectedTabType) }
            }

            return event
        }

        private fun sportsStatisticsEvent(
            eventName: String?,
            eventCategory: String,
            eventAction: String,
            eventLabel: String?,
            clickOption: String?
        ): AnalyticsEvent {
            // Statistics events are built as LiveEventAnalyticsEvent, not MarketsAnalytics, even
            // for the pre-event page. A null name becomes an empty string, and a null label or
            // click option is stored as empty, so all four keys are always set.
            val event: AnalyticsEvent = LiveEventAnalyticsEvent()
            event.name = eventName?:""
            event.metadata.putString("event_label", eventLabel ?: "")
            event.metadata.putString("event_action", eventAction)
            event.metadata.putString("event_category", eventCategory)
            event.metadata.putString("clickOption", clickOption ?: "")
            return event
        }

        fun getLiveStatisticsInfo(marketCategoryName: String?,clickOptions: String?): AnalyticsEvent {
            return sportsStatisticsEvent(
                EVENT_NAME_STATISTICS_INFO,
                EVENT_CATEGORY_STATISTICS_INFO,
                EVENT_ACTION_LIVE_EVENT_PAGE,
                marketCategoryName,
                clickOptions
            )
        }

        fun getPreStatisticsInfo(marketCategoryName: String?,clickOptions: String?): AnalyticsEvent {
            return sportsStatisticsEvent(
                EVENT_NAME_STATISTICS_INFO,
                EVENT_CATEGORY_STATISTICS_INFO,
                EVENT_ACTION_PRE_EVENT_PAGE,
                marketCategoryName,
                clickOptions
            )
        }

        /**
         * These constants sit after their uses. Since they are compile-time consts in the same
         * companion, that order has no effect.
         */
        private const val EVENT_NAME_STATISTICS_INFO = "Statistics_Info"
        private const val EVENT_CATEGORY_STATISTICS_INFO = "Statistics Info"
        private const val EVENT_ACTION_PRE_EVENT_PAGE = "Pre-Event Page"
        private const val EVENT_ACTION_LIVE_EVENT_PAGE = "Live Event Page"
    }
}
