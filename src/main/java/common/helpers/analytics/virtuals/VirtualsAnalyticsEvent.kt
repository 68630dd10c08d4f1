/*
 * Builds the analytics events for the virtual sports screens. Each public factory in the companion
 * fixes a category and action, fills in a label and context fields, and returns a new
 * VirtualsAnalyticsEvent. The factories hand off to a few private builders that stack on one
 * another. genericNameCategoryActionLabelEvent sets the shared name, the category, action and
 * label, and by default the page type. genericAdvancedEvent, leagueSelectionEvent and
 * genericExtraInfoEvent add context keys on top of it, and selectionPickEvent and
 * genericResultsEvent add more on top of those. streamVideoEvent and selectEvent fill their events
 * directly and never write a page type, and nothing is kept between calls.
 */
package common.helpers.analytics.virtuals

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.enums.AnalyticsPageType

/**
 * The class holds nothing itself. All building happens in the companion, and each builder makes a
 * new instance through this constructor, passing the shared configuration and user helper
 * instances to the base event.
 */
class VirtualsAnalyticsEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {

        /**
         * Every builder sets this as the event name. genericExtraInfoEvent replaces it only when
         * it is given a non-empty name.
         */
        private const val VIRTUALS_EVENT_NAME_VALUE = "Virtual_Sports"
        private const val VIRTUALS_EVENT_CATEGORY_VALUE = "Virtual Sports"

        /**
         * Each action value names one user action inside a category. The private ones can only be
         * reached through the factories below.
         */
        private const val VIRTUALS_EVENT_ACTION_SWITCH_CONTENT_VALUE = "Virtual Switch"
        private const val VIRTUALS_EVENT_ACTION_SPORT_SELECTION_VALUE = "Sport selection"
        /**
         * Public, unlike most of the action values here, so code outside the companion can read
         * it.
         */
        const val VIRTUALS_EVENT_ACTION_LEAGUE_SELECTION_VALUE = "League selection"
        const val VIRTUALS_EVENT_ACTION_EVENT_PICKER_VALUE = "Event picker"
        private const val VIRTUALS_EVENT_ACTION_MARKET_SELECTION_VALUE = "Market selection"
        private const val VIRTUALS_EVENT_ACTION_MARKET_SORTING_VALUE = "Market Sorting"
        private const val VIRTUALS_EVENT_ACTION_FAVORITE_MARKET_SORTING_VALUE = "Favorite Market Sorting"
        private const val VIRTUALS_EVENT_ACTION_CAROUSEL_SWIPE_VALUE = "Carousel Event selection"
        private const val VIRTUALS_EVENT_ACTION_MORE_ODDS_VALUE = "See more odds"
        private const val VIRTUALS_EVENT_ACTION_MARKET_FILTER_VALUE = "Filter Market"
        private const val VIRTUALS_EVENT_ACTION_LOG_IN_TO_WATCH_VALUE = "Log in to watch"
        private const val VIRTUALS_EVENT_ACTION_CLICK_TO_WATCH_VALUE = "Click to Watch"
        private const val VIRTUALS_EVENT_ACTION_STICKY_VALUE = "Streaming"
        private const val VIRTUALS_EVENT_ACTION_SELECT_STREAM_VALUE = "Select Stream"

        /**
         * These label values end in " - ", so they form the start of a longer label rather than a
         * whole one. They are public and readable outside the class.
         */
        const val VIRTUALS_EVENT_LABEL_EXPAND_PREDEFINED_VALUE = "Expand - "
        const val VIRTUALS_EVENT_LABEL_COLLAPSE_PREDEFINED_VALUE = "Collapse - "
        const val VIRTUALS_EVENT_LABEL_ADD_PREDEFINED_VALUE = "Add - "
        const val VIRTUALS_EVENT_LABEL_REMOVE_PREDEFINED_VALUE = "Remove - "
        /**
         * Has the same text as the literal label that getResultsHeaderExpandCollapse writes when a
         * results header expands.
         */
        const val VIRTUALS_EVENT_LABEL_EXPAND_VALUE = "Expand"
        const val VIRTUALS_EVENT_LABEL_COLLAPSE_VALUE = "Collapse"
        const val ANALYTICS_LABEL_SWIPE_LEFT_VALUE = "Swipe Left"
        const val ANALYTICS_LABEL_SWIPE_RIGHT_VALUE = "Swipe Right"
        /**
         * Labels for the three click-to-watch factories, all of which send their events without a
         * page type.
         */
        private const val VIRTUALS_EVENT_LABEL_GOT_IT_VALUE = "Got it - CTA"
        private const val VIRTUALS_EVENT_LABEL_PLAY_DEACTIVATE_VALUE = "Play - Deactivate"
        private const val VIRTUALS_EVENT_LABEL_PLAY_ACTIVATE_VALUE = "Play - Activate"
        /**
         * getSelectedContentTab picks one of these two from a tab position.
         */
        private const val VIRTUALS_EVENT_LABEL_CONTENT_SPORTS_VALUE = "Virtual Sports"
        private const val VIRTUALS_EVENT_LABEL_CONTENT_GAMES_VALUE = "Virtual Games"
        /**
         * Used only by the stream factories: Maximize when expanding and Minimize when collapsing.
         */
        private const val VIRTUALS_EVENT_LABEL_MINIMIZE_VALUE = "Minimize"
        private const val VIRTUALS_EVENT_LABEL_MAXIMIZE_VALUE = "Maximize"

