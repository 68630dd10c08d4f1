/*
 * Builds analytics events for the live overview screen. Each public factory in the companion goes
 * through a private builder for its event family, such as header, favourite, bet slip, virtuals or
 * sports menu. That builder calls sportsAnalyticsEventWithPageType or sportsAnalyticsEvent. These
 * make a new LiveOverviewAnalyticsEvent, set its name and write event_label, event_action and
 * event_category into its metadata, and the outer layers then add keys such as pageType, sportType
 * or selectedTab. No state is kept between calls, so each factory call returns a separate event
 * object.
 */
package common.helpers.analytics.liveOverview

import common.constants.EnumsCommon
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import kotlin.jvm.JvmOverloads

/**
 * Passes the LocalConfiguration and SbCasinoUserHelper singletons to the AnalyticsEvent
 * constructor, so every event built here uses the same configuration and user helper.
 */
class LiveOverviewAnalyticsEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {

        /**
         * Metadata keys for the tab, header title and block header written by getLiveMatchEvent;
         * getBetSlipEvent also uses EVENT_SELECTED_TAB.
         */
        private const val EVENT_BLOCK_HEADER: String = "blockHeader"
        private const val EVENT_HEADER_TITLE: String = "headerTitle"
        private const val EVENT_SELECTED_TAB: String = "selectedTab"

        //Event Name
        private const val EVENT_LIVE_MATCHES: String = "Live_Matches"
        private const val EVENT_NAME_SPORTS_MENU: String = "SportsMenu"
        private const val EVENT_NAME_FAVOURITE: String = "SportsbookFavorite"
        /**
         * Sport, league and leagues header events all use this one name and category for both
         * collapse and expand; only the event action tells them apart.
         */
        private const val EVENT_NAME_SPORT_HEADER: String = "Collapse_All_Leagues"
        private const val EVENT_VIRTUAL_SPORTS: String = "Virtual_Sports"

        //Event Category
        private const val EVENT_CATEGORY_LIVE_MATCHES: String = "Live Matches"
        private const val EVENT_CATEGORY_SPORTS_MENU: String = "Sports Menu"
        private const val EVENT_CATEGORY_FAVOURITE: String = "Sportsbook Favorite"
        private const val EVENT_CATEGORY_SPORT_HEADER: String = "Collapse All Leagues"
        private const val EVENT_CATEGORY_BETTING_ACTIVITY: String = "Betting Activity"
        private const val EVENT_CATEGORY_VIRTUAL_SPORTS: String = "Virtual Sports"

        //Event Action
        private const val EVENT_ACTION_MARKET_TYPE_TAB_CLICK: String = "Market Type Tab Click"
        private const val EVENT_ACTION_SPORT_ADD_FAVOURITE: String = "Add Favorite"
        private const val EVENT_ACTION_SPORT_REMOVE_FAVOURITE: String = "Remove Favorite"
        private const val EVENT_ACTION_SPORT_ADD_LONG_TAP_FAVOURITE: String = "Long Tap Add Favorite"
        private const val EVENT_ACTION_SPORT_REMOVE__LONG_TAP_FAVOURITE: String = "Long Tap Remove Favorite"
        /**
         * Used by the leagues collapse-all and expand-all events, which carry no pageType.
         */
        private const val EVENT_ACTION_LEAGUES_HEADER_COLLAPSE_ALL: String = "Sandwatch Collapse"
        private const val EVENT_ACTION_LEAGUES_HEADER_EXPAND_ALL: String = "Sandwatch Expand"
        private const val EVENT_ACTION_SPORT_HEADER_COLLAPSE_ALL: String = "Sport Collapse"
        private const val EVENT_ACTION_SPORT_HEADER_EXPAND_ALL: String = "Sport Expand"
        private const val EVENT_ACTION_LEAGUE_HEADER_COLLAPSE: String = "League Collapse"
        private const val EVENT_ACTION_LEAGUE_HEADER_EXPAND: String = "League Expand"
        private const val EVENT_ACTION_LIVE_MATCH: String = "Live Match Click"
        private const val EVENT_ACTION_ADD_TO_BETSLIP: String = "Add to Bet slip"
        private const val EVENT_ACTION_VIRTUALS_CLICK: String = "Event Click"
        /**
         * Action for every sports menu tab click; the selected sport goes into the label.
         */
        private const val EVENT_ACTION_SPORTS_MENU: String = "live"

