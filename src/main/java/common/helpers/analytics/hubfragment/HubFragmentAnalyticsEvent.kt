/*
 * Builds analytics events for taps on the sportsbook hub screen. Every public property and
 * function forwards to the private hubElementsClickedEvent. That function creates a fresh
 * HubFragmentAnalyticsEvent named "Sportsbook_Hub" with category "Sportsbook Hub", and fills
 * event_action and event_label from its arguments. Favourite and popular competition events go
 * through a three-argument overload, which builds that same base event and then adds a
 * popularLeague entry. Nothing is cached: the properties are getters, so each read returns a new
 * event object.
 */
package common.helpers.analytics.hubfragment

import common.helpers.AnalyticsEvent
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

import gr.valdelor.sportsbook.R

/**
 * Every instance hands the LocalConfiguration and SbCasinoUserHelper instances to the
 * AnalyticsEvent base class; within this class, only the companion's hubElementsClickedEvent
 * constructs one.
 */
class HubFragmentAnalyticsEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {
        private const val SPORTBOOK_HUB_NAME = "Sportsbook_Hub"

        private const val SPORSTBOOK_HUB               = "Sportsbook Hub"
        private const val HUB_OFFERS                   = "Offers"
        private const val HUB_MISSIONS                 = "Missions"
        private const val COMPETITIONS                 = "Competitions"
        private const val CLICK_FAVOURITE_COMPETITIONS = "Click Favourite Competitions"
        private const val SELECT_FAVOURITE_COMPETITIONS= "Select Favourite Competitions"
        private const val ADD_FAVOURITE_COMPETITIONS   = "Add Favourite Competitions"
        private const val REMOVE_FAVOURITE_COMPETITIONS= "Remove Favourite Competitions"
        private const val UPCOMING                     = "Upcoming"
        private const val MAIN_SLIDER                  = "Main Slider"
        private const val CASINO                       = "Casino"
        private const val VIRTUALS                     = "VIRTUALS"
        private const val BET_CATEGORIES               = "Bet Categories"
        private const val MORE_GAMES                   = "More Games"
        private const val MISSIONS_IN_PROGRESS          = "Mission in progress"
        private const val POPULAR                       = "Popular"
        /**
         * Used as a metadata key, not as a label text; it holds the popularLeague argument of the
         * three-argument overload.
         */
        private const val POPULAR_LEAGUE                = "popularLeague"
        private const val TRASH_CAN                     = "Trash can"
        /**
         * Same text as REMOVE_FAVOURITE_COMPETITIONS, so a trash-can removal and a regular removal
         * share one event_action and differ only in their label.
         */
        private const val TRASH_FAVOURITE_COMPETITIONS  = "Remove Favourite Competitions"
        private const val CALENDAR                      = "Calendar icon"

        /**
         * A getter rather than a stored value, so every read builds a new event, and two reads
         * never return the same object.
         */
        val hubClickFavouriteCompetitionsEvent: AnalyticsEvent
            get() {
                return hubElementsClickedEvent(CLICK_FAVOURITE_COMPETITIONS,"")
            }


        val hubTrashFavouriteCompetitions: AnalyticsEvent
            get() {
                    return hubElementsClickedEvent(TRASH_FAVOURITE_COMPETITIONS,TRASH_CAN)
            }

        val hubUpcomingCalendarEvent: AnalyticsEvent
            get() {
                return hubElementsClickedEvent(UPCOMING,CALENDAR)
            }

        val hubMainSliderVirtualEvent: AnalyticsEvent
            get() {
                return hubElementsClickedEvent(MAIN_SLIDER,VIRTUALS)
            }

        val hubMissionEvent: AnalyticsEvent
            get() {
                // The label comes from a string resource rather than a constant in this class, so
                // its text follows whatever that resource holds.
                val message = H.getString(R.string.hub___missions_all_missions)
                return hubElementsClickedEvent(HUB_MISSIONS,message)
            }


        /**
         * Shared base of all hub events: sets the fixed name and category, then writes the
         * caller's action and label; e.g. getHubOffersEvent("Welcome") yields action "Offers",
         * label "Welcome" and category "Sportsbook Hub".
         */
        private fun hubElementsClickedEvent( eventAction: String, eventLabel: String ): AnalyticsEvent {
            val analyticsEvent = HubFragmentAnalyticsEvent()
            analyticsEvent.name = SPORTBOOK_HUB_NAME

            val metadata = analyticsEvent.metadata
            metadata.putString("event_label", eventLabel)
            metadata.putString("event_action", eventAction)
            metadata.putString("event_category", SPORSTBOOK_HUB)
            return analyticsEvent
        }

        /**
         * Builds the base event first, so the three common keys are already set, then adds only
         * the popularLeague key; e.g. getHubAddFavouriteCompetition(label, "X") yields action "Add
         * Favourite Competitions" plus popularLeague "X".
         */
        private fun hubElementsClickedEvent( eventAction: String, eventLabel: String ,popularLeague :String): AnalyticsEvent {
            val analyticsEvent = hubElementsClickedEvent(eventAction,eventLabel)
            val metadata = analyticsEvent.metadata
            metadata.putString(POPULAR_LEAGUE, popularLeague)
            return analyticsEvent
        }

        fun getHubUpcomingEvent(eventLabel: String): AnalyticsEvent {
            return hubElementsClickedEvent(UPCOMING,eventLabel)
        }

        fun getHubMainSliderEvent(eventLabel: String?): AnalyticsEvent {
            // A null label falls back to "Casino"; any non-null value is passed through unchanged.
            val label = eventLabel ?: CASINO
            return hubElementsClickedEvent(MAIN_SLIDER,label)
        }

        fun getHubBetCategoriesEvent(eventLabel: String): AnalyticsEvent {
            return hubElementsClickedEvent(BET_CATEGORIES,eventLabel)
        }

        fun getHubMoreGamesEvent(eventLabel: String): AnalyticsEvent {
            return hubElementsClickedEvent(MORE_GAMES,eventLabel)
        }

        fun getHubMissionsInProgressEvent(eventLabel: String): AnalyticsEvent {
            return hubElementsClickedEvent(MISSIONS_IN_PROGRESS, eventLabel)
        }

        fun getHubOffersEvent(eventLabel: String): AnalyticsEvent {
            return hubElementsClickedEvent(HUB_OFFERS, eventLabel)
        }

        fun getHubPopularCompetitionEvent(eventLabel: String,popularLeague:String): AnalyticsEvent {
            return hubElementsClickedEvent(POPULAR,eventLabel,popularLeague)
        }

        fun getHubFavouriteCompetitions(eventLabel: String,popularLeague:String): AnalyticsEvent {
            return hubElementsClickedEvent(SELECT_FAVOURITE_COMPETITIONS,eventLabel,popularLeague)
        }

        fun getHubAddFavouriteCompetition(eventLabel: String,popularLeague:String): AnalyticsEvent {
            return hubElementsClickedEvent(ADD_FAVOURITE_COMPETITIONS,eventLabel,popularLeague)
        }

        fun getHubRemoveFavouriteCompetition(eventLabel: String,popularLeague:String): AnalyticsEvent {
            return hubElementsClickedEvent(REMOVE_FAVOURITE_COMPETITIONS,eventLabel,popularLeague)
        }

        /**
         * Tab selections are reported under the action "Competitions", with the tab's label as
         * event_label.
         */
        fun getHubTabSelectedEvent(eventLabel: String): AnalyticsEvent {
            return hubElementsClickedEvent(COMPETITIONS,eventLabel)
        }
   }
}
