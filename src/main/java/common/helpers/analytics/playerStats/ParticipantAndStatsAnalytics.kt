/*
 * Builds analytics events for participant (player or team) clicks, stats clicks, tab selection and
 * adding a top player to the bet slip. Public functions choose fixed name, category and action
 * strings and pass them, with caller data, to one of two private builders. onParticipantClicked
 * and onStatsClicked pick those strings by whether the participant type is PLAYER.
 * participantAndStatsAnalyticEvent serves the click and tab events.
 * playerStatsBettingActivityEvent serves the bet-slip event and records market and selection names
 * instead of click option, opt-in source and match type. Each builder returns a new event and
 * writes only non-null values to its metadata.
 */
package common.helpers.analytics.playerStats

import common.constants.Enums
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.enums.AnalyticsPageType

/**
 * The companion builders create instances bound to the singleton configuration and user helper
 * handed to the base AnalyticsEvent constructor.
 */
class ParticipantAndStatsAnalytics: AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object{

        private const val SPORTSBOOK_TAB_CLICKS_EVENT_CATEGORY = "SportsbookTabClicks"
        private const val COUPON_BET_EVENT_NAME = "Coupon_Bet"
        private const val LEAGUE_EVENT_ACTION = "League"
        private const val LEAGUE_EVENT_LABEL = "League"
        private const val PLAYERS_SELECTED_TAB = "Top Players"
        private const val CLICK_OPTION_VALUE = "mainTab"
        private const val PLAYERS_EVENT_LABEL = "Top Players"


        private const val PLAYERS_CLICKS_EVENT_NAME = "PlayersClicks"
        private const val PLAYER_CLICKS_EVENT_CATEGORY = "PlayersClicks"
        private const val PLAYER_CLICK_EVENT_ACTION = "Player Click"
        private const val TEAMS_CLICKS_EVENT_NAME = "TeamsClicks"
        private const val TEAMS_CLICKS_EVENT_CATEGORY = "TeamsClicks"
        private const val TEAM_CLICK_EVENT_ACTION = "Team Click"
        private const val STATS_CLICK_EVENT_ACTION = "Stats Click"
        private const val PARAM_BLOCKHEADER = "blockHeader"
        private const val PARAM_OPTIN_SOURCE = "optinSource"
        private const val PARAM_MATCH_TYPE = "matchType"
        private const val PARAM_SELECTED_TAB = "selectedTab"

        private const val BETTING_ACTIVITY_EVENT_NAME = "BettingActivity"
        private const val TOP_PLAYERS_ADD_TO_BETSLIP_EVENT_ACTION = "Add to Bet slip"
        private const val PARAM_SELECTION_NAME = "selectionName"
        private const val PARAM_MARKET_NAME = "marketName"


        private const val TEAM_ROSTER_OPTIN_SOURCE = "Team page-roster"
        private const val TEAM_DROPDOWN_OPTIN_SOURCE = "Drop Down Team Page"

        /**
         * Every argument except sport and page type is a constant. This gives name Coupon_Bet,
         * category SportsbookTabClicks, action League, label Top Players, selectedTab Top Players
         * and clickOption mainTab; no other caller sets clickOption.
         */
        fun topPlayersTabClicked(sportType: String?, pageType: String?): AnalyticsEvent {
            return participantAndStatsAnalyticEvent(
                COUPON_BET_EVENT_NAME,
                SPORTSBOOK_TAB_CLICKS_EVENT_CATEGORY,
                LEAGUE_EVENT_ACTION,
                PLAYERS_EVENT_LABEL,
                PLAYERS_SELECTED_TAB,
                CLICK_OPTION_VALUE,
                sportType = sportType,
                pageType = pageType,
            )
        }