        //Event Label
        private const val EVENT_LABEL_STARTS_IN: String = "Starts In"
        private const val EVENT_LABEL_IN_PROGRESS: String = "In progress"
        private const val EVENT_LABEL_LIVE_MATCH: String = "Click"
        /**
         * Label for every add-to-betslip event, whatever the page or sport.
         */
        private const val EVENT_LABEL_VIRTUALS_LIVE: String = "live-full"

        // For liveSorting
        private const val SPORTS_MENU_LIVE_SORTING_NAME = "Live_Sorting"
        /**
         * Category, action and default label for the live sorting event built by
         * getSportsMenuSortingEvent.
         */
        private const val SPORTS_MENU_LIVE_SORTING_CATEGORY = "LiveSorting"
        private const val SPORTS_MENU_LIVE_SORTING_ACTION = "Sorting"
        private const val SPORTS_MENU_LIVE_SORTING_OPEN = "Open"
        private const val SPORTS_MENU_LIVE_SORTING_NAVIGATION_TAB = "navigationTab"

        /**
         * Written under the clickOption key only when a live match click has its VAR indicator
         * set.
         */
        private const val VAR: String = "VAR"

        /**
         * Shared base of every builder here: a null eventName becomes an empty name, while label,
         * action and category are passed to metadata.putString exactly as given.
         */
        private fun sportsAnalyticsEvent(eventName: String?, eventCategory: String?, eventAction: String?, eventLabel: String?): AnalyticsEvent {
            val analyticsEvent = LiveOverviewAnalyticsEvent()
            analyticsEvent.name = eventName ?: ""
            analyticsEvent.metadata.putString("event_label", eventLabel)
            analyticsEvent.metadata.putString("event_action", eventAction)
            analyticsEvent.metadata.putString("event_category", eventCategory)
            return analyticsEvent
        }

        /**
         * Adds the pageType key on top of the base event; most public factories go through this
         * layer.
         */
        private fun sportsAnalyticsEventWithPageType(eventName: String?, eventCategory: String?, eventAction: String?, eventLabel: String?, pageType: String?): AnalyticsEvent {
            val analyticsEvent = sportsAnalyticsEvent(eventName, eventCategory, eventAction, eventLabel)
            analyticsEvent.metadata.putString("pageType", pageType)
            return analyticsEvent
        }

        // For liveSorting
        @JvmOverloads
        fun getSportsMenuSortingEvent(navigationTab: String, eventLabel: String = SPORTS_MENU_LIVE_SORTING_OPEN): AnalyticsEvent {
            // With @JvmOverloads, Java callers get an overload that takes only navigationTab and
            // uses the "Open" label; the tab is stored under the navigationTab key.
            val analyticsEvent = sportsAnalyticsEvent(SPORTS_MENU_LIVE_SORTING_NAME, SPORTS_MENU_LIVE_SORTING_CATEGORY, SPORTS_MENU_LIVE_SORTING_ACTION, eventLabel)
            analyticsEvent.metadata.putString(SPORTS_MENU_LIVE_SORTING_NAVIGATION_TAB, navigationTab)
            return analyticsEvent
        }

        /**
         * Header event without pageType; only the leagues expand-all and collapse-all events use
         * it.
         */
        private fun getSportHeaderEvent(eventAction: String?, eventLabel: String?, sportType: String?): AnalyticsEvent {
            val analyticsEvent = sportsAnalyticsEvent(EVENT_NAME_SPORT_HEADER, EVENT_CATEGORY_SPORT_HEADER, eventAction, eventLabel)
            analyticsEvent.metadata.putString("sportType", sportType)
            return analyticsEvent
        }

        /**
         * Market type tab event in the Live Matches category, carrying both pageType and
         * sportType.
         */
        private fun getMarketFilterEvent(eventAction: String?, eventLabel: String?, sportType: String?, pageType: String?): AnalyticsEvent {
            val analyticsEvent = sportsAnalyticsEventWithPageType(EVENT_LIVE_MATCHES, EVENT_CATEGORY_LIVE_MATCHES, eventAction, eventLabel, pageType)
            analyticsEvent.metadata.putString("sportType", sportType)
            return analyticsEvent

        }

        private fun getFavouriteEvent(eventAction: String?, eventLabel: String?, sportType: String?): AnalyticsEvent {
            val analyticsEvent = sportsAnalyticsEvent(EVENT_NAME_FAVOURITE, EVENT_CATEGORY_FAVOURITE, eventAction, eventLabel)
            analyticsEvent.metadata.putString("sportType", sportType)
            return analyticsEvent
        }