        /**
         * Metadata keys for context fields. The builders write them alongside the literal keys
         * event_category, event_action, event_label, sportType and pageType.
         */
        private const val VIRTUALS_MATCH_TYPE_TITLE = "matchType"
        private const val VIRTUALS_PLAYER_TEAMS_TITLE = "playerTeams"
        private const val VIRTUALS_EVENT_VIRTUAL_SPORT_TITLE = "virtualSport"
        private const val VIRTUALS_EVENT_VIRTUAL_LEAGUE_DAY_TITLE = "virtualLeagueDay"
        private const val VIRTUALS_EVENT_VIRTUAL_EVENT_NAME_TITLE = "virtualEventName"
        private const val VIRTUALS_EVENT_VIRTUAL_IN_PROGRESS_TITLE = "virtualInProgress"
        private const val VIRTUALS_EVENT_VIRTUAL_START_TIME_TITLE = "virtualStartTime"
        private const val VIRTUALS_EVENT_VIRTUAL_SELECTION_TITLE = "virtualSelection"
        private const val VIRTUALS_EVENT_VIRTUAL_SELECTION_VIEW_TITLE = "virtualSelectionView"
        private const val VIRTUALS_EVENT_SELECTED_TAB_TITLE = "selectedTab"
        private const val VIRTUALS_EVENT_VIRTUAL_ODD_TITLE = "virtualOdd"
        private const val VIRTUALS_EVENT_VIRTUAL_LEAGUE_TITLE = "virtualLeague"
        private const val VIRTUALS_EVENT_VIRTUAL_POSITION_TITLE = "virtualPosition"

        /**
         * The two possible values for virtualSelectionView, chosen in selectionPickEvent from
         * isFromBottomSheet.
         */
        private const val VIRTUALS_MARKET_SELECTION_OVERVIEW_TITLE = "Overview"
        private const val VIRTUALS_MARKET_SELECTION_FULL_TITLE = "Full"

        /**
         * Added to a zero-based list position so the reported matchday position is one-based:
         * position 0 is sent as "1".
         */
        private const val REAL_POSITION_OFFSET = 1

