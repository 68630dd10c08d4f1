/*
 * Builds analytics events for the virtual stadium. Each public companion function fixes the event
 * name, category and label for one kind of interaction and hands the rest to a private builder.
 * That builder creates a fresh instance and copies every value into its metadata as strings.
 * virtualStadiumAnalytic covers chat interactions, with the caller choosing the action and label,
 * such as the public action and label constants below. virtualStadiumBettingAnalytic covers adding
 * a selection to the bet slip. Each call returns a new event and shares no state, so events can be
 * built in any order.
 */
package common.helpers.analytics.virtualStadium

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.screenview.ScreenViewPage

/**
 * Passes the LocalConfiguration and SbCasinoUserHelper singletons to AnalyticsEvent, so every
 * instance created by the companion builders gets them without the caller supplying anything.
 */
class VirtualStadiumAnalyticsEvent :
    AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        /**
         * Metadata key for the caller-supplied eventName, which is kept separate from the event's
         * own name field; the builders set that field from their event argument.
         */
        private const val PARAM_KEY_EVENT_NAME = "eventName"

        const val VS_VIRTUAL_STADIUM_TYPE_COPY_BET = "Copy Bet"

        const val VS_VIRTUAL_STADIUM_TYPE_INCIDENTS = "Incidents"

        private const val VS_EVENT_CATEGORY = "Virtual_Stadium_Chat"

        private const val VS_EVENT_NAME = "Virtual_Stadium_Chat"

        const val VS_EVENT_ACTION_EMOJI_CLICK = "emojiClick"

        const val VS_EVENT_ACTION_OPEN_QUOTE_MESSAGE = "openQuoteMessageClick"

        const val VS_EVENT_ACTION_CLOSE_QUOTE_MESSAGE = "closeQuoteMessageClick"

        const val VS_EVENT_ACTION_OPEN_REPORT_MESSAGE = "openReportMessageClick"

        const val VS_EVENT_ACTION_CLOSE_REPORT_MESSAGE = "closeReportMessageClick"

        const val VS_EVENT_ACTION_COLLAPSE_BETSLIP_IN_QUOTE_MESSAGE =
            "collapseBetSlipInQuotedMessageClick"

        const val VS_EVENT_ACTION_EXPAND_BETSLIP_IN_QUOTE_MESSAGE =
            "expandBetSlipInQuotedMessageClick"

        const val VS_EVENT_ACTION_COLLAPSE_BETSLIP_IN_CHAT = "collapseBetSlipInChatMessageClick"

        const val VS_EVENT_ACTION_EXPAND_BETSLIP_IN_CHAT = "expandBetSlipInChatMessageClick"

        const val VS_EVENT_ACTION_SELECT_BETSLIP = "selectBetSlipClick"

        const val VS_EVENT_ACTION_OPEN_BETSLIP_SHARE_LIST = "openBetSlipShareListClick"

        const val VS_EVENT_ACTION_CLOSE_BETSLIP_SHARE_LIST = "closeBetSlipShareListClick"

        const val VS_EVENT_ACTION_HIDE_STAKE = "hideStakeClick"

        const val VS_EVENT_ACTION_SHOW_STAKE = "showStakeClick"

        const val VS_EVENT_ACTION_OPEN_MESSAGE_DRAWER = "openMessageDrawerClick"

        const val VS_EVENT_ACTION_CLOSE_MESSAGE_DRAWER = "closeMessageDrawerClick"

        const val VS_EVENT_ACTION_SCROLL_TO_BOTTOM = "scrollToBottomButtonClick"

        const val VS_EVENT_ACTION_MESSAGE_SENT = "messageSent"

        const val VS_EVENT_LABEL_LOCATION_SCREEN_BETSLIP_SHARE = "BETSLIP SHARE"

        private const val VS_EVENT_LABEL_LOCATION_SCREEN_BETS = "BETS"

        private const val VS_EVENT_LABEL_VIRTUAL_STADIUM = "Virtual Stadium"

        private const val VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_EVENT_ACTION_ADD_TO_BETSLIP =
            "Add to Bet slip"

        private const val VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_VIRTUAL_STADIUM_TYPE =
            "virtualStadiumType"

        private const val VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_MARKET_NAME_KEY = "marketName"

        private const val VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_SELECTION_NAME_KEY = "selectionName"

        private const val VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_BET_TYPE = "betType"

        /**
         * Creates a new instance, sets its name from event and writes the other six arguments as
         * metadata strings. sportType is stored under the key sportType, although the public
         * caller passes its sportId there.
         */
        private fun virtualStadiumAnalyticEvent(
            event: String,
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            pageType: String,
            eventName: String,
            sportType: String
        ): AnalyticsEvent {
            val virtualStadiumEvent = VirtualStadiumAnalyticsEvent()
            virtualStadiumEvent.name = event
            virtualStadiumEvent.metadata.putString("event_label", eventLabel)
            virtualStadiumEvent.metadata.putString("event_action", eventAction)
            virtualStadiumEvent.metadata.putString("event_category", eventCategory)
            virtualStadiumEvent.metadata.putString("pageType", pageType)
            virtualStadiumEvent.metadata.putString(PARAM_KEY_EVENT_NAME, eventName)
            virtualStadiumEvent.metadata.putString("sportType", sportType)
            return virtualStadiumEvent
        }

        /**
         * Writes the same six metadata entries as virtualStadiumAnalyticEvent plus marketName,
         * selectionName, betType and virtualStadiumType, giving ten keys in all.
         */
        private fun virtualStadiumBettingActivityAnalytic(
            event: String,
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            virtualStadiumType: String,
            betType: String,
            pageType: String,
            eventName: String,
            marketName: String,
            selectionName: String,
            sportType: String
        ): AnalyticsEvent {
            val virtualStadiumEvent = VirtualStadiumAnalyticsEvent()
            virtualStadiumEvent.name = event
            virtualStadiumEvent.metadata.putString("event_label", eventLabel)
            virtualStadiumEvent.metadata.putString("event_action", eventAction)
            virtualStadiumEvent.metadata.putString("event_category", eventCategory)
            virtualStadiumEvent.metadata.putString("pageType", pageType)
            virtualStadiumEvent.metadata.putString(PARAM_KEY_EVENT_NAME, eventName)
            virtualStadiumEvent.metadata.putString("sportType", sportType)
            virtualStadiumEvent.metadata.putString(
                VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_MARKET_NAME_KEY,
                marketName
            )
            virtualStadiumEvent.metadata.putString(
                VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_SELECTION_NAME_KEY,
                selectionName
            )
            virtualStadiumEvent.metadata.putString(
                VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_BET_TYPE,
                betType
            )
            virtualStadiumEvent.metadata.putString(
                VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_VIRTUAL_STADIUM_TYPE,
                virtualStadiumType
            )
            return virtualStadiumEvent
        }

        /**
         * Records adding a selection to the bet slip from the virtual stadium. The name
         * BettingActivity, category Betting Activity, action Add to Bet slip and label Virtual
         * Stadium are fixed, and pageType is unwrapped to its pageType string before it is stored.
         */
        fun virtualStadiumBettingAnalytic(
            virtualStadiumType: String,
            betType: String,
            pageType: ScreenViewPage,
            eventName: String,
            marketName: String,
            selectionName: String,
            sportId: String

        ): AnalyticsEvent {
            // This is a positional call, so the order must follow the builder's parameter list.
            // Every argument is a String, and the compiler cannot catch a swap.
            return virtualStadiumBettingActivityAnalytic(
                "BettingActivity",
                "Betting Activity",
                VS_BETTING_ACTIVITY_ADD_TO_BETSLIP_EVENT_ACTION_ADD_TO_BETSLIP,
                VS_EVENT_LABEL_VIRTUAL_STADIUM,
                virtualStadiumType,
                betType,
                pageType.pageType,
                eventName,
                marketName,
                selectionName,
                sportId
            )
        }

        /**
         * Chat events use Virtual_Stadium_Chat as both the event name and the category. The caller
         * picks the action and label, for example VS_EVENT_ACTION_EMOJI_CLICK, and sportId is
         * stored as sportType.
         */
        fun virtualStadiumAnalytic(
            action: String,
            label: String,
            pageType: ScreenViewPage,
            eventName: String,
            sportId: String
        ): AnalyticsEvent {
            // The arguments are positional, so swapping any of these strings would silently put
            // values under the wrong metadata keys.
            return virtualStadiumAnalyticEvent(
                VS_EVENT_NAME,
                VS_EVENT_CATEGORY,
                action,
                label,
                pageType.pageType,
                eventName,
                sportId,
            )
        }
    }
}