        /**
         * The action and label are fixed to Live Match Click and Click, so the tab, header title,
         * block header, sportType and pageType keys are what separate one match click from
         * another.
         */
        private fun getLiveMatchEvent(selectedTab: String?, headerTitle: String?, blockHeader: String?, sportType: String?, pageType: String?, varIndicator: Boolean): AnalyticsEvent {
            val analyticsEvent = sportsAnalyticsEventWithPageType(EVENT_LIVE_MATCHES, EVENT_CATEGORY_LIVE_MATCHES, EVENT_ACTION_LIVE_MATCH, EVENT_LABEL_LIVE_MATCH, pageType)
            analyticsEvent.metadata.putString("sportType", sportType)
            analyticsEvent.metadata.putString(EVENT_SELECTED_TAB, selectedTab)
            analyticsEvent.metadata.putString(EVENT_HEADER_TITLE, headerTitle)
            analyticsEvent.metadata.putString(EVENT_BLOCK_HEADER, blockHeader)
            // When varIndicator is false, clickOption is left out of the metadata entirely rather
            // than written as a value.
            if (varIndicator) {
                analyticsEvent.metadata.putString("clickOption", VAR)
            }
            return analyticsEvent
        }

        /**
         * The pageType is fixed to the live overview fragment name, and no sportType key is
         * written, so the sport only appears as the label.
         */
        private fun getSportHeaderEventWithPageType(eventAction: String?, eventLabel: String?): AnalyticsEvent {
            return sportsAnalyticsEventWithPageType(EVENT_NAME_SPORT_HEADER, EVENT_CATEGORY_SPORT_HEADER, eventAction, eventLabel, AnalyticsPageType.LIVEOVERVIEW.fragmentName)
        }

        /**
         * Also uses the live overview page type, but keeps the label (the league name) apart from
         * the sportType key.
         */
        private fun getLeagueHeaderEventWithPageType(eventAction: String?, eventLabel: String?, sportType: String?): AnalyticsEvent {
            val analyticsEvent = sportsAnalyticsEventWithPageType(EVENT_NAME_SPORT_HEADER, EVENT_CATEGORY_SPORT_HEADER, eventAction, eventLabel, AnalyticsPageType.LIVEOVERVIEW.fragmentName)
            analyticsEvent.metadata.putString("sportType", sportType)
            return analyticsEvent
        }

        /**
         * The event name is written inline as "BettingActivity" rather than taken from a constant.
         */
        private fun getBetSlipEvent(eventLabel: String?, pageType: String?, sportType: String?, selectedTab: String?): AnalyticsEvent {
            val analyticsEvent = sportsAnalyticsEventWithPageType("BettingActivity", EVENT_CATEGORY_BETTING_ACTIVITY, EVENT_ACTION_ADD_TO_BETSLIP, eventLabel, pageType)
            analyticsEvent.metadata.putString("sportType", sportType)
            // selectedTab is written only when it is non-null, so the key is absent for callers
            // without a tab; getLiveMatchEvent writes the key even when the value is null.
            if (selectedTab != null) {
                analyticsEvent.metadata.putString(EVENT_SELECTED_TAB, selectedTab)
            }
            return analyticsEvent
        }

        private fun getVirtualClickEvent(eventLabel: String?, pageType: String?): AnalyticsEvent {
            return sportsAnalyticsEventWithPageType(EVENT_VIRTUAL_SPORTS, EVENT_CATEGORY_VIRTUAL_SPORTS, EVENT_ACTION_VIRTUALS_CLICK, eventLabel, pageType)
        }

        private fun getSportsTabClickEvent(selectedSport: String?, pageType: String?): AnalyticsEvent {
            return sportsAnalyticsEventWithPageType(EVENT_NAME_SPORTS_MENU, EVENT_CATEGORY_SPORTS_MENU, EVENT_ACTION_SPORTS_MENU, selectedSport, pageType)
        }

        /**
         * Takes a non-null pageType, although the builders it calls accept null.
         */
        fun getClickMarketFilterEvent(eventLabel: String?, sportType: String?, pageType: String): AnalyticsEvent {
            return getMarketFilterEvent(EVENT_ACTION_MARKET_TYPE_TAB_CLICK, eventLabel, sportType, pageType)
        }

        fun getLiveEventClick(selectedTab: String?, headerTitle: String?, blockHeader: String?, sportType: String?, pageType: String, varIndicator: Boolean): AnalyticsEvent {
            return getLiveMatchEvent(selectedTab, headerTitle, blockHeader, sportType, pageType, varIndicator)
        }

