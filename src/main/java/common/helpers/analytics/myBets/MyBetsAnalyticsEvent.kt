/*
 * Produces My Bets analytics events: expand, stream, pitch, pin and notification toggles, tab
 * clicks, filters, rebet and sharing actions, and booking-code sharing. Every event starts in
 * getMyBetsAnalyticsEvent, which fixes the name and category and sets event_action and an optional
 * event_label. Private mid-level helpers then add betType, and public wrappers add the tab label
 * on top. The constructor is private, so instances come only from the companion factories and the
 * nested ShareBookingCode objects. Tab ids are turned into label text by getTabName.
 */
package common.helpers.analytics.myBets

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

/**
 * The private constructor forces callers through the companion factories, so name and category are
 * always set.
 */
class MyBetsAnalyticsEvent private constructor() : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {

    companion object {
        private const val EVENT_NAME = "MyBets"
        private const val EVENT_CATEGORY = "My Bets"

        /**
         * These keys are public so code outside this class can use the same key strings.
         */
        const val BET_TYPE_KEY = "betType"
        const val SELECTED_TAB_KEY = "selectedTab"

        private const val EXPAND_ACTION = "Expand"
        private const val COLLAPSE_ACTION = "Collapse"
        private const val TAB_CLICK_ACTION = "Tab Click"
        private const val OPEN_STREAM_ACTION = "Open Stream"
        private const val CLOSE_STREAM_ACTION = "Close Stream"
        private const val OPEN_PITCH_ACTION = "Open Pitch"
        private const val CLOSE_PITCH_ACTION = "Close Pitch"
        private const val PIN_ACTION = "Pin"
        private const val UNPIN_ACTION = "Unpin"
        private const val SUBSCRIBE_ACTION = "Subscribe"
        private const val UNSUBSCRIBE_ACTION = "UnSubscribe"
        const val SHARE_YOUR_BET_ACTION = "Share your bet"
        const val SHARE_IT_ACTION = "Share it"

        private const val MY_BETS_OPEN_TAB = "Open"
        private const val MY_BETS_SETTLED_TAB = "Settled"
        private const val MY_BETS_LIVE_OPEN_TAB = "Live Open Bets"

        private const val LIVE_FILTER_ACTION = "Live Filter"
        private const val CASHOUT_FILTER_ACTION = "Cashout Filter"

        private const val SETTLED_BETS_FILTER_ACTION = "Settled Bets Filter"

        private const val FINAL_SCORE_ACTION = "Final Score"

        const val SHARE_SCREENSHOT = "Share screenshot"
        const val SHARE_LINK = "Share link"

        const val HIDE_AMOUNTS_ON = "Hide Amounts - ON"
        const val HIDE_AMOUNTS_OFF = "Hide Amounts - OFF"

        private const val REBET_ACTION = "Rebet"

        private const val AI_CARDS_ACTION = "Ai Cards"

        /**
         * Base for every event in this class. It writes the name and category, then event_label
         * only when a label is given, then event_action. Passing null leaves out the label key
         * entirely. Passing an empty string, as getTabName can return, stores an empty label
         * instead.
         */
        private fun getMyBetsAnalyticsEvent(
            eventAction: String,
            eventLabel: String? = null
        ): MyBetsAnalyticsEvent {
            val event = MyBetsAnalyticsEvent()
            event.name = EVENT_NAME
            event.metadata.putString("event_category", EVENT_CATEGORY)
            // The let skips the label on null. The toggle helpers rely on this and set the label
            // themselves after this call returns.
            eventLabel?.let {
                event.metadata.putString("event_label", eventLabel)
            }
            event.metadata.putString("event_action", eventAction)
            return event
        }

        /**
         * Maps the boolean to Expand or Collapse and records the bet type but sets no label. Each
         * public toggle wrapper must add the tab label afterwards.
         */
        private fun getExpandedEvent(expand: Boolean, betType: String): MyBetsAnalyticsEvent {
            val event = getMyBetsAnalyticsEvent(if (expand) EXPAND_ACTION else COLLAPSE_ACTION)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        private fun getTabClickEvent(): MyBetsAnalyticsEvent {
            return getMyBetsAnalyticsEvent(TAB_CLICK_ACTION)
        }

        /**
         * Settled-tab expand or collapse. For example, expand=false gives event_action Collapse,
         * event_label Settled and the given betType.
         */
        fun getSettledToggleEvent(
            expand: Boolean,
            betType: String
        ): MyBetsAnalyticsEvent {
            val event = getExpandedEvent(expand, betType)
            event.metadata.putString("event_label", MY_BETS_SETTLED_TAB)
            return event
        }

        fun getOpenToggleEvent(expand: Boolean, betType: String): MyBetsAnalyticsEvent {
            val event = getExpandedEvent(expand, betType)
            event.metadata.putString("event_label", MY_BETS_OPEN_TAB)
            return event
        }

        fun getLiveOpenToggleEvent(expand: Boolean, betType: String): MyBetsAnalyticsEvent {
            val event = getExpandedEvent(expand, betType)
            event.metadata.putString("event_label", MY_BETS_LIVE_OPEN_TAB)
            return event
        }

        /**
         * Tab click events carry only an action and a label, with no bet type.
         */
        fun getSettledTabClickEvent(): MyBetsAnalyticsEvent {
            val event = getTabClickEvent()
            event.metadata.putString("event_label", MY_BETS_SETTLED_TAB)
            return event
        }

        fun getOpenTabClickEvent(): MyBetsAnalyticsEvent {
            val event = getTabClickEvent()
            event.metadata.putString("event_label", MY_BETS_OPEN_TAB)
            return event
        }

        /**
         * The parameters are (betType, isEnabled), the reverse of getToggleStreamOpenBetsEvent,
         * which passes them in this helper's order.
         */
        private fun getToggleStreamEvent(
            betType: String,
            isEnabled: Boolean
        ): MyBetsAnalyticsEvent {
            val event = getMyBetsAnalyticsEvent(if (isEnabled) OPEN_STREAM_ACTION else CLOSE_STREAM_ACTION)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        fun getToggleStreamOpenBetsEvent(
            isEnabled: Boolean,
            betType: String
        ): MyBetsAnalyticsEvent {
            val event = getToggleStreamEvent(betType, isEnabled)
            event.metadata.putString("event_label", MY_BETS_OPEN_TAB)
            return event
        }

        private fun getTogglePitchEvent(
            isEnabled: Boolean,
            betType: String
        ): MyBetsAnalyticsEvent {
            val event = getMyBetsAnalyticsEvent(if (isEnabled) OPEN_PITCH_ACTION else CLOSE_PITCH_ACTION)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        fun getTogglePitchOpenBetsEvent(
            isEnabled: Boolean,
            betType: String
        ): MyBetsAnalyticsEvent {
            val event = getTogglePitchEvent(isEnabled, betType)
            event.metadata.putString("event_label", MY_BETS_OPEN_TAB)
            return event
        }

        /**
         * Pin and unpin share one helper. The open and live-open wrappers differ only in the label
         * written after it.
         */
        private fun getTogglePinEvent(
            isPinned: Boolean,
            betType: String
        ): MyBetsAnalyticsEvent {
            val event = getMyBetsAnalyticsEvent(if (isPinned) PIN_ACTION else UNPIN_ACTION)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        fun getTogglePinOpenBetsEvent(
            isPinned: Boolean,
            betType: String
        ): MyBetsAnalyticsEvent {
            val event = getTogglePinEvent(isPinned, betType)
            event.metadata.putString("event_label", MY_BETS_OPEN_TAB)
            return event
        }

        fun getTogglePinLiveOpenBetsEvent(
            isPinned: Boolean,
            betType: String
        ): MyBetsAnalyticsEvent {
            val event = getTogglePinEvent(isPinned, betType)
            event.metadata.putString("event_label", MY_BETS_LIVE_OPEN_TAB)
            return event
        }

        /**
         * Despite its name, the isPinned flag here selects Subscribe when true and UnSubscribe
         * when false.
         */
        private fun getToggleNotificationEvent(
            isPinned: Boolean,
            betType: String
        ): MyBetsAnalyticsEvent {
            val event = getMyBetsAnalyticsEvent(if (isPinned) SUBSCRIBE_ACTION else UNSUBSCRIBE_ACTION)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        fun getToggleNotificationOpenBetsEvent(
            isPinned: Boolean,
            betType: String
        ): MyBetsAnalyticsEvent {
            val event = getToggleNotificationEvent(isPinned, betType)
            event.metadata.putString("event_label", MY_BETS_OPEN_TAB)
            return event
        }


        /**
         * Filter toggles store their state as the label, true as On and false as Off, with no bet
         * type.
         */
        fun getLiveFilterToggleEvent(toggle: Boolean): MyBetsAnalyticsEvent {
            return getMyBetsAnalyticsEvent(LIVE_FILTER_ACTION, if (toggle) "On" else "Off")
        }

        fun getCashoutFilterToggleEvent(toggle: Boolean): MyBetsAnalyticsEvent {
            return getMyBetsAnalyticsEvent(CASHOUT_FILTER_ACTION, if (toggle) "On" else "Off")
        }

        fun getFinalScoreClickEvent(): MyBetsAnalyticsEvent {
            return getMyBetsAnalyticsEvent(FINAL_SCORE_ACTION)
        }

        /**
         * The settled result string is used as the label as given.
         */
        fun getSettledFilterClickEvent(settledResult: String): MyBetsAnalyticsEvent {
            return getMyBetsAnalyticsEvent(SETTLED_BETS_FILTER_ACTION, settledResult)
        }

        /**
         * The tab label is written twice, as event_label and as selectedTab. For a tab id other
         * than 0 or 2, both hold an empty string rather than being left out.
         */
        fun getRebetClickEvent(tabId: Int, betType: String): MyBetsAnalyticsEvent {
            val tabLabel = getTabName(tabId)
            val event = getMyBetsAnalyticsEvent(REBET_ACTION, tabLabel)
            event.metadata.putString(SELECTED_TAB_KEY, tabLabel)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        /**
         * Same layout as the rebet event; only the action differs.
         */
        fun getShareBetClickEvent(tabId: Int, betType: String): MyBetsAnalyticsEvent {
            val tabLabel = getTabName(tabId)
            val event = getMyBetsAnalyticsEvent(SHARE_IT_ACTION, tabLabel)
            event.metadata.putString(SELECTED_TAB_KEY, tabLabel)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        /**
         * Unlike the share-it event, the label here names the share method, and the tab is
         * recorded only under selectedTab.
         */
        fun getShareLinkClickEvent(tabId: Int, betType: String): MyBetsAnalyticsEvent {
            val tabLabel = getTabName(tabId)
            val event = getMyBetsAnalyticsEvent(SHARE_YOUR_BET_ACTION, SHARE_LINK)
            event.metadata.putString(SELECTED_TAB_KEY, tabLabel)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        fun getShareScreenshotClickEvent(tabId: Int, betType: String): MyBetsAnalyticsEvent {
            val tabLabel = getTabName(tabId)
            val event = getMyBetsAnalyticsEvent(SHARE_YOUR_BET_ACTION, SHARE_SCREENSHOT)
            event.metadata.putString(SELECTED_TAB_KEY, tabLabel)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        /**
         * Hide Amounts is logged under the Share your bet action, with the toggle state folded
         * into the label: true gives Hide Amounts - ON.
         */
        fun getHideAmountsToggleEvent(tabId: Int, betType: String, toggle: Boolean): MyBetsAnalyticsEvent {
            val tabLabel = getTabName(tabId)
            val event = getMyBetsAnalyticsEvent(SHARE_YOUR_BET_ACTION, if (toggle) HIDE_AMOUNTS_ON else HIDE_AMOUNTS_OFF)
            event.metadata.putString(SELECTED_TAB_KEY, tabLabel)
            event.metadata.putString(BET_TYPE_KEY, betType)
            return event
        }

        /**
         * The label is fixed to Settled, and no tab id or bet type is taken.
         */
        fun getAiCardsClickEvent(): MyBetsAnalyticsEvent {
            return getMyBetsAnalyticsEvent(AI_CARDS_ACTION, MY_BETS_SETTLED_TAB)
        }

        // Tab id 0 is the open bets tab, 2 the settled bets tab
        private fun getTabName(tabId: Int): String {
            // Any other id, including 1, maps to an empty string, which callers still write as a
            // value.
            return when (tabId) {
                0 -> MY_BETS_OPEN_TAB
                2 -> MY_BETS_SETTLED_TAB
                else -> ""
            }
        }
    }

    /**
     * Each subclass object holds one fixed label. generateEvent builds a new event on every call,
     * using the Share Booking Code action and that label. Because this class is nested, it can
     * reach the outer companion's private builder.
     */
    sealed class ShareBookingCode(private val label: String) {
        companion object {
            private const val SHARE_BOOKING_CODE_ACTION = "Share Booking Code"
            private const val COPY_CODE_LABEL = "Copy Code"
            private const val LOAD_CODE_LABEL = "Load Code"
            private const val SHARE_CODE_LABEL = "Share Code"
            private const val BOOK_CODE_LABEL = "Book Code"
        }
        fun generateEvent(): MyBetsAnalyticsEvent {
            return getMyBetsAnalyticsEvent(SHARE_BOOKING_CODE_ACTION, label)
        }

        /**
         * Callers use CopyCode.generateEvent() and the like, and the sealed hierarchy limits the
         * labels to these four objects.
         */
        object CopyCode: ShareBookingCode(COPY_CODE_LABEL)

        object LoadCode: ShareBookingCode(LOAD_CODE_LABEL)

        object ShareCode: ShareBookingCode(SHARE_CODE_LABEL)

        object BookCode: ShareBookingCode(BOOK_CODE_LABEL)
    }
}
