/*
 * Builds analytics events that record a casino game being added to or removed from favourites. The
 * two public companion functions pass the game page as the caller location and isLobby as false,
 * then delegate to one private builder. That builder creates a fresh event, sets its name and
 * fills the metadata with the action, game title, category, provider, list and page. The finished
 * event is returned to the caller, and nothing in this class sends it.
 */
package common.helpers.analytics.casinoGameInfoAndFavourites

import casino.viewModels.CasinoGameViewModel
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoGameInfoAndFavouritesAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_NAME_VAL = "Casino_Favorites"
        private const val EVENT_CATEGORY_VAL = "Casino Favorites"

        private const val FAVOURITE_PAGE = "FavoritePage"
        private const val LOBBY = "Lobby"
        private const val GAME_PAGE = "Game Page"

        private const val FAVOURITE_PROVIDER = "FavoriteProvider"
        private const val FAVOURITE_CATEGORY = "FavoriteCategory"
        private const val FAVOURITE_LIST = "FavoriteList"
        private const val FAVOURITE_POSITION = "FavoritePosition"
        private const val ADD_FAVOURITE_ACTION = "Add Favorite"
        private const val UNDEFINED_POSITION = -1
        private const val REMOVE_FAVOURITE_ACTION = "Remove Favorite"

        /**
         * Produces an "Add Favorite" event. FavoriteList and FavoritePage are both "Game Page",
         * and FavoriteCategory is empty because categoryTitle keeps its default.
         */
        fun gameAddedToFavouritesFromGamePage(casinoGame: CasinoGameViewModel) : AnalyticsEvent {
            return favouritesAlteredAnalyticsEvent(casinoGame, GAME_PAGE, gameAdded = true, isLobby = false)
        }

        /**
         * Same metadata as the add case, except that event_action is "Remove Favorite".
         */
        fun gameRemovedFromFavouritesFromGamePage(casinoGame: CasinoGameViewModel): AnalyticsEvent {
            return favouritesAlteredAnalyticsEvent(casinoGame, GAME_PAGE, gameAdded = false, isLobby = false)
        }

        /**
         * callerLocation is written only to FavoriteList. isLobby alone decides the FavoritePage
         * value and whether a FavoritePosition is written at all.
         */
        private fun favouritesAlteredAnalyticsEvent(
            casinoGame: CasinoGameViewModel,
            callerLocation: String,
            gameAdded: Boolean,
            isLobby: Boolean,
            categoryTitle: String = ""
        ): AnalyticsEvent {
            // A new instance per call means no two events share metadata.
            val analyticsEvent = CasinoGameInfoAndFavouritesAnalytics()

            analyticsEvent.name = EVENT_NAME_VAL

            // Event action
            analyticsEvent.metadata.putString("event_action",
                if (gameAdded) {
                    ADD_FAVOURITE_ACTION
                } else {
                    REMOVE_FAVOURITE_ACTION
                }
            )

            // A null title becomes an empty string, so event_label is always present.
            analyticsEvent.metadata.putString("event_label", casinoGame.title ?: "")
            analyticsEvent.metadata.putString("event_category", EVENT_CATEGORY_VAL)
            analyticsEvent.metadata.putString(FAVOURITE_CATEGORY, categoryTitle)

            analyticsEvent.metadata.putString(FAVOURITE_PROVIDER, casinoGame.providerName)
            analyticsEvent.metadata.putString(FAVOURITE_LIST, callerLocation)
            analyticsEvent.metadata.putString(FAVOURITE_PAGE, if (isLobby) { LOBBY } else { GAME_PAGE })

            // Note: The listed Position of the game in the casino list is generally 0 indexed, e.g. first game is 0.
            // The reported position is 1-indexed, therefore we add +1 to the indexInList
            if (isLobby)
            {
                // Negative indices map to -1, not to index + 1. For example, indexInList 0 gives
                // 1, 4 gives 5, and -1 gives -1 rather than 0.
                val indexPlusOne = if (casinoGame.indexInList < 0) { UNDEFINED_POSITION } else { casinoGame.indexInList + 1 }
                analyticsEvent.metadata.putInt(FAVOURITE_POSITION, indexPlusOne)
            }

            return analyticsEvent
        }
    }
}
