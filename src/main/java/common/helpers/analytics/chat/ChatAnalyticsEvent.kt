/*
 * Builds the analytics events for a chat screen (opening, terms, entering, closing, pitch and
 * stream expand or collapse, and reporting). Every public factory passes an action, a label and
 * the caller's sport type, teams and user id to one private builder. That builder creates a new
 * event, sets the shared name and category, and writes six metadata entries. Events with no
 * sub-choice get "-" as their label.
 */
package common.helpers.analytics.chat

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class ChatAnalyticsEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        /**
         * "-" is used as the label for actions that have no sub-choice, so that the label entry is
         * never left out.
         */
        const val EMPTY = "-"
        const val CHAT_OPEN_ACTION = "Open"
        const val TERMS_AND_CONDITIONS_ACTION = "Terms and Conditions"
        const val CHAT_ENTER_ACTION = "Enter"
        const val CHAT_CLOSE_ACTION = "Close"
        const val PITCH_ACTION = "Pitch"
        const val STREAM_ACTION = "Stream"
        const val REPORT_ACTION = "Report"
        const val CLICK_EXPAND = "Click to Expand"
        const val CLICK_COLLAPSE = "Click to Collapse"
        const val CLICK_UNREPORT = "Click to UpReport"
        const val CLICK_REPORT = "Click to Report"

        fun getChatOpenEvent(sportType: String, playerTeams: String, userId: String): AnalyticsEvent =
            chatAnalyticsEvent(CHAT_OPEN_ACTION, EMPTY, sportType, playerTeams, userId)

        fun getChatTermsAndConditionsEvent(sportType: String, playerTeams: String, userId: String): AnalyticsEvent =
            chatAnalyticsEvent(TERMS_AND_CONDITIONS_ACTION, EMPTY, sportType, playerTeams, userId)

        fun getChatEnterEvent(sportType: String, playerTeams: String, userId: String): AnalyticsEvent =
            chatAnalyticsEvent(CHAT_ENTER_ACTION, EMPTY, sportType, playerTeams, userId)

        fun getChatCloseEvent(sportType: String, playerTeams: String, userId: String): AnalyticsEvent =
            chatAnalyticsEvent(CHAT_CLOSE_ACTION, EMPTY, sportType, playerTeams, userId)

        /**
         * The flag picks the label, for example true gives "Click to Expand" and false gives
         * "Click to Collapse".
         */
        fun getChatPitchEvent(isExpanded: Boolean, sportType: String, playerTeams: String, userId: String): AnalyticsEvent =
            chatAnalyticsEvent(PITCH_ACTION, if (isExpanded) CLICK_EXPAND else CLICK_COLLAPSE, sportType, playerTeams, userId)

        fun getChatStreamEvent(isExpanded: Boolean, sportType: String, playerTeams: String, userId: String): AnalyticsEvent =
            chatAnalyticsEvent(STREAM_ACTION, if (isExpanded) CLICK_EXPAND else CLICK_COLLAPSE, sportType, playerTeams, userId)

        /**
         * A true flag gives the label "Click to Report". A false flag gives the CLICK_UNREPORT
         * text exactly as it is spelled in that constant.
         */
        fun getChatReportEvent(reported: Boolean, sportType: String, playerTeams: String, userId: String): AnalyticsEvent =
            chatAnalyticsEvent(REPORT_ACTION, if (reported) CLICK_REPORT else CLICK_UNREPORT, sportType, playerTeams, userId)

        /**
         * All chat events pass through here, so every one has the name "Chat", the category
         * "CHAT", and entries for label, action, category, sportType, playerTeams and userID.
         */
        private fun chatAnalyticsEvent(
            eventAction: String,
            eventLabel: String,
            sportType: String,
            playerTeams: String,
            userId: String,
        ): AnalyticsEvent = ChatAnalyticsEvent().apply {
            name = CHAT_NAME
            metadata.putString("event_label", eventLabel)
            metadata.putString("event_action", eventAction)
            metadata.putString("event_category", CHAT_CATEGORY)
            metadata.putString("sportType", sportType)
            metadata.putString(PLAYERS_TEAMS_TAG, playerTeams)
            metadata.putString(USER_ID_TAG, userId)
        }

        /**
         * These private constants are declared after the builder that reads them. That is fine
         * because const values are fixed at compile time and do not depend on their order in the
         * companion.
         */
        private const val CHAT_NAME = "Chat"
        private const val CHAT_CATEGORY = "CHAT"
        private const val USER_ID_TAG = "userID"
        private const val PLAYERS_TEAMS_TAG = "playerTeams"
    }
}
