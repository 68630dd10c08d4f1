/*
 * Builds analytics events for search, with each call returning a new SearchAnalytics whose
 * metadata is filled in. Most builders start from the private two-argument
 * getSearchAnalyticsEvent, which sets name and category to "Search" along with the given action
 * and label. The three-argument overload adds the result count, and the public builders then add
 * keys such as sportType and searchKeyword. The bet slip builder instead passes the event to
 * AnalyticsHelper.setBettingActivityEvent, and the goTo*Clicked builders write only an action word
 * and the search term. No state is kept between calls.
 */
package common.helpers.analytics.search

import common.helpers.AnalyticsEvent
import common.helpers.AnalyticsHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

import gr.valdelor.sportsbook.models.SearchResultDto
import gr.valdelor.sportsbook.viewModels.SearchResultViewModel

class SearchAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()
) {

    companion object {

        /**
         * These are public, unlike the other constants, so callers outside the class can pass
         * them; their names pair them with the closingTab parameter of getSearchCancelledEvent.
         */
        const val EVENT_PARAM_VALUE_CLOSING_TAB_SCREEN_CLOSED = "Closed"
        const val EVENT_PARAM_VALUE_CLOSING_TAB_SEARCH_DELETED = "Deleted"

        private const val EVENT_NAME_SEARCH = "Search"
        private const val EVENT_CATEGORY_SEARCH = "Search"
        private const val EVENT_PARAM_VALUE_SEARCH = "Search"

        private const val EVENT_ACTION_TAB_CLICKED = "Tab Click"
        private const val EVENT_ACTION_EVENT_CLICKED = "Event Click"
        private const val EVENT_ACTION_ADD_TO_BETSLIP = "Add to Bet slip"
        private const val EVENT_ACTION_SEARCH_CANCELLED = "Keyword Typed"
        private const val EVENT_ACTION_RESULT_EVENT_CLICKED = "Result Click"
        private const val EVENT_ACTION_RESULT_VIEW_MORE = "View More"

        private const val EVENT_PARAM_SEARCH_KEYWORD = "searchKeyword"
        private const val EVENT_PARAM_NUM_OF_RESULTS = "resultNumber"
        private const val EVENT_PARAM_RESULT_EVENT_TYPE = "searchEvent"
        private const val EVENT_PARAM_HEADER_TITLE = "headerTitle"
        private const val EVENT_PARAM_RESULT_EVENT_DATE = "eventDate"
        private const val EVENT_PARAM_CLOSING_TAB = "closingTab"

        private const val EVENT_PARAM_VALUE_LIVE_EVENT = "Live Event"
        private const val EVENT_PARAM_VALUE_PRE_EVENT = "Pre Event"

        fun getTabClickedEvent(
            sportType: String,
            searchKeyword: String
        ): AnalyticsEvent {
            // sportType serves as the event label here and is also written again under its own
            // sportType key, so a tab "Football" gives event_label and sportType the same value.
            val event = getSearchAnalyticsEvent(EVENT_ACTION_TAB_CLICKED, sportType)
            event.metadata.apply {
                putString("sportType", sportType)
                putString(EVENT_PARAM_SEARCH_KEYWORD, searchKeyword)
            }

            return event
        }

        fun getEventClickedEvent(
            sportType: String,
            searchKeyword: String
        ): AnalyticsEvent {
            // This event has the same shape as the tab click event and differs only in the action
            // value.
            val event = getSearchAnalyticsEvent(EVENT_ACTION_EVENT_CLICKED, sportType)
            event.metadata.apply {
                putString("sportType", sportType)
                putString(EVENT_PARAM_SEARCH_KEYWORD, searchKeyword)
            }

            return event
        }

        fun getAddToBetslipEvent(
            sportType: String,
            searchKeyword: String
        ): AnalyticsEvent {
            return SearchAnalytics().apply {
                // This runs first on the new instance. This builder does not go through
                // getSearchAnalyticsEvent, so this code sets neither the name nor the Search
                // category.
                AnalyticsHelper.setBettingActivityEvent(this)
                metadata.putString("event_label", EVENT_PARAM_VALUE_SEARCH)
                metadata.putString("event_action", EVENT_ACTION_ADD_TO_BETSLIP)
                metadata.putString("sportType", sportType)
                metadata.putString(EVENT_PARAM_SEARCH_KEYWORD, searchKeyword)
            }
        }

        fun getSearchCancelledEvent(
            label: String,
            closingTab: String,
            numOfResults: Int
        ): AnalyticsEvent {
            // The action constant holds "Keyword Typed". The count is stored as text, so 7 results
            // become "7" under resultNumber, and closingTab is added afterwards.
            val event = getSearchAnalyticsEvent(
                EVENT_ACTION_SEARCH_CANCELLED,
                label,
                numOfResults.toString()
            )
            event.metadata.putString(EVENT_PARAM_CLOSING_TAB, closingTab)

            return event
        }

        fun getResultClickEvent(
            viewModel: SearchResultViewModel,
            sportType: String,
            numOfResults: Int,
            headerTitle: String,
            searchKeyword: String
        ): AnalyticsEvent {
            // The label falls back to an empty string when the view model has no model or its
            // label is null; the event date below does the same.
            val event = getSearchAnalyticsEvent(
                EVENT_ACTION_RESULT_EVENT_CLICKED,
                viewModel.model?.label ?: "",
                numOfResults.toString()
            )
            event.metadata.apply {
                putString("sportType", sportType)
                putString(EVENT_PARAM_HEADER_TITLE, headerTitle)
                putString(EVENT_PARAM_SEARCH_KEYWORD, searchKeyword)
                putString(EVENT_PARAM_RESULT_EVENT_DATE, viewModel.model?.date ?: "")
                // searchEvent is written only for "event" or "market" results. Level "event" with
                // isLive true gives "Live Event" and isLive false gives "Pre Event", while any
                // other level or a null model leaves the key out.
                if (viewModel.model?.level == "event" || viewModel.model?.level == "market") {
                    val eventType = if (viewModel.isLive) EVENT_PARAM_VALUE_LIVE_EVENT else EVENT_PARAM_VALUE_PRE_EVENT
                    putString(EVENT_PARAM_RESULT_EVENT_TYPE, eventType)
                }
            }

            return event
        }

        fun getViewMoreEvent(
            numOfResults: Int
        ): AnalyticsEvent {
            // This event carries an empty label, only the action and the result count, so 20
            // becomes resultNumber "20".
            return getSearchAnalyticsEvent(
                EVENT_ACTION_RESULT_VIEW_MORE,
                "",
                numOfResults.toString()
            )
        }

        /**
         * Delegates to the two-argument overload for the common keys, then adds the count under
         * resultNumber.
         */
        private fun getSearchAnalyticsEvent(
            eventAction: String, eventLabel: String, numOfResults: String
        ): AnalyticsEvent {
            val event = getSearchAnalyticsEvent(eventAction, eventLabel)
            event.metadata.putString(EVENT_PARAM_NUM_OF_RESULTS, numOfResults)

            return event
        }

        private fun getSearchAnalyticsEvent(eventAction: String, eventLabel: String): AnalyticsEvent {
            // name, event_category, event_label and event_action are the four keys that the tab,
            // event click, cancel, result and view-more events all share.
            return SearchAnalytics().apply {
                name = EVENT_NAME_SEARCH
                metadata.putString("event_category", EVENT_CATEGORY_SEARCH)
                metadata.putString("event_label", eventLabel)
                metadata.putString("event_action", eventAction)
            }
        }

        @JvmStatic
        fun goToSportClicked(searchTerm: String): AnalyticsEvent {
            return SearchAnalytics().apply {
                metadata.apply {
                    // These five builders differ only in this action word; the search term is
                    // stored as given.
                    putString("action", "sport")
                    putString("search_term", searchTerm)
                }
            }
        }

        @JvmStatic
        fun goToMarketClicked(searchTerm: String): AnalyticsEvent {
            return SearchAnalytics().apply {
                metadata.apply {
                    putString("action", "market")
                    putString("search_term", searchTerm)
                }
            }
        }

        @JvmStatic
        fun goToEventClicked(searchTerm: String): AnalyticsEvent {
            return SearchAnalytics().apply {
                metadata.apply {
                    putString("action", "event")
                    putString("search_term", searchTerm)
                }
            }
        }

        @JvmStatic
        fun goToClassClicked(searchTerm: String): AnalyticsEvent {
            return SearchAnalytics().apply {
                metadata.apply {
                    putString("action", "class")
                    putString("search_term", searchTerm)
                }
            }
        }

        @JvmStatic
        fun goToTypeClicked(searchTerm: String): AnalyticsEvent {
            return SearchAnalytics().apply {
                metadata.apply {
                    putString("action", "type")
                    putString("search_term", searchTerm)
                }
            }
        }
    }
}