        fun onParticipantClicked(
            participantName: String?,
            sportType: String?,
            pageType: String?,
            blockHeader: String?,
            optinSource: String?,
            matchType: String?,
            selectedTab: String?,
            participantType: Enums.ParticipantType,
        ): AnalyticsEvent {
            // Any participant type other than PLAYER falls through to the team strings. A PLAYER
            // click yields PlayersClicks with Player Click, and anything else yields TeamsClicks
            // with Team Click; the participant name becomes the event label.
            return participantAndStatsAnalyticEvent(
                if (participantType == Enums.ParticipantType.PLAYER) PLAYERS_CLICKS_EVENT_NAME else TEAMS_CLICKS_EVENT_NAME,
                if (participantType == Enums.ParticipantType.PLAYER) PLAYER_CLICKS_EVENT_CATEGORY else TEAMS_CLICKS_EVENT_CATEGORY,
                if (participantType == Enums.ParticipantType.PLAYER) PLAYER_CLICK_EVENT_ACTION else TEAM_CLICK_EVENT_ACTION,
                participantName,
                selectedTab = selectedTab,
                blockHeader = blockHeader,
                optinSource = optinSource,
                matchType = matchType,
                sportType = sportType,
                pageType = pageType,
            )
        }

        fun onStatsClicked(
            participantName: String?,
            sportType: String?,
            pageType: String?,
            blockHeader: String?,
            optinSource: String?,
            matchType: String?,
            selectedTab: String?,
            participantType: Enums.ParticipantType,
        ): AnalyticsEvent {
            // Only the action differs from onParticipantClicked: it is always Stats Click, while
            // name and category still switch between the player and team strings by participant
            // type.
            return participantAndStatsAnalyticEvent(
                if (participantType == Enums.ParticipantType.PLAYER) PLAYERS_CLICKS_EVENT_NAME else TEAMS_CLICKS_EVENT_NAME,
                if (participantType == Enums.ParticipantType.PLAYER) PLAYER_CLICKS_EVENT_CATEGORY else TEAMS_CLICKS_EVENT_CATEGORY,
                STATS_CLICK_EVENT_ACTION,
                participantName,
                selectedTab = selectedTab,
                blockHeader = blockHeader,
                optinSource = optinSource,
                matchType = matchType,
                sportType = sportType,
                pageType = pageType,
            )
        }

        fun topPlayersAddToBetslipEvent(
            selectionName: String?,
            sportType: String?,
            marketName: String?,
            blockHeader: String?,
            selectedTab: String?
        ): AnalyticsEvent {
            // The positional arguments put Betting Activity as category and the value League as
            // the event label. The page type is always Top Players whatever screen the caller is
            // on, and a null selectedTab leaves that key out.
            return playerStatsBettingActivityEvent(
                BETTING_ACTIVITY_EVENT_NAME,
                "Betting Activity",
                TOP_PLAYERS_ADD_TO_BETSLIP_EVENT_ACTION,
                LEAGUE_EVENT_ACTION,
                selectionName,
                sportType = sportType,
                marketName = marketName,
                blockHeader = blockHeader,
                pageType = PLAYERS_SELECTED_TAB,
                selectedTab = selectedTab
            )
        }

        /**
         * Analytic event for clicking on a player in the team roster in the team page
         */
        fun teamRosterPlayerClicked(
            participantName: String?,
            sportType: String?,
            pageType: AnalyticsPageType,
            leagueId: String?
        ): AnalyticsEvent {
            // The league id is written under the matchType key and the opt-in source is fixed to
            // Team page-roster. selectedTab, blockHeader and clickOption stay null, so those keys
            // never appear.
            return participantAndStatsAnalyticEvent(
                PLAYERS_CLICKS_EVENT_NAME,
                PLAYER_CLICKS_EVENT_CATEGORY,
                PLAYER_CLICK_EVENT_ACTION,
                participantName,
                optinSource = TEAM_ROSTER_OPTIN_SOURCE,
                matchType = leagueId,
                sportType = sportType,
                pageType = pageType.fragmentName
            )
        }