        /**
         * For "football", this gives name Collapse_All_Leagues, action Sandwatch Expand, label
         * football, sportType football and no pageType.
         */
        fun getLeaguesExpandAllEvent(sportType: String?): AnalyticsEvent {
            return getSportHeaderEvent(EVENT_ACTION_LEAGUES_HEADER_EXPAND_ALL, sportType, sportType)
        }

        fun getLeaguesCollapseAllEvent(sportType: String?): AnalyticsEvent {
            return getSportHeaderEvent(EVENT_ACTION_LEAGUES_HEADER_COLLAPSE_ALL, sportType, sportType)
        }

        /**
         * Only the sport value is recorded, as the label; the page type is always the live
         * overview.
         */
        fun getSportExpandAllEvent(sportType: String?): AnalyticsEvent {
            return getSportHeaderEventWithPageType(EVENT_ACTION_SPORT_HEADER_EXPAND_ALL, sportType)
        }

        fun getSportCollapseAllEvent(sportType: String?): AnalyticsEvent {
            return getSportHeaderEventWithPageType(EVENT_ACTION_SPORT_HEADER_COLLAPSE_ALL, sportType)
        }

        /**
         * Despite the name, this records one league: leagueName becomes the label and the action
         * is League Expand.
         */
        fun getLeagueExpandAllEvent(leagueName: String?, sportType: String?): AnalyticsEvent {
            return getLeagueHeaderEventWithPageType(EVENT_ACTION_LEAGUE_HEADER_EXPAND, leagueName, sportType)
        }

        fun getLeagueCollapseAllEvent(leagueName: String?, sportType: String?): AnalyticsEvent {
            return getLeagueHeaderEventWithPageType(EVENT_ACTION_LEAGUE_HEADER_COLLAPSE, leagueName, sportType)
        }

        /**
         * Because tapType has a default value but comes before required parameters, Kotlin callers
         * must use named arguments to leave it out. Any tapType other than CLICK is treated as a
         * long tap. For example, CLICK with isAdded false gives Remove Favorite, and a long tap
         * with isAdded true gives Long Tap Add Favorite. The eventId becomes the label, and
         * sportId goes under the sportType key.
         */
        fun getFavouriteTapEvent(tapType: EnumsCommon.FavouriteClickTypes = EnumsCommon.FavouriteClickTypes.CLICK, isAdded: Boolean, eventId: String?, sportId: String?): AnalyticsEvent {
            return if (tapType == EnumsCommon.FavouriteClickTypes.CLICK) {
                if (isAdded)
                    getFavouriteEvent(EVENT_ACTION_SPORT_ADD_FAVOURITE, eventId, sportId)
                else
                    getFavouriteEvent(EVENT_ACTION_SPORT_REMOVE_FAVOURITE, eventId, sportId)
            } else {
                if (isAdded)
                    getFavouriteEvent(EVENT_ACTION_SPORT_ADD_LONG_TAP_FAVOURITE, eventId, sportId)
                else
                    getFavouriteEvent(EVENT_ACTION_SPORT_REMOVE__LONG_TAP_FAVOURITE, eventId, sportId)
            }
        }

        /**
         * The label is always the constant "live-full"; only pageType, sportType and the optional
         * selectedTab change.
         */
        fun getAddToBetslipEvent(pageType: String?, sportType: String?, selectedTab: String?): AnalyticsEvent {
            return getBetSlipEvent(EVENT_LABEL_VIRTUALS_LIVE, pageType, sportType, selectedTab)
        }

        fun getVirtualEventClickedEvent(eventStartsIn: Int, pageType: String?): AnalyticsEvent {
            // Zero or a negative value counts as already running. For example, 0 gives "In
            // progress" and 30 gives "Starts In"; the actual number is not recorded.
            return if (eventStartsIn <= 0) {
                getVirtualClickEvent(EVENT_LABEL_IN_PROGRESS, pageType)
            } else {
                getVirtualClickEvent(EVENT_LABEL_STARTS_IN, pageType)
            }
        }

        /**
         * The selected sport becomes the event label, under the fixed action "live" and the Sports
         * Menu category.
         */
        fun getSportsTabClickedEvent(selectedSport: String, pageType: String): AnalyticsEvent {
            return getSportsTabClickEvent(selectedSport, pageType)
        }
    }
}
