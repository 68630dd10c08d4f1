/*
 * Builds screen-rotation analytics events with a fixed name and category. The event action comes
 * from an orientation enum value, and the event label comes from a screen-specific sealed
 * subclass. Callers pick one value of each and pass both to the companion factory, which fills a
 * fresh event's metadata.
 */
package common.helpers.analytics.orientationTracking

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class OrientationTrackingAnalytics : AnalyticsEvent(
        LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    /**
     * Each constant's label is copied verbatim into event_action.
     */
    enum class OrientationTrackingValue(val label: String) {
        PORTRAIT("Portrait"),
        LANDSCAPE("Landscape"),
    }

    /**
     * Subclasses carry no state beyond their fixed label, so every instance of one subclass yields
     * the same event_label. Being sealed, the hierarchy restricts which screens can be labelled.
     */
    sealed class OrientationTrackingLabel constructor(val label: String) {
        class GamePage : OrientationTrackingLabel(EVENT_LABEL_GAME_PAGE)
        class Hub : OrientationTrackingLabel(EVENT_LABEL_HUB)
        class AllCategories : OrientationTrackingLabel(EVENT_LABEL_ALL_CATEGORIES)
        class Category : OrientationTrackingLabel(EVENT_LABEL_CATEGORY)
        class Lobby : OrientationTrackingLabel(EVENT_LABEL_LOBBY)
        class GamesForYou : OrientationTrackingLabel(EVENT_LABEL_GAMES_FOR_YOU)
        class Search : OrientationTrackingLabel(EVENT_LABEL_SEARCH)
        class Filters : OrientationTrackingLabel(EVENT_LABEL_FILTERS)
        class OfferPage : OrientationTrackingLabel(EVENT_LABEL_OFFER_PAGE)
        class PlaySomething : OrientationTrackingLabel(EVENT_LABEL_PLAY_SOMETHING)
        class TournamentPage : OrientationTrackingLabel(EVENT_LABEL_TOURNAMENT_PAGE)
        class TournamentsPage : OrientationTrackingLabel(EVENT_LABEL_TOURNAMENTS_PAGE)
        class ShareTopWinner : OrientationTrackingLabel(EVENT_LABEL_SHARE_TOP_WINNER)
    }

    companion object {
        /**
         * These private companion constants are still visible to the nested subclass constructors
         * above, because nested classes may use private members of their enclosing class.
         */
        private const val EVENT_NAME = "Screen_Rotating"
        private const val EVENT_LABEL_GAME_PAGE: String = "Game page"
        private const val EVENT_LABEL_HUB: String = "Hub"
        private const val EVENT_LABEL_ALL_CATEGORIES: String = "All Categories"
        private const val EVENT_LABEL_CATEGORY: String = "Category"
        private const val EVENT_LABEL_LOBBY: String = "Lobby"
        private const val EVENT_LABEL_GAMES_FOR_YOU: String = "Games For You"
        private const val EVENT_LABEL_SEARCH: String = "Search"
        private const val EVENT_LABEL_FILTERS: String = "Filters"
        private const val EVENT_LABEL_OFFER_PAGE: String = "Offer Page"
        private const val EVENT_LABEL_PLAY_SOMETHING: String = "Play Something"
        private const val EVENT_LABEL_TOURNAMENT_PAGE: String = "Tournament Page"
        private const val EVENT_LABEL_TOURNAMENTS_PAGE: String = "Tournaments Page"
        private const val EVENT_LABEL_SHARE_TOP_WINNER: String = "Share Top Winner"
        private const val EVENT_CATEGORY = "Screen Rotating"
        private const val EVENT_ACTION_PORTRAIT: String = "Portrait"
        private const val EVENT_ACTION_LANDSCAPE: String = "Landscape"

        /**
         * Each call creates a new event. For example, LANDSCAPE with a Hub instance gives name
         * Screen_Rotating, event_action Landscape, event_category Screen Rotating and event_label
         * Hub.
         */
        fun getOrientationTrackingAnalyticsEvent(orientationTrackingValue: OrientationTrackingValue,
                                                 orientationTrackingLabel: OrientationTrackingLabel): AnalyticsEvent {
            val event = OrientationTrackingAnalytics()
            event.name = EVENT_NAME
            event.metadata.putString("event_action", orientationTrackingValue.label)
            event.metadata.putString("event_category", EVENT_CATEGORY)
            event.metadata.putString("event_label", orientationTrackingLabel.label)
            return event
        }
    }
}