        /**
         * Analytic event for clicking on a new team from the dropdown in the team page
         */
        fun teamChangeFromDropdown(
            participantName: String?,
            sportType: String?,
            pageType: AnalyticsPageType,
            leagueId: String?
        ): AnalyticsEvent {
            // Same shape as teamRosterPlayerClicked, but with the team name, category and action
            // and the drop-down opt-in source.
            return participantAndStatsAnalyticEvent(
                TEAMS_CLICKS_EVENT_NAME,
                TEAMS_CLICKS_EVENT_CATEGORY,
                TEAM_CLICK_EVENT_ACTION,
                participantName,
                optinSource = TEAM_DROPDOWN_OPTIN_SOURCE,
                matchType = leagueId,
                sportType = sportType,
                pageType = pageType.fragmentName
            )
        }

        /**
         * Shared builder for click events. Every optional parameter defaults to null, and a null
         * value means its metadata key is simply not written, so callers pass only the fields
         * their event uses.
         */
        private fun participantAndStatsAnalyticEvent(eventName: String?,
                                                     eventCategory: String?,
                                                     eventAction: String?,
                                                     eventLabel: String?,
                                                     selectedTab: String? = null,
                                                     clickOption: String? = null,
                                                     blockHeader: String? = null,
                                                     optinSource: String? = null,
                                                     matchType: String? = null,
                                                     sportType: String?,
                                                     pageType: String?
        ): AnalyticsEvent {
            return ParticipantAndStatsAnalytics().apply {
                // A null event name becomes an empty string rather than staying unset. For
                // example, onParticipantClicked for a PLAYER with a null blockHeader gives name
                // PlayersClicks, action Player Click and no blockHeader key.
                this.name = eventName ?: ""
                eventCategory?.let { this.metadata.putString("event_category", it) }
                eventLabel?.let { this.metadata.putString("event_label", it) }
                eventAction?.let { this.metadata.putString("event_action", it) }
                selectedTab?.let { this.metadata.putString(PARAM_SELECTED_TAB, it) }
                clickOption?.let { this.metadata.putString("clickOption", it) }
                sportType?.let { this.metadata.putString("sportType", it) }
                pageType?.let { this.metadata.putString("pageType", it) }
                blockHeader?.let { this.metadata.putString(PARAM_BLOCKHEADER, it) }
                optinSource?.let { this.metadata.putString(PARAM_OPTIN_SOURCE, it) }
                matchType?.let { this.metadata.putString(PARAM_MATCH_TYPE, it) }
            }
        }

        /**
         * Builder for betting-activity events. Besides the common keys it records marketName and
         * selectionName, and it never writes clickOption, optinSource or matchType.
         */
        private fun playerStatsBettingActivityEvent(
            eventName: String?,
            eventCategory: String?,
            eventAction: String?,
            eventLabel: String?,
            selectionName: String?,
            sportType: String?,
            marketName: String?,
            blockHeader: String?,
            pageType: String?,
            selectedTab: String? = null,
        ): AnalyticsEvent {
            return ParticipantAndStatsAnalytics().apply {
                // Null fields are skipped just as in participantAndStatsAnalyticEvent, and a null
                // event name likewise becomes an empty string.
                this.name = eventName ?: ""
                eventCategory?.let { this.metadata.putString("event_category", it) }
                eventAction?.let { this.metadata.putString("event_action", it) }
                eventLabel?.let { this.metadata.putString("event_label", it) }
                blockHeader?.let { this.metadata.putString(PARAM_BLOCKHEADER, it) }
                selectedTab?.let { this.metadata.putString(PARAM_SELECTED_TAB, it) }
                marketName?.let { this.metadata.putString(PARAM_MARKET_NAME, it) }
                selectionName?.let { this.metadata.putString(PARAM_SELECTION_NAME, it) }
                sportType?.let { this.metadata.putString("sportType", it) }
                pageType?.let { this.metadata.putString("pageType", it) }
            }
        }
    }
}
