/*
 * Builds "select_content" product-click analytics events for casino game launches from different
 * screens. Each public factory in the companion picks a category title, caller location, item
 * brand and optional category position for its screen, then hands them to one private builder. The
 * builder creates a new CasinoSlotsAnalytics and fills its metadata with flat keys plus a nested
 * items map. Calls share no mutable state and each returns a fresh event; only the stories factory
 * adds a field after building.
 */
package common.helpers.analytics.casinoSlots

import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import kotlin.math.max

/**
 * Passes the LocalConfiguration and SbCasinoUserHelper singletons to the AnalyticsEvent
 * constructor, so every instance the builder creates is tied to them.
 */
class CasinoSlotsAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        const val SEARCH_CATEGORY_TITLE = "Search"
        const val SEARCH_GAME_ORIGIN_RECOMMENDED_GAMES = "Recommended Games"
        const val SEARCH_GAME_ORIGIN_RECENT_SEARCHES = "Casino Recent Searches"
        const val SEARCH_GAME_ORIGIN_SEARCH_RESULTS = "Explore all"
        const val GAME_PAGE_CATEGORY_TITLE = "GamePage"

        private const val ITEMS_MAP_KEY = "items"
        /**
         * Both this key and CASINO_ENTRY_POINT receive the same callerLocation value in the
         * builder.
         */
        private const val ITEMS_LIST_KEY = "item_list"
        private const val FAVOURITES_TITLE = "Favourites"
        private const val TOP_WINNERS_CATEGORY_TITLE = "Top Winners"
        private const val ALL_GAMES_CATEGORY_TITLE = "AllGamesCategory"
        private const val PLAY_SOMETHING_TITLE = "Play Something"
        private const val PICTURE_IN_PICTURE = "Picture in Picture"
        private const val OFFER_CATEGORY_TITLE = "Offer"
        private const val CASINO_LEAGUES_CATEGORY_TITLE = "Casino League"
        private const val FOR_YOU = "For You"
        private const val PRODUCT_CLICK_ACTION = "Product Click"
        private const val ENHANCED_ECOMMERCE_CATEGORY = "Enhanced Ecommerce"
        private const val CASINO_GAME_KEY = "casinoGame"
        private const val CASINO_CATEGORY_KEY = "casinoCategory"
        private const val CASINO_CATEGORY_POSITION_KEY = "casinoCategoryPosition"
        private const val CASINO_PROVIDER_KEY = "casinoProvider"
        private const val CASINO_GAME_ID_KEY = "GameID"
        private const val CASINO_GAME_POSITION = "casinoGamePosition"
        private const val CASINO_ENTRY_POINT = "casinoEntryPoint"

        /**
         * JvmOverloads lets Java callers omit categoryPosition. Its default of -1 makes the
         * builder leave out the category position key.
         */
        @JvmOverloads
        fun gameLaunchedFromCategory(
            casinoGame: CasinoGameViewModel,
            category: CasinoCategory,
            callerLocation: String,
            categoryPosition: Int = -1
        ): AnalyticsEvent {
            // The item brand is the category slug after getBeautifiedSlug, while the item category
            // is the raw category title.
            return gameClickedAnalyticsEvent(
                casinoGame,
                categoryTitle = category.title,
                callerLocation,
                categoryPosition,
                itemBrand = getBeautifiedSlug(category.slug)
            )
        }

        /**
         * The fixed top-winners title is used as both the item category and the brand, so no slug
         * is involved.
         */
        fun gameLaunchedFromTopWinnersCategory(
            casinoGame: CasinoGameViewModel,
            callerLocation: String,
            categoryPosition: Int
        ): AnalyticsEvent {
            return gameClickedAnalyticsEvent(
                casinoGame,
                categoryTitle = TOP_WINNERS_CATEGORY_TITLE,
                callerLocation,
                categoryPosition,
                itemBrand = TOP_WINNERS_CATEGORY_TITLE
            )
        }

        /**
         * The caller location is always FOR_YOU here. The title and brand come from the category,
         * as in gameLaunchedFromCategory.
         */
        fun gameLaunchedFromCategoryInsideGamesForYou(
            casinoGame: CasinoGameViewModel,
            category: CasinoCategory,
            categoryPosition: Int
        ): AnalyticsEvent {
            return gameClickedAnalyticsEvent(
                casinoGame,
                categoryTitle = category.title,
                callerLocation = FOR_YOU,
                categoryPosition,
                itemBrand = getBeautifiedSlug(category.slug)
            )
        }

        /**
         * No categoryPosition is passed, so the category position key is absent from this event.
         */
        fun gameLaunchedFromAllGames(casinoGame: CasinoGameViewModel, callerLocation: String): AnalyticsEvent {
            return gameClickedAnalyticsEvent(
                casinoGame,
                categoryTitle = ALL_GAMES_CATEGORY_TITLE,
                callerLocation,
                itemBrand = ALL_GAMES_CATEGORY_TITLE
            )
        }

        fun gameLaunchedFromFavourites(casinoGame: CasinoGameViewModel, callerLocation: String): AnalyticsEvent {
            return gameClickedAnalyticsEvent(
                casinoGame,
                categoryTitle = FAVOURITES_TITLE,
                callerLocation,
                itemBrand = FAVOURITES_TITLE
            )
        }

        fun gameLaunchedFromSearch(casinoGame: CasinoGameViewModel, gameOrigin: String): AnalyticsEvent {
            // The game origin becomes both item category and brand. The caller location is always
            // SEARCH_CATEGORY_TITLE.
            return gameClickedAnalyticsEvent(casinoGame, categoryTitle = gameOrigin, SEARCH_CATEGORY_TITLE, itemBrand = gameOrigin)
        }

        fun gameLaunchedFromOffers(casinoGame: CasinoGameViewModel): AnalyticsEvent {
            return gameClickedAnalyticsEvent(
                casinoGame,
                categoryTitle = OFFER_CATEGORY_TITLE,
                callerLocation = OFFER_CATEGORY_TITLE,
                itemBrand = OFFER_CATEGORY_TITLE
            )
        }

        fun gameLaunchedFromCasinoLeagues(casinoGame: CasinoGameViewModel): AnalyticsEvent {
            return gameClickedAnalyticsEvent(
                casinoGame,
                categoryTitle = CASINO_LEAGUES_CATEGORY_TITLE,
                callerLocation = CASINO_LEAGUES_CATEGORY_TITLE,
                itemBrand = CASINO_LEAGUES_CATEGORY_TITLE
            )
        }

        fun gameLaunchedFromPlaySomething(casinoGame: CasinoGameViewModel, callerLocation: String): AnalyticsEvent {
            return gameClickedAnalyticsEvent(
                casinoGame,
                categoryTitle = PLAY_SOMETHING_TITLE,
                callerLocation,
                itemBrand = PLAY_SOMETHING_TITLE
            )
        }

        /**
         * indexInList is forced to 0 on a copy, so the reported game position is always 1. The
         * caller's model is left unchanged.
         */
        fun gameLaunchedFromPiP(casinoGame: CasinoGameViewModel): AnalyticsEvent {
            return gameClickedAnalyticsEvent(
                casinoGame.copy(indexInList = 0),
                categoryTitle = PICTURE_IN_PICTURE,
                callerLocation = PICTURE_IN_PICTURE,
                itemBrand = PICTURE_IN_PICTURE
            )
        }

        fun gameLaunchedFromStories(
            casinoGame: CasinoGameViewModel,
            casinoGamePosition: Int,
            isGamePromoted: Boolean = false,
            isSingleCasinoGameStory: Boolean = false,
            totalCasinoGames: Int = -1,
            storyGroupTitle: String = "",
            vertical: String
        ): AnalyticsEvent {
            // Promoted games report "Story" and all others report "Story Drawer".
            val callerLocation: String = if (isGamePromoted) "Story" else "Story Drawer"
            // "Single Game" is used only when the flag is set and totalCasinoGames is exactly 1.
            // Otherwise the group title is used, which defaults to an empty string.
            val categoryTitle = if (isSingleCasinoGameStory && totalCasinoGames == 1) "Single Game" else storyGroupTitle

            // The story position replaces indexInList, so position 2 is reported as 3. A
            // categoryPosition of 0 passes the builder's >= 0 check, so it is written.
            val analyticsEvent = gameClickedAnalyticsEvent(
                casinoGame.copy(indexInList = casinoGamePosition),
                categoryTitle = categoryTitle,
                callerLocation,
                categoryPosition = 0,
                itemBrand = categoryTitle
            )

            // "vertical" is added after the builder returns, so only story events carry this key.
            analyticsEvent.metadata.putString("vertical", vertical)
            return analyticsEvent
        }

        fun gameLaunchedFromFreeToPlayGameScreen(
            casinoGame: CasinoGameViewModel,
            freeToPlayGameCategory: String
        ): AnalyticsEvent {
            // The position is fixed at 1 by index 0, and the category position is fixed at 1. The
            // free-to-play category string fills the title, location and brand.
            return gameClickedAnalyticsEvent(
                casinoGame.copy(indexInList = 0),
                categoryTitle = freeToPlayGameCategory,
                callerLocation = freeToPlayGameCategory,
                categoryPosition = 1,
                itemBrand = freeToPlayGameCategory
            )
        }

        /**
         * Shared builder for every factory. Keys and values are written in a fixed order, and the
         * same title, provider, id and position appear both as flat keys and in the items map.
         */
        private fun gameClickedAnalyticsEvent(
            casinoGame: CasinoGameViewModel,
            categoryTitle: String,
            callerLocation: String,
            categoryPosition: Int = -1,
            itemBrand: String
        ): AnalyticsEvent {
            val analyticsEvent = CasinoSlotsAnalytics()
            analyticsEvent.name = "select_content"
            analyticsEvent.metadata.putString("event_action", PRODUCT_CLICK_ACTION)
            // event_label falls back to an empty string when the title is null. The casinoGame key
            // below takes the title as it is.
            analyticsEvent.metadata.putString("event_label", casinoGame.title ?: "")
            analyticsEvent.metadata.putString("event_category", ENHANCED_ECOMMERCE_CATEGORY)
            analyticsEvent.metadata.putString(ITEMS_LIST_KEY, callerLocation)
            analyticsEvent.metadata.putString(CASINO_GAME_KEY, casinoGame.title)
            analyticsEvent.metadata.putString(CASINO_CATEGORY_KEY, itemBrand)
            // Converts the zero-based indexInList to a one-based position and clamps it at 0. For
            // example, index 4 gives 5, while -1 or -7 gives 0.
            analyticsEvent.metadata.putInt(CASINO_GAME_POSITION, max(casinoGame.indexInList + 1, 0))
            analyticsEvent.metadata.putString(CASINO_PROVIDER_KEY, casinoGame.providerName)
            analyticsEvent.metadata.putString(CASINO_GAME_ID_KEY, casinoGame.id)
            analyticsEvent.metadata.putString(CASINO_ENTRY_POINT, callerLocation)

            // A negative categoryPosition, such as the -1 default, leaves this key out entirely
            // instead of writing a sentinel.
            if (categoryPosition >= 0) {
                analyticsEvent.metadata.putInt(CASINO_CATEGORY_POSITION_KEY, categoryPosition)
            }

            // The items map repeats the flat fields in ecommerce item form. Title and id fall back
            // to empty strings.
            analyticsEvent.metadata.putMap(
                ITEMS_MAP_KEY, mutableMapOf(
                    "item_name" to (casinoGame.title ?: ""),
                    "item_category" to categoryTitle,
                    "item_variant" to casinoGame.providerName,
                    "item_brand" to itemBrand,
                    "index" to max(casinoGame.indexInList + 1, 0),
                    "item_id" to (casinoGame.id ?: ""),
                    "item_category2" to if (casinoGame.tableId >= 0) casinoGame.tableId else ""
                )
            )

            return analyticsEvent
        }

        /**
         * Turns a dash-separated slug into space-separated words with capitalised first letters.
         * For example, "new-games" becomes "New Games" and "top--slots" becomes "Top Slots". Null
         * or blank input gives an empty string.
         */
        private fun getBeautifiedSlug(slug: String?): String {
            return if (slug.isNullOrBlank()) {
                ""
            } else if (slug.contains("/")) {
                // A slug that contains "/" is returned as given, with no splitting or
                // capitalisation.
                slug
            } else {
                // Blank parts are skipped; the others get a capitalized first letter and lose their whitespace
                slug
                    .split("-")
                    .fold("") { acc, s ->
                        if (s.isBlank()) return@fold acc
                        // Only the first character is uppercased and the rest keep their case, so
                        // "tOP" becomes "TOP".
                        val firstLetterCapitalized = s.replaceFirstChar { it.uppercase() }
                        // Every kept part is followed by a space, and the trim after the fold
                        // removes the trailing one.
                        acc + "${firstLetterCapitalized.filter { !it.isWhitespace() }} "
                    }
                    .trim()
            }
        }
    }
}