        // Expand / Collapse
        fun getVirtualsExpandEvent(
            eventSportType:String,
            eventPlayerTeams:String,
            eventMatchType:String
        ): AnalyticsEvent {
            // Expanding maps to the Maximize label under the Streaming action, with sport, teams
            // and match type as extra keys. No pageType key is written on this path.
            return streamVideoEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_STICKY_VALUE,
                VIRTUALS_EVENT_LABEL_MAXIMIZE_VALUE,
                eventSportType,
                eventPlayerTeams,
                eventMatchType
            )
        }

        fun getVirtualsCollapseEvent(
            eventSportType:String,
            eventPlayerTeams:String,
            eventMatchType:String
        ): AnalyticsEvent {
            // Same keys as the expand event, differing only in the Minimize label.
            return streamVideoEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_STICKY_VALUE,
                VIRTUALS_EVENT_LABEL_MINIMIZE_VALUE,
                eventSportType,
                eventPlayerTeams,
                eventMatchType
            )
        }

        fun getVirtualsSportSelectEvent(eventSportName: String): AnalyticsEvent {
            // Sends only category, action, label and page type, with the sport name as the label.
            return genericNameCategoryActionLabelEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_SPORT_SELECTION_VALUE,
                eventSportName
            )
        }

        fun getVirtualsLeagueSelectEvent(
            eventLeagueName: String,
            eventSportId: String?,
            selectedTab: String?,
            sportType:String
        ): AnalyticsEvent {
            // The league name becomes the label. eventSportId is stored under the virtualSport
            // key, while sportType is written separately under sportType.
            return leagueSelectionEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_LEAGUE_SELECTION_VALUE,
                eventLeagueName,
                eventSportId,
                selectedTab,
                sportType
            )
        }


        fun getVirtualsEventPickerEvent(
            eventName: String,
            eventInProgress: String,
            eventStartTime: String
        ): AnalyticsEvent {
            // The event name becomes the label, and the in-progress flag and start time are passed
            // as strings. This path sends neither pageType nor sportType.
            return selectEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_EVENT_PICKER_VALUE,
                eventName,
                eventInProgress,
                eventStartTime
            )
        }

        fun getOfferPopupClickEvent(eventLabel: String,
                    sportType:String,
                    virtualLeague:String?): AnalyticsEvent {
            // The offers category value is passed twice. As the first argument it is the event
            // name, and because it is not empty it replaces the default name. As the second it is
            // the category.
            return genericExtraInfoEvent(
                VIRTUALS_EVENT_CATEGORY_OFFERS_VALUE,
                VIRTUALS_EVENT_CATEGORY_OFFERS_VALUE,
                VIRTUALS_EVENT_ACTION_OFFER_CLICK_VALUE,
                eventLabel,
                virtualLeague,
                sportType
            )
        }

        fun getReadMoreEvent(eventLabel: String,
                                        sportType:String,
                                        virtualLeague:String?): AnalyticsEvent {
            // Built the same way as the offer popup click, differing only in the Read More action.
            return genericExtraInfoEvent(
                VIRTUALS_EVENT_CATEGORY_OFFERS_VALUE,
                VIRTUALS_EVENT_CATEGORY_OFFERS_VALUE,
                VIRTUALS_EVENT_ACTION_READ_MORE_VALUE,
                eventLabel,
                virtualLeague,
                sportType
            )
        }

        fun getVirtualsSelectionPickEvent(
            eventMarket: String,
            eventSelection: String,
            eventOdd: String,
            selectedTab: String?,
            isFromBottomSheet:Boolean?=null,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType: String
        ): AnalyticsEvent {
            // The market becomes the label, and the selection and odd get their own keys.
            // isFromBottomSheet defaults to null, which leaves virtualSelectionView null (see
            // selectionPickEvent).
            return selectionPickEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_MARKET_SELECTION_VALUE,
                eventMarket,
                eventSelection,
                eventOdd,
                selectedTab,
                isFromBottomSheet,
                virtualLeagueDay,
                virtualLeague,
                virtualEventName,
                sportType
            )
        }

        fun getVirtualsMarketExpandCollapseEvent(
            eventMarketExpandCollapse: String,
            selectedTab: String?,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType:String
        ): AnalyticsEvent {
            // The caller's expand or collapse text is the label under the Market Sorting action.
            // virtualSelectionView is passed as null.
            return genericAdvancedEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_MARKET_SORTING_VALUE,
                eventMarketExpandCollapse,
                selectedTab,
                null,
                virtualLeagueDay,
                virtualLeague,
                virtualEventName,
                sportType
            )
        }

        fun getVirtualsFavouriteEvent(eventFavorite: String): AnalyticsEvent {
            // The caller's text becomes the label under the favourite sorting action, with page
            // type sent.
            return genericNameCategoryActionLabelEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_FAVORITE_MARKET_SORTING_VALUE,
                eventFavorite
            )
        }

        fun getVirtualsCarouselEvent(eventSwipe: String): AnalyticsEvent {
            // The caller's swipe text becomes the label under the carousel action.
            return genericNameCategoryActionLabelEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_CAROUSEL_SWIPE_VALUE,
                eventSwipe
            )
        }

        fun getVirtualsLogInToWatchEvent(): AnalyticsEvent {
            // Sends an empty label, so only the category, action and page type identify the event.
            return genericNameCategoryActionLabelEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_LOG_IN_TO_WATCH_VALUE,
                ""
            )
        }

        fun getVirtualsSwitchingContentEvent(contentTabPosition: Int): AnalyticsEvent {
            // The tab position is turned into a label by getSelectedContentTab before the event is
            // built.
            return genericNameCategoryActionLabelEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_SWITCH_CONTENT_VALUE,
                getSelectedContentTab(contentTabPosition)
            )
        }

        private fun getSelectedContentTab(contentTabPosition: Int): String {
            // Only 0 maps to Virtual Sports. Every other value, whether 1, negative or out of
            // range, maps to Virtual Games.
            return if(contentTabPosition == 0) VIRTUALS_EVENT_LABEL_CONTENT_SPORTS_VALUE else VIRTUALS_EVENT_LABEL_CONTENT_GAMES_VALUE
        }

        fun getSelectStreamEvent(
            eventLabel: String,
            selectedTab: String?,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String?,
            sportType:String
        ): AnalyticsEvent {
            // virtualEventName is nullable here, unlike in the market factories, and a null passes
            // straight through to the virtualEventName key.
            return genericAdvancedEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_SELECT_STREAM_VALUE,
                eventLabel,
                selectedTab,
                null,
                virtualLeagueDay,
                virtualLeague,
                virtualEventName,
                sportType
            )
        }

        fun getSelectMarketFilterEvent(
            selectedMarket: String,
            selectedTab: String?,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType:String
        ): AnalyticsEvent {
            // The selected market is the label under the Filter Market action, and the context
            // keys are filled as in the other advanced events.
            return genericAdvancedEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_MARKET_FILTER_VALUE,
                selectedMarket,
                selectedTab,
                null,
                virtualLeagueDay,
                virtualLeague,
                virtualEventName,
                sportType
            )
        }


        fun getSeeMoreOddsEvent(
            selectedMarket: String,
            selectedTab: String?,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType:String
        ): AnalyticsEvent {
            // Same shape as the market filter event, under the See more odds action.
            return genericAdvancedEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_MORE_ODDS_VALUE,
                selectedMarket,
                selectedTab,
                null,
                virtualLeagueDay,
                virtualLeague,
                virtualEventName,
                sportType
            )
        }

        fun getClickToWatchEnableStream(): AnalyticsEvent {
            // The trailing false stops pageType from being written, so each of the three
            // click-to-watch events carries only category, action and label.
            return genericNameCategoryActionLabelEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_CLICK_TO_WATCH_VALUE,
                VIRTUALS_EVENT_LABEL_GOT_IT_VALUE,
                false
            )
        }

        fun getClickToWatchActivate(): AnalyticsEvent {
            return genericNameCategoryActionLabelEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_CLICK_TO_WATCH_VALUE,
                VIRTUALS_EVENT_LABEL_PLAY_ACTIVATE_VALUE,
                false
            )
        }

        fun getClickToWatchDeactivate(): AnalyticsEvent {
            return genericNameCategoryActionLabelEvent(
                VIRTUALS_EVENT_CATEGORY_VALUE,
                VIRTUALS_EVENT_ACTION_CLICK_TO_WATCH_VALUE,
                VIRTUALS_EVENT_LABEL_PLAY_DEACTIVATE_VALUE,
                false
            )
        }

        // A non-empty eventName replaces the default event name
        private fun genericExtraInfoEvent(
            eventName: String = "",
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            virtualLeague: String?,
            sportType:String?=null
        ): AnalyticsEvent {
            // The base event, page type included, is built first. The extra keys go on next, and
            // the name is only overwritten after that.
            val event = genericNameCategoryActionLabelEvent(
                eventCategory,
                eventAction,
                eventLabel
            )

            // sportType defaults to null when a caller leaves it out, as getResultsClick does.
            event.metadata.putString("sportType", sportType)
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_LEAGUE_TITLE, virtualLeague)
            // An empty name keeps the default. getOfferPopupClickEvent and getReadMoreEvent pass a
            // non-empty name, while genericResultsEvent leaves it out, so results events keep the
            // default.
            if (eventName.isNotEmpty()) {
                event.name = eventName
            }

            return event
        }

        private fun genericNameCategoryActionLabelEvent(
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            sendPageType: Boolean = true
        ): AnalyticsEvent {
            // A new instance is made on every call, so metadata from one event never carries into
            // another.
            val event = VirtualsAnalyticsEvent()
            event.name = VIRTUALS_EVENT_NAME_VALUE
            event.metadata.putString("event_category", eventCategory)
            event.metadata.putString("event_action", eventAction)
            event.metadata.putString("event_label", eventLabel)
            // True by default. Only the click-to-watch factories pass false.
            if (sendPageType) {
                event.metadata.putString(
                    "pageType",
                    AnalyticsPageType.VIRTUALS.fragmentName
                )
            }

            return event
        }

        private fun streamVideoEvent(
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            eventSportType:String,
            eventPlayerTeams:String,
            eventMatchType:String
        ): AnalyticsEvent {
            // Built directly rather than through genericNameCategoryActionLabelEvent, so no
            // pageType key is written.
            val event = VirtualsAnalyticsEvent()
            event.name = VIRTUALS_EVENT_NAME_VALUE
            event.metadata.putString("event_category", eventCategory)
            event.metadata.putString("event_action", eventAction)
            event.metadata.putString("event_label", eventLabel)
            event.metadata.putString("sportType", eventSportType)
            event.metadata.putString(VIRTUALS_PLAYER_TEAMS_TITLE, eventPlayerTeams)
            event.metadata.putString(VIRTUALS_MATCH_TYPE_TITLE, eventMatchType)

            return event
        }


        /**
         * Builds the base event with page type, then writes six context keys. virtualSectionView
         * is non-null only when selectionPickEvent derives it, and every other caller passes null.
         */
        private fun genericAdvancedEvent(
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            selectedTab: String?,
            virtualSectionView: String? = null,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String?,
            sportType:String
        ): AnalyticsEvent {
            val event = genericNameCategoryActionLabelEvent(
                eventCategory,
                eventAction,
                eventLabel
            )
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_LEAGUE_DAY_TITLE, virtualLeagueDay)
            event.metadata.putString("sportType", sportType)
            // Written even when null, so every advanced event has the same set of keys.
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_SELECTION_VIEW_TITLE, virtualSectionView)
            event.metadata.putString(VIRTUALS_EVENT_SELECTED_TAB_TITLE, selectedTab)
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_LEAGUE_TITLE, virtualLeague)
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_EVENT_NAME_TITLE, virtualEventName)

            return event
        }

        /**
         * Adds the sport, the tab and sportType on top of the base event with page type.
         */
        private fun leagueSelectionEvent(
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            virtualSport: String?,
            selectedTab: String?,
            sportType:String
        ): AnalyticsEvent {
            val event = genericNameCategoryActionLabelEvent(
                eventCategory,
                eventAction,
                eventLabel
            )
            // Receives the value that the public factory calls eventSportId.
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_SPORT_TITLE, virtualSport)
            event.metadata.putString(VIRTUALS_EVENT_SELECTED_TAB_TITLE, selectedTab)
            event.metadata.putString("sportType", sportType)
            return event
        }

        private fun selectEvent(
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            virtualInProgress: String?,
            virtualStartTime: String
        ): AnalyticsEvent {
            // Like streamVideoEvent, this fills the event directly and writes no pageType.
            val event = VirtualsAnalyticsEvent()
            event.name = VIRTUALS_EVENT_NAME_VALUE
            event.metadata.putString("event_category", eventCategory)
            event.metadata.putString("event_action", eventAction)
            event.metadata.putString("event_label", eventLabel)
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_IN_PROGRESS_TITLE, virtualInProgress)
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_START_TIME_TITLE, virtualStartTime)
            return event
        }

        private fun selectionPickEvent(
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            virtualSelection: String,
            virtualOdd: String,
            selectedTab: String?,
            isFromBottomSheet:Boolean?,
            virtualLeagueDay: String,
            virtualLeague: String?,
            virtualEventName: String,
            sportType:String
        ): AnalyticsEvent {
            // The base event with all six context keys is built first. This builder then adds the
            // selection and odd.
            val event = genericAdvancedEvent(
                eventCategory,
                eventAction,
                eventLabel,
                selectedTab,
                isFromBottomSheet?.let {
                    // true gives Full and false gives Overview. A null flag skips the let block,
                    // so virtualSelectionView gets null.
                    if(it)  VIRTUALS_MARKET_SELECTION_FULL_TITLE else VIRTUALS_MARKET_SELECTION_OVERVIEW_TITLE
                },
                virtualLeagueDay,
                virtualLeague,
                virtualEventName,
                sportType
            )
            // Written after genericAdvancedEvent returns, so these two keys sit on top of the six
            // context keys.
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_SELECTION_TITLE, virtualSelection)
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_ODD_TITLE, virtualOdd)
            return event
        }

        /**
         * Adds virtualPosition on top of genericExtraInfoEvent. No eventName is passed, so results
         * events keep the default name.
         */
        private fun genericResultsEvent(
            eventCategory: String,
            eventAction: String,
            eventLabel: String,
            virtualPosition: String? = null,
            virtualLeague: String?,
            sportType:String? = null
        ): AnalyticsEvent {
            val event = genericExtraInfoEvent(
                eventCategory = eventCategory,
                eventAction = eventAction,
                eventLabel = eventLabel,
                virtualLeague = virtualLeague,
                sportType = sportType
            )

            // Null by default. Only getResultsMatchDaySelection supplies a position.
            event.metadata.putString(VIRTUALS_EVENT_VIRTUAL_POSITION_TITLE, virtualPosition)
            return event
        }

        fun getResultsClick(sportType: String, virtualLeague: String?): AnalyticsEvent {
            // sportType is used as the label. A null virtualLeague is turned into "", and
            // sportType is not passed on, so the sportType key gets the default null.
            return genericResultsEvent(
                eventCategory = VIRTUALS_EVENT_CATEGORY_RESULTS_VALUE,
                eventAction = VIRTUALS_EVENT_ACTION_RESULTS_CLICK_VALUE,
                eventLabel = sportType,
                virtualLeague = virtualLeague ?: ""
            )
        }

        fun getResultsMatchDayDropDown(
            clickType: String,
            virtualLeague: String?,
            sportType: String?
        ): AnalyticsEvent {
            // The click type is the label, and no position is passed, so virtualPosition stays
            // null.
            return genericResultsEvent(
                eventCategory = VIRTUALS_EVENT_CATEGORY_RESULTS_VALUE,
                eventAction = VIRTUALS_EVENT_ACTION_RESULTS_MD_DROPDOWN_VALUE,
                eventLabel = clickType,
                virtualLeague = virtualLeague,
                sportType = sportType

            )
        }

        fun getResultsMatchDaySelection(
            selection: String,
            virtualLeague: String?,
            sportType: String?,
            position: Int
        ): AnalyticsEvent {
            // Example: a list position of 2 is sent as virtualPosition "3" through
            // REAL_POSITION_OFFSET.
            return genericResultsEvent(
                eventCategory = VIRTUALS_EVENT_CATEGORY_RESULTS_VALUE,
                eventAction = VIRTUALS_EVENT_ACTION_RESULTS_MD_SELECTION_VALUE,
                eventLabel = selection,
                virtualLeague = virtualLeague,
                virtualPosition = (position + REAL_POSITION_OFFSET).toString(),
                sportType = sportType
            )
        }

        fun getResultsHeaderExpandCollapse(
            isExpanding: Boolean,
            virtualLeague: String?,
            sportType: String?
        ): AnalyticsEvent {
            // The flag picks the label: true gives "Expand" and false gives "Collapse".
            val eventLabel = if (isExpanding) "Expand" else "Collapse"

            return genericResultsEvent(
                eventCategory = VIRTUALS_EVENT_CATEGORY_RESULTS_VALUE,
                eventAction = VIRTUALS_EVENT_ACTION_RESULTS_HEADER_EXPAND_VALUE,
                eventLabel = eventLabel,
                virtualLeague = virtualLeague,
                sportType = sportType
            )
        }

        /**
         * Results category and action values. They are declared after the factories that use them,
         * which is fine for const vals in a companion.
         */
        private const val VIRTUALS_EVENT_CATEGORY_RESULTS_VALUE = "Virtual Sports Results"
        private const val VIRTUALS_EVENT_ACTION_RESULTS_CLICK_VALUE = "Results Button Click"
        private const val VIRTUALS_EVENT_ACTION_RESULTS_MD_DROPDOWN_VALUE = "Matchday Dropdown"
        private const val VIRTUALS_EVENT_ACTION_RESULTS_MD_SELECTION_VALUE = "Select Matchday"
        private const val VIRTUALS_EVENT_ACTION_RESULTS_HEADER_EXPAND_VALUE = "Match Expand"

        /**
         * The offers category value. The offer factories also pass it as the event name.
         */
        private const val VIRTUALS_EVENT_CATEGORY_OFFERS_VALUE = "ACCA_Bonus_Insurance"
        private const val OFFERS_NAME_VALUE = "ACCA_Bonus_Insurance"
        private const val VIRTUALS_EVENT_ACTION_OFFER_CLICK_VALUE = "Offer Popup Click"
        private const val VIRTUALS_EVENT_ACTION_READ_MORE_VALUE = "Read More Click"
    }


}
