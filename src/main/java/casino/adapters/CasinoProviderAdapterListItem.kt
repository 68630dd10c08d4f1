/*
 * Defines the fixed set of row models for a casino lobby list driven by BaseDifferAdapter. Each
 * subclass passes one of the companion's view type constants to ListItem and implements
 * DiffUtilModel's two checks: equalsItem, which decides whether an old and a new row are the same
 * row, and equalsContent, which decides whether that row's data is unchanged. Category rows are
 * matched by category id and compared by whole category. Rows without data match any instance of
 * their own class. Several rows also include a mutable position in their content check.
 */
package casino.adapters

import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoLobbyItem

import common.adapters.BaseDifferAdapter

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

/**
 * viewType falls back to UNDEFINED, though every subclass here passes its own constant.
 * hasFavouritesHandling defaults to false and is set true only by CategoryCarousel,
 * CategoryWithFeaturedGame, CategoryStatic and CategoryStatic2x2.
 */
sealed class CasinoProviderAdapterListItem(viewType: Int = UNDEFINED, val hasFavouritesHandling: Boolean = false) :
    BaseDifferAdapter.ListItem(viewType),
    DiffUtilModel {
    /**
     * Each subclass maps to exactly one of these values, so they must stay distinct. Skeleton rows
     * use -3 and -2, UNDEFINED takes -1, and real rows run from 0 to 15.
     */
    companion object {
        const val TYPE_GAME_CATEGORY_SKELETON = -3
        const val TYPE_SEARCH_SKELETON = -2
        const val TYPE_NO_RESULTS = 0
        const val TYPE_SEARCH = 1
        const val TYPE_GAME_CATEGORY_CAROUSEL = 2
        const val TYPE_GAME_CATEGORY_STATIC_WITH_FEATURED_GAME = 3
        const val TYPE_GAME_CATEGORY_STATIC = 4
        const val TYPE_THEMED_GAME_CATEGORY = 5
        const val TYPE_PLAY_SOMETHING = 6
        const val TYPE_GAME_PROVIDERS = 7
        const val TYPE_MORE_CATEGORIES = 8
        const val TYPE_TOP_WINNERS = 9
        const val TYPE_UCT_EVENTS = 10
        const val TYPE_JACKPOTS = 11
        const val TYPE_VIDEO_THEMED_GAME_CATEGORY = 12
        const val TYPE_VIDEO_THEMED_COMPONENT = 13
        const val TYPE_GAME_CATEGORY_STATIC_2_X_2 = 14
        const val TYPE_FOOTER = 15

        /**
         * UNDEFINED is private, so code outside this class cannot build a row with it.
         */
        private const val UNDEFINED = -1
    }

    /**
     * Every NoResults matches every other NoResults as the same row. Its content counts as
     * unchanged only when reason is equal, and two null reasons count as equal.
     */
    class NoResults(val reason: String?) : CasinoProviderAdapterListItem(TYPE_NO_RESULTS) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is NoResults) {
                false
            } else {
                obj.reason == this.reason
            }

        override fun equalsItem(obj: DiffUtilModel) = obj is NoResults
    }

    /**
     * Search has no data, so any two instances pass both checks and a rebuilt list never rebinds
     * this row.
     */
    class Search : CasinoProviderAdapterListItem(TYPE_SEARCH) {
        override fun equalsContent(obj: DiffUtilModel) = obj is Search

        override fun equalsItem(obj: DiffUtilModel) = obj is Search
    }

    /**
     * SearchSkeleton works like Search: it matches by class alone.
     */
    class SearchSkeleton : CasinoProviderAdapterListItem(TYPE_SEARCH_SKELETON) {
        override fun equalsContent(obj: DiffUtilModel) = obj is SearchSkeleton

        override fun equalsItem(obj: DiffUtilModel) = obj is SearchSkeleton
    }

    /**
     * Identity comes from category.id, while content also includes position. For example, the same
     * category moving from position 2 to 5 stays the same row but fails equalsContent, so it is
     * rebound.
     */
    class CategoryCarousel(val category: CasinoCategory, var position: Int) :
        CasinoProviderAdapterListItem(TYPE_GAME_CATEGORY_CAROUSEL, true) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is CategoryCarousel) {
                false
            } else {
                // This check relies on CasinoCategory's own equals, so the content test is only as
                // deep as that equals goes.
                this.category == obj.category && this.position == obj.position
            }

        override fun equalsItem(obj: DiffUtilModel) =
            if (obj !is CategoryCarousel) {
                false
            } else {
                this.category.id == obj.category.id
            }
    }

    /**
     * Same id-for-identity, whole-category-for-content pattern as CategoryCarousel, without
     * position.
     */
    class CategoryWithFeaturedGame(val category: CasinoCategory) :
        CasinoProviderAdapterListItem(TYPE_GAME_CATEGORY_STATIC_WITH_FEATURED_GAME, true) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is CategoryWithFeaturedGame) {
                false
            } else {
                this.category == obj.category
            }

        override fun equalsItem(obj: DiffUtilModel) =
            if (obj !is CategoryWithFeaturedGame) {
                false
            } else {
                this.category.id == obj.category.id
            }
    }

    /**
     * Differs from CategoryWithFeaturedGame only in view type. A category moving between these
     * layouts fails the is-check and counts as a different row.
     */
    class CategoryStatic(val category: CasinoCategory) : CasinoProviderAdapterListItem(TYPE_GAME_CATEGORY_STATIC, true) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is CategoryStatic) {
                false
            } else {
                this.category == obj.category
            }

        override fun equalsItem(obj: DiffUtilModel) =
            if (obj !is CategoryStatic) {
                false
            } else {
                this.category.id == obj.category.id
            }
    }

    /**
     * The 2x2 variant follows the same category-id identity rule under its own view type.
     */
    class CategoryStatic2x2(val category: CasinoCategory) : CasinoProviderAdapterListItem(TYPE_GAME_CATEGORY_STATIC_2_X_2, true) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is CategoryStatic2x2) {
                false
            } else {
                this.category == obj.category
            }

        override fun equalsItem(obj: DiffUtilModel) =
            if (obj !is CategoryStatic2x2) {
                false
            } else {
                this.category.id == obj.category.id
            }
    }

    /**
     * Matches by category id like the static rows, but leaves hasFavouritesHandling false.
     */
    class ThemedCategory(val category: CasinoCategory) : CasinoProviderAdapterListItem(TYPE_THEMED_GAME_CATEGORY) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is ThemedCategory) {
                false
            } else {
                this.category == obj.category
            }

        override fun equalsItem(obj: DiffUtilModel) =
            if (obj !is ThemedCategory) {
                false
            } else {
                this.category.id == obj.category.id
            }
    }

    /**
     * Same pattern as ThemedCategory under the video themed view type.
     */
    class VideoThemedCategory(val category: CasinoCategory) : CasinoProviderAdapterListItem(TYPE_VIDEO_THEMED_GAME_CATEGORY) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is VideoThemedCategory) {
                false
            } else {
                this.category == obj.category
            }

        override fun equalsItem(obj: DiffUtilModel) =
            if (obj !is VideoThemedCategory) {
                false
            } else {
                this.category.id == obj.category.id
            }
    }

    /**
     * Identity here is built from three fields of the wrapped component rather than a single id.
     */
    class VideoThemedComponent(val videoThemedComponent: CasinoLobbyItem.VideoThemedComponent) :
        CasinoProviderAdapterListItem(TYPE_VIDEO_THEMED_COMPONENT) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is VideoThemedComponent) {
                false
            } else {
                this.videoThemedComponent == obj.videoThemedComponent
            }

        override fun equalsItem(obj: DiffUtilModel) =
            if (obj !is VideoThemedComponent) {
                false
            } else {
                // All three fields must match. The same game id with a different tableId, or a
                // different title, counts as a new row.
                this.videoThemedComponent.title == obj.videoThemedComponent.title &&
                        this.videoThemedComponent.game.id == obj.videoThemedComponent.game.id &&
                        this.videoThemedComponent.game.tableId == obj.videoThemedComponent.game.tableId
            }
    }

    /**
     * PlaySomething carries no data and matches any other PlaySomething in both checks.
     */
    class PlaySomething : CasinoProviderAdapterListItem(TYPE_PLAY_SOMETHING) {
        override fun equalsContent(obj: DiffUtilModel) = obj is PlaySomething

        override fun equalsItem(obj: DiffUtilModel) = obj is PlaySomething
    }

    /**
     * position is stored but used in neither check, so a change of position alone leaves this row
     * unchanged. Any two Providers rows count as the same row.
     */
    class Providers(val gameProvidersLobbyItem: CasinoLobbyItem.GameProviders, var position: Int) :
        CasinoProviderAdapterListItem(TYPE_GAME_PROVIDERS) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is Providers) {
                false
            } else {
                this.gameProvidersLobbyItem == obj.gameProvidersLobbyItem
            }

        override fun equalsItem(obj: DiffUtilModel) = obj is Providers
    }

    /**
     * Unlike Providers, position is part of the content check here, so moving the row triggers a
     * rebind.
     */
    class MoreCategories(val moreCategoriesLobbyItem: CasinoLobbyItem.MoreCategories, var position: Int) :
        CasinoProviderAdapterListItem(TYPE_MORE_CATEGORIES) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is MoreCategories) {
                false
            } else {
                this.moreCategoriesLobbyItem == obj.moreCategoriesLobbyItem && this.position == obj.position
            }

        override fun equalsItem(obj: DiffUtilModel) = obj is MoreCategories
    }

    /**
     * Matches by class alone, with content comparing both the lobby item and position.
     */
    class TopWinners(val topWinnersLobbyItem: CasinoLobbyItem.TopWinners, var position: Int) :
        CasinoProviderAdapterListItem(TYPE_TOP_WINNERS) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is TopWinners) {
                false
            } else {
                this.topWinnersLobbyItem == obj.topWinnersLobbyItem && this.position == obj.position
            }

        override fun equalsItem(obj: DiffUtilModel) = obj is TopWinners
    }

    /**
     * Same class-only identity and item-plus-position content check as TopWinners.
     */
    class UctEvents(val uctLobbyItem: CasinoLobbyItem.Tournaments, var position: Int) : CasinoProviderAdapterListItem(TYPE_UCT_EVENTS) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is UctEvents) {
                false
            } else {
                this.uctLobbyItem == obj.uctLobbyItem && this.position == obj.position
            }

        override fun equalsItem(obj: DiffUtilModel) = obj is UctEvents
    }

    /**
     * Jackpots follows the same rule: every Jackpots row is the same item, and its content
     * compares jackpotsLobbyItem and position.
     */
    class Jackpots(val jackpotsLobbyItem: CasinoLobbyItem.JackPots, var position: Int) : CasinoProviderAdapterListItem(TYPE_JACKPOTS) {
        override fun equalsContent(obj: DiffUtilModel) =
            if (obj !is Jackpots) {
                false
            } else {
                this.jackpotsLobbyItem == obj.jackpotsLobbyItem && this.position == obj.position
            }

        override fun equalsItem(obj: DiffUtilModel) = obj is Jackpots
    }

    /**
     * GameCategorySkeleton has no data and matches by class alone.
     */
    class GameCategorySkeleton : CasinoProviderAdapterListItem(TYPE_GAME_CATEGORY_SKELETON) {
        override fun equalsContent(obj: DiffUtilModel) = obj is GameCategorySkeleton

        override fun equalsItem(obj: DiffUtilModel) = obj is GameCategorySkeleton
    }

    /**
     * Footer has no data, so any two footers pass both checks.
     */
    class Footer : CasinoProviderAdapterListItem(TYPE_FOOTER) {
        override fun equalsContent(obj: DiffUtilModel) = obj is Footer

        override fun equalsItem(obj: DiffUtilModel)= obj is Footer
    }
}
