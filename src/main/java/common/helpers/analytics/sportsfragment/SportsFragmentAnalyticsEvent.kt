/*
 * Produces sports-menu and event-option analytics events through one private builder that creates
 * a SportsFragmentAnalyticsEvent and fills its name, category, action and label. Public functions
 * fix some of these strings and pass through caller-supplied ones, replacing null inputs with
 * empty strings. The three-dots event then adds a sportType entry after the builder returns.
 */
package common.helpers.analytics.sportsfragment

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class SportsFragmentAnalyticsEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        private const val SPORTS_MENU_BET_MENTOR_CATEGORY = "Bet Mentor"
        private const val SPORTS_MENU_BET_MENTOR_NAME = "Bet_Mentor"
        private const val SPORTS_MENU_BET_MENTOR_LOGGED_IN = "Logged in"
        private const val SPORTS_MENU_BET_MENTOR_LOGGED_OUT = "Logged out"
        private const val SPORTS_MENU_BET_MENTOR_OPEN_ACTION = "Open"
        private const val SPORTS_MENU_PREMATCH_ACTION = "Prematch"
        private const val SPORTS_MENU_PREMATCH_VIRTUALS = "Virtuals"
        private const val SPORTS_MENU_PREMATCH_FANTASY = "Fantasy"

        /**
         * Every public factory in this companion goes through here, so the name and the label,
         * action and category keys are set on each event.
         */
        private fun sportsAnalyticsEvent(eventName: String, eventCategory: String, eventAction: String, eventLabel: String): AnalyticsEvent =
                SportsFragmentAnalyticsEvent().apply {
                    name = eventName
                    metadata.putString("event_label", eventLabel)
                    metadata.putString("event_action", eventAction)
                    metadata.putString("event_category", eventCategory)
                }

        /**
         * All three prematch events share the name "Sports_Menu", the category "Sports Menu" and
         * the action "Prematch"; only the label differs, given by the caller here or fixed to
         * Virtuals or Fantasy below.
         */
        fun getSportsMenuPrematchEvent(eventLabel: String): AnalyticsEvent {
            return sportsAnalyticsEvent("Sports_Menu", "Sports Menu", SPORTS_MENU_PREMATCH_ACTION, eventLabel)
        }

        fun getSportsMenuPrematchVirtualsEvent(): AnalyticsEvent {
            return sportsAnalyticsEvent("Sports_Menu", "Sports Menu", SPORTS_MENU_PREMATCH_ACTION, SPORTS_MENU_PREMATCH_VIRTUALS)
        }

        fun getSportsMenuPrematchFantasyEvent(): AnalyticsEvent {
            return sportsAnalyticsEvent("Sports_Menu", "Sports Menu", SPORTS_MENU_PREMATCH_ACTION, SPORTS_MENU_PREMATCH_FANTASY)
        }

        /**
         * The label records login state: true sends "Logged in" and false sends "Logged out", both
         * with the action "Open".
         */
        fun getSportsMenuBetMentorEvent(loggedInState: Boolean): AnalyticsEvent {
            return sportsAnalyticsEvent(
                    SPORTS_MENU_BET_MENTOR_NAME, SPORTS_MENU_BET_MENTOR_CATEGORY, SPORTS_MENU_BET_MENTOR_OPEN_ACTION,
                    if (loggedInState) SPORTS_MENU_BET_MENTOR_LOGGED_IN else SPORTS_MENU_BET_MENTOR_LOGGED_OUT)
        }

        /**
         * The tab header is used as the action and the selection as the label, so a null header
         * produces an empty action.
         */
        fun getCategorizedMarketSportTabClickEvent(headerName: String?, selection: String?): AnalyticsEvent = sportsAnalyticsEvent("Sports_Menu", "Sports Menu", headerName ?: "", selection ?: "")

        /**
         * This uses the same header and selection mapping under its own name and category;
         * sportType is added afterwards, with null stored as an empty string.
         */
        fun getEventOptionsClickEvent(headerName: String?, selection: String?, sportType: String?): AnalyticsEvent = sportsAnalyticsEvent("SportsbookThreeDotsClicks", "Sportsbook Three Dots Clicks", headerName
                ?: "", selection ?: "").apply { metadata.putString("sportType", sportType ?: "") }
    }
}
