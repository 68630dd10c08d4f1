/*
 * Builds analytics events for the league picker: showing and clearing it, adding, removing,
 * expanding and collapsing entries, toggling multiple league selection, and using search. Public
 * factories pick an action constant and pass their arguments to one of four private builders,
 * which differ in the extra metadata they attach. Search events use their own name and category,
 * while all other events share the picker name and category. Each call creates a new event, so
 * nothing is shared between calls.
 */
package common.helpers.analytics.sbNavigation

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class LeaguePickerAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {

        /**
         * Search events take the search name and category pair, and every other event in this
         * object takes the plain picker pair.
         */
        private const val LEAGUE_PICKER_NAME = "League_Picker"
        private const val LEAGUE_PICKER_CATEGORY = "League Picker"
        private const val LEAGUE_PICKER_SEARCH_CATEGORY = "League Picker Search"
        private const val LEAGUE_PICKER_SEARCH_NAME = "League_Picker_Search"
        /**
         * Metadata keys for the fields sent beyond event_label, event_action and event_category.
         */
        private const val SPORT_TYPE_TAG = "sportType"
        private const val EVENT_ID_DESCRIPTION = "eventid_description"
        private const val HEADER_TITLE = "headerTitle"
        private const val BLOCK_HEADER = "blockHeader"
        private const val CLICK_OPTION = "clickOption"
        private const val RESULT_NUMBER = "resultNumber"
        private const val SEARCH_KEYWORD = "searchKeyword"
        /**
         * These action values are public, unlike most of the others, so callers can supply them,
         * for example as the free eventAction of getAddSelectionLeaguePicker.
         */
        const val SELECT_ACTION = "Select League"
        const val ADD_ACTION = "Add League"
        const val SUB_HEADER_CLICK = "Sub Header Click"
        const val MAIN_HEADER_CLICK = "Main Header Click"
        private const val REMOVE_ACTION = "Remove League"
        private const val EXPAND_ACTION = "Expand"
        private const val COLLAPSE_ACTION = "Collapse"
        private const val SEARCH_CLICK_ACTION = "Search Click"
        private const val SHOW_ACTION = "Show Click"
        private const val CLEAR_ACTION = "Clear Leagues"
        private const val SELECT_MULTIPLE_LEAGUES_ACTION = "Select Multiple Leagues"
        private const val SEARCH_KEYWORD_TYPED_ACTION = "Keyword Typed"
        /**
         * Label values written by the multiple leagues toggle event.
         */
        private const val TOGGLE_ON = "ON"
        private const val TOGGLE_OFF = "OFF"
        const val NOT_SET = "Not Set"

        /**
         * Builder for entry-level interactions, writing all eight fields, with clickOption stored
         * as an integer and the rest as strings. Its parameter order differs from the public
         * factories, which take the description and sportType earlier. A new caller must therefore
         * match the arguments by name, not by position.
         */
        private fun leaguePickerAnalyticsEvent(
            eventAction: String,
            eventLabel: String,
            headerTitle: String,
            blockHeader: String,
            clickOption: Int,
            sportType: String,
            eventIdDescription: String
        ): AnalyticsEvent {
            val analyticsEvent: AnalyticsEvent = LeaguePickerAnalytics()
            analyticsEvent.name = LEAGUE_PICKER_NAME
            analyticsEvent.metadata.apply {
                putString("event_label", eventLabel)
                putString("event_action", eventAction)
                putString("event_category", LEAGUE_PICKER_CATEGORY)

                putString(SPORT_TYPE_TAG, sportType)
                putString(EVENT_ID_DESCRIPTION, eventIdDescription)
                putString(HEADER_TITLE, headerTitle)
                putString(BLOCK_HEADER, blockHeader)
                putInt(CLICK_OPTION, clickOption)
            }
            return analyticsEvent
        }

        /**
         * Lightest builder: only the three standard fields plus sportType, with no header, block
         * or click option data.
         */
        private fun leaguePickerActionsAnalyticsEvent(
            eventAction: String,
            eventLabel: String,
            sportType: String
        ): AnalyticsEvent {
            val analyticsEvent: AnalyticsEvent = LeaguePickerAnalytics()
            analyticsEvent.name = LEAGUE_PICKER_NAME
            analyticsEvent.metadata.apply {
                putString("event_label", eventLabel)
                putString("event_action", eventAction)
                putString("event_category", LEAGUE_PICKER_CATEGORY)

                putString(SPORT_TYPE_TAG, sportType)
            }
            return analyticsEvent
        }

        /**
         * Search builder: switches the name and category to the search pair and adds the result
         * count as an integer and the typed keyword as a string.
         */
        private fun leaguePickerSearchAnalyticsEvent(
            eventAction: String,
            eventLabel: String,
            resultNumber: Int,
            searchKeyword: String,
            sportType: String
        ): AnalyticsEvent {
            val analyticsEvent: AnalyticsEvent = LeaguePickerAnalytics()
            analyticsEvent.name = LEAGUE_PICKER_SEARCH_NAME
            analyticsEvent.metadata.apply {
                putString("event_label", eventLabel)
                putString("event_action", eventAction)
                putString("event_category", LEAGUE_PICKER_SEARCH_CATEGORY)

                putString(SPORT_TYPE_TAG, sportType)
                putInt(RESULT_NUMBER, resultNumber)
                putString(SEARCH_KEYWORD, searchKeyword)
            }
            return analyticsEvent
        }

        /**
         * The label carries the toggle state, so true yields "ON" and false yields "OFF". No
         * header, description or click data is sent.
         */
        private fun leaguePickerMultipleLeaguesToggleAnalyticsEvent(
            sportType: String,
            state: Boolean
        ): AnalyticsEvent {
            val analyticsEvent: AnalyticsEvent = LeaguePickerAnalytics()
            analyticsEvent.name = LEAGUE_PICKER_NAME
            analyticsEvent.metadata.apply {
                putString(
                    "event_action",
                    SELECT_MULTIPLE_LEAGUES_ACTION
                )
                putString(
                    "event_category",
                    LEAGUE_PICKER_CATEGORY
                )

                putString(SPORT_TYPE_TAG, sportType)
                putString("event_label", if (state) TOGGLE_ON else TOGGLE_OFF)
            }
            return analyticsEvent
        }

        fun getShowLeaguePicker(sportType: String): AnalyticsEvent {
            return leaguePickerActionsAnalyticsEvent(
                LEAGUE_PICKER_CATEGORY,
                SHOW_ACTION,
                sportType
            )
        }

        fun getClearLeagueEventPicker(sportType: String): AnalyticsEvent {
            return leaguePickerActionsAnalyticsEvent(
                LEAGUE_PICKER_CATEGORY,
                CLEAR_ACTION,
                sportType
            )
        }

        /**
         * The only entry-level factory whose action comes from the caller, for example
         * SELECT_ACTION or ADD_ACTION. The rest is reordered into the builder's parameter order.
         */
        fun getAddSelectionLeaguePicker(
            eventAction: String,
            eventLabel: String,
            eventDescription: String,
            sportType: String,
            headerTitle: String,
            blockHeader: String,
            clickOption: Int
        ): AnalyticsEvent {
            return leaguePickerAnalyticsEvent(
                eventAction,
                eventLabel,
                headerTitle,
                blockHeader,
                clickOption,
                sportType,
                eventDescription
            )
        }

        /**
         * Remove, expand and collapse differ only in the fixed action they pass. Their other
         * arguments go through unchanged.
         */
        fun getRemoveSelectionLeaguePicker(
            eventLabel: String,
            eventDescription: String,
            sportType: String,
            headerTitle: String,
            blockHeader: String,
            clickOption: Int
        ): AnalyticsEvent {
            return leaguePickerAnalyticsEvent(
                REMOVE_ACTION,
                eventLabel,
                headerTitle,
                blockHeader,
                clickOption,
                sportType,
                eventDescription
            )
        }

        fun getExpandEventLeaguePicker(
            eventLabel: String,
            eventDescription: String,
            sportType: String,
            headerTitle: String,
            blockHeader: String,
            clickOption: Int
        ): AnalyticsEvent {
            return leaguePickerAnalyticsEvent(
                EXPAND_ACTION,
                eventLabel,
                headerTitle,
                blockHeader,
                clickOption,
                sportType,
                eventDescription
            )
        }

        fun getCollapseEventLeaguePicker(
            eventLabel: String,
            eventDescription: String,
            sportType: String,
            headerTitle: String,
            blockHeader: String,
            clickOption: Int
        ): AnalyticsEvent {
            return leaguePickerAnalyticsEvent(
                COLLAPSE_ACTION,
                eventLabel,
                headerTitle,
                blockHeader,
                clickOption,
                sportType,
                eventDescription
            )
        }

        /**
         * Built directly rather than through a builder. It carries only category and action under
         * the search name, with no label, sport type, result count or keyword.
         */
        fun getSearchClickedLeaguePicker(): AnalyticsEvent {
            val analyticsEvent: AnalyticsEvent = LeaguePickerAnalytics()
            analyticsEvent.name = LEAGUE_PICKER_SEARCH_NAME
            analyticsEvent.metadata.apply {
                putString("event_category", LEAGUE_PICKER_SEARCH_CATEGORY)
                putString("event_action", SEARCH_CLICK_ACTION)
            }
            return analyticsEvent
        }

        /**
         * The label, result count and keyword come from the caller, while the action is fixed to
         * the keyword typed constant.
         */
        fun getSearchKeywordTypedLeaguePicker(
            eventLabel: String,
            sportType: String,
            resultNumber: Int,
            searchKeyword: String
        ): AnalyticsEvent {
            return leaguePickerSearchAnalyticsEvent(
                SEARCH_KEYWORD_TYPED_ACTION,
                eventLabel,
                resultNumber,
                searchKeyword,
                sportType
            )
        }

        fun getMultipleLeaguesTogglePressed(sportType: String, state: Boolean): AnalyticsEvent {
            return leaguePickerMultipleLeaguesToggleAnalyticsEvent(
                sportType,
                state
            )
        }
    }
}
