/*
 * Builds analytics events for the live event screen, grouped into three families, each with a
 * fixed event name and category: notification (bell and toggle), event menu (market category,
 * expand-all, bet builder, incidents, navigation tabs) and market block (expand and pin). Every
 * public member passes its family's constants plus an action and a label to the private
 * sportsAnalyticsEvent. That function creates a new LiveEventAnalyticsEvent and writes
 * event_label, event_action and event_category into its metadata. Boolean and position parameters
 * are turned into fixed label strings before the call; only the market category selection passes
 * caller text as the label.
 */
package common.helpers.analytics.liveEvent

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class LiveEventAnalyticsEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        private const val EVENT_NAME_NOTIFICATION = "Live_Event_Notification"
        private const val EVENT_CATEGORY_NOTIFICATION = "Live Event Notification"
        private const val EVENT_ACTION_BELL = "Bell"
        private const val EVENT_LABEL_NOTIFICATION = "Clicked"
        private const val EVENT_ACTION_TOGGLE = "Toggle"
        private const val EVENT_LABEL_TOGGLE_ON = "ON"
        private const val EVENT_LABEL_TOGGLE_OFF = "OFF"

        private const val EVENT_NAME_EVENT_MENU = "Live_Event_Menu"
        private const val EVENT_CATEGORY_EVENT_MENU = "Live Event Menu"
        private const val EVENT_ACTION_EXPAND_ALL_MARKET_BUTTON = "Expand All Markets Button"
        private const val EVENT_LABEL_EXPANDED = "Expand"
        private const val EVENT_LABEL_COLLAPSED = "Collapse"
        private const val EVENT_ACTION_BET_BUILDER_TOGGLE = "Bet Builder Toggle"
        private const val EVENT_ACTION_EVENT_INCIDENTS = "Event Incidents"
        private const val EVENT_LABEL_INCIDENTS = "Open"
        private const val EVENT_ACTION_EVENT_NAVIGATION_TABS = "Event Navigation Tabs"
        private const val EVENT_LABEL_LIVE_NAVIGATION_TAB = "Live Markets"
        private const val EVENT_LABEL_OPEN_BETS_NAVIGATION_TAB = "Open Bets"
        private const val EVENT_ACTION_MARKET_CATEGORY_SELECTION = "Market Category Selection"

        private const val EVENT_NAME_MARKET_BLOCK = "Live_Market_Block"
        private const val EVENT_CATEGORY_MARKET_BLOCK = "Live Market Block"
        private const val EVENT_ACTION_EXPAND_MARKET_BUTTON = "Expand Market Button"
        private const val EVENT_ACTION_PIN_MARKET_BUTTON = "Pin Market Button"
        private const val EVENT_LABEL_PIN = "Pin"
        private const val EVENT_LABEL_UNPIN = "Unpin"


        // notification events
        private fun sportsAnalyticsEvent( eventName: String?, eventCategory: String, eventAction: String, eventLabel: String ): AnalyticsEvent {

            // A fresh event per call, so no state is shared between events; a null name becomes an
            // empty name, while category, action and label are written exactly as given.
            val event = LiveEventAnalyticsEvent()
            event.name = eventName ?: ""

            event.metadata.putString("event_label", eventLabel)
            event.metadata.putString("event_action", eventAction)
            event.metadata.putString("event_category", eventCategory)

            return event
        }

        /**
         * Getter property: each read builds a new bell-click event rather than reusing one.
         */
        val liveEventNotificationBell: AnalyticsEvent
            get() = sportsAnalyticsEvent(EVENT_NAME_NOTIFICATION, EVENT_CATEGORY_NOTIFICATION, EVENT_ACTION_BELL, EVENT_LABEL_NOTIFICATION)

        fun getLiveEventNotificationToggle(isChecked: Boolean ): AnalyticsEvent {
            // true maps to "ON" and false to "OFF"; getBetBuilderToggle reuses the same two labels
            // under the event menu name and the bet builder action.
            val eventLabel = if (isChecked) EVENT_LABEL_TOGGLE_ON else EVENT_LABEL_TOGGLE_OFF
            return sportsAnalyticsEvent(EVENT_NAME_NOTIFICATION, EVENT_CATEGORY_NOTIFICATION, EVENT_ACTION_TOGGLE, eventLabel)
        }

        //Event Menu
        fun getLiveMarketCategorySelection(marketCategoryName: String): AnalyticsEvent =
            sportsAnalyticsEvent(EVENT_NAME_EVENT_MENU, EVENT_CATEGORY_EVENT_MENU, EVENT_ACTION_MARKET_CATEGORY_SELECTION, marketCategoryName)

        fun getExpandCollapseAllMarketsButton(isCollapsed: Boolean): AnalyticsEvent {
            // Here the flag means collapsed, so true gives "Collapse";
            // getEventExpandCollapseMarket reads its flag the other way round, with true giving
            // "Expand".
            val eventLabel = if (isCollapsed) EVENT_LABEL_COLLAPSED else EVENT_LABEL_EXPANDED
            return sportsAnalyticsEvent(EVENT_NAME_EVENT_MENU, EVENT_CATEGORY_EVENT_MENU, EVENT_ACTION_EXPAND_ALL_MARKET_BUTTON, eventLabel)
        }

        fun getBetBuilderToggle(state: Boolean): AnalyticsEvent{
            val eventLabel = if (state) EVENT_LABEL_TOGGLE_ON else EVENT_LABEL_TOGGLE_OFF
            return sportsAnalyticsEvent(EVENT_NAME_EVENT_MENU, EVENT_CATEGORY_EVENT_MENU, EVENT_ACTION_BET_BUILDER_TOGGLE, eventLabel)
        }

        /**
         * The label is fixed at "Open"; this class has no closing counterpart for incidents.
         */
        val eventIncidents: AnalyticsEvent get() {
            return sportsAnalyticsEvent(EVENT_NAME_EVENT_MENU, EVENT_CATEGORY_EVENT_MENU, EVENT_ACTION_EVENT_INCIDENTS, EVENT_LABEL_INCIDENTS)
        }

        /**
         * For example, tabPosition 1 yields "Open Bets", while 0, 2 or a negative value all yield
         * "Live Markets".
         */
        fun getEventNavigationTab(tabPosition: Int): AnalyticsEvent{
            val eventLabel = when(tabPosition){
                // tab 1 is the open bets tab, every other position counts as live markets
                1 -> EVENT_LABEL_OPEN_BETS_NAVIGATION_TAB

                else -> EVENT_LABEL_LIVE_NAVIGATION_TAB
            }
            return sportsAnalyticsEvent(EVENT_NAME_EVENT_MENU, EVENT_CATEGORY_EVENT_MENU, EVENT_ACTION_EVENT_NAVIGATION_TABS, eventLabel)
        }

        // Market block
        fun getEventExpandCollapseMarket(state: Boolean): AnalyticsEvent{
            // true means expanded; the event goes under the market block name and category, not
            // the event menu ones used by the expand-all button.
            val eventLabel = if (state) EVENT_LABEL_EXPANDED else EVENT_LABEL_COLLAPSED
            return sportsAnalyticsEvent(EVENT_NAME_MARKET_BLOCK, EVENT_CATEGORY_MARKET_BLOCK, EVENT_ACTION_EXPAND_MARKET_BUTTON, eventLabel)
        }

        fun getEventPinMarket(state: Boolean): AnalyticsEvent{
            // true reports "Pin" and false "Unpin"; like the expand event, it uses the name
            // "Live_Market_Block".
            val eventLabel = if (state) EVENT_LABEL_PIN else EVENT_LABEL_UNPIN
            return sportsAnalyticsEvent(EVENT_NAME_MARKET_BLOCK, EVENT_CATEGORY_MARKET_BLOCK, EVENT_ACTION_PIN_MARKET_BUTTON, eventLabel)
        }

    }
}
