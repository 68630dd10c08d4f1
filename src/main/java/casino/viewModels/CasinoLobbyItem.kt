/*
 * Models the lobby's row types as one sealed hierarchy, each variant built from its DTO through
 * secondary constructors that map nested DTOs into view models. Each variant decides through
 * shouldDisplay, from its own contents only, whether it should be rendered. Several variants have
 * a DTO-only constructor that leaves their list empty and a second constructor that supplies the
 * loaded list, so the DTO-only form reports not displayable.
 */
package casino.viewModels

import casino.enums.CasinoCategoryType
import casino.models.CategoryDto
import casino.models.GameProvidersDto
import casino.models.JackpotsCasinoLobbyDto
import casino.models.MoreCategoriesDto
import casino.models.TopWinnersCasinoLobbyDto
import casino.models.UctLobbyDto
import casino.models.VideoThemedComponentDto

/**
 * Each variant answers from its own fields, with no outside state, so callers can filter a list of
 * items by this result alone.
 */
sealed class CasinoLobbyItem {
    abstract fun shouldDisplay(): Boolean

    private companion object {
        /**
         * Minimum size for a TOP_10 category: one with 9 games is hidden, one with 10 or more is
         * shown.
         */
        private const val MIN_GAMES_IN_TOP_10_CATEGORY = 10
    }

    /**
     * Never displayed, whatever the input.
     */
    object UnHandledType : CasinoLobbyItem() {
        override fun shouldDisplay(): Boolean {
            return false
        }
    }

    object PlaySomething : CasinoLobbyItem() {
        override fun shouldDisplay(): Boolean {
            return true
        }
    }


    data class Category(val category: CasinoCategory) : CasinoLobbyItem() {
        override fun shouldDisplay(): Boolean {
            // Three conditions must all hold: there are games; a TOP_10 category has at least 10
            // of them; a VIDEO_THEMED category has a non-blank videoUrl or videoPoster. For
            // example, VIDEO_THEMED with 3 games, a poster and a blank url is shown, while TOP_10
            // with 4 games is hidden.
            return category.games.isNotEmpty() && (category.categoryType != CasinoCategoryType.TOP_10
                    || category.games.size >= MIN_GAMES_IN_TOP_10_CATEGORY) && !(category.categoryType == CasinoCategoryType.VIDEO_THEMED
                    && category.videoUrl.isBlank() && category.videoPoster.isBlank())
        }

        constructor(category: CategoryDto) : this(CasinoCategory(category))

        constructor(category: CategoryDto, games: List<CasinoGameViewModel>) : this(
            CasinoCategory(
                category,
                games
            )
        )
    }

    data class TopWinners(
        val category: CasinoCategory,
        val topWinners: List<TopWinner>
    ) : CasinoLobbyItem() {
        override fun shouldDisplay(): Boolean {
            return topWinners.isNotEmpty()
        }

        /**
         * Starts with no winners, so shouldDisplay is false until the two-argument constructor
         * supplies them.
         */
        constructor(topWinnersCasinoLobbyDto: TopWinnersCasinoLobbyDto) : this(
            CasinoCategory(topWinnersCasinoLobbyDto.category),
            emptyList()
        )

        constructor(
            topWinnersCasinoLobbyDto: TopWinnersCasinoLobbyDto,
            topWinners: List<TopWinner>
        ) : this(CasinoCategory(topWinnersCasinoLobbyDto.category), topWinners)
    }

    data class Tournaments(
        val title: String,
        val events: List<UctEvent>
    ) : CasinoLobbyItem() {
        override fun shouldDisplay(): Boolean {
            return  events.isNotEmpty()
        }

        /**
         * Takes only the title and leaves events empty, so this item is hidden until events are
         * passed in.
         */
        constructor(uctLobbyDto: UctLobbyDto)
                : this(uctLobbyDto.title, emptyList())

        constructor(uctLobbyDto: UctLobbyDto, uctEvents: List<UctEvent>) : this(
            uctLobbyDto.title,
            uctEvents
        )
    }

    data class VideoThemedComponent(
        val title: String,
        val videoUrl: String,
        val videoPoster: String,
        val avatarImg: String,
        val game: CasinoGameViewModel
    ) : CasinoLobbyItem() {
        override fun shouldDisplay(): Boolean {
            // Needs a game identified by gameCode or id, plus a video url or poster. A game with
            // both identifiers blank hides the item even when a video is present.
            return !(game.gameCode.isBlank() && game.id.isBlank()) && (videoUrl.isNotBlank() || videoPoster.isNotBlank())
        }

        constructor(videoThemedComponentDto: VideoThemedComponentDto) : this(
            videoThemedComponentDto.title,
            videoThemedComponentDto.videoUrl,
            videoThemedComponentDto.videoPoster,
            videoThemedComponentDto.avatarImg,
            CasinoGameViewModel(videoThemedComponentDto.game)
        )
    }

    data class JackPots(
        val title: String,
        val providerJackpots: List<ProviderJackpot>,
        val slug: String,
        val image: String,
        val numberOfGames: Int

        ) : CasinoLobbyItem() {
        override fun shouldDisplay(): Boolean {
            // Only the jackpot list is checked; numberOfGames, slug and image do not affect
            // visibility.
            return providerJackpots.isNotEmpty()
        }

        constructor(jackpotsLobbyDto: JackpotsCasinoLobbyDto) : this(
            jackpotsLobbyDto.title,
            jackpotsLobbyDto.providerJackpots.map { ProviderJackpot(it) },
            jackpotsLobbyDto.slug,
            jackpotsLobbyDto.image,
            jackpotsLobbyDto.numberOfGames
        )
    }



/**
 * Still nested inside CasinoLobbyItem, despite the indentation, so it is referenced as
 * CasinoLobbyItem.GameProviders.
 */
data class GameProviders(
    val title: String,
    val providers: List<GameProvider>
) : CasinoLobbyItem() {
    override fun shouldDisplay(): Boolean {
        return providers.isNotEmpty()
    }

    constructor(gameProvidersDto: GameProvidersDto) : this(
        gameProvidersDto.title,
        gameProvidersDto.providers.map { GameProvider(it) })
}

data class MoreCategories(
    val title: String,
    val categories: List<CasinoCategory>
) : CasinoLobbyItem() {
    override fun shouldDisplay(): Boolean {
        return categories.isNotEmpty()
    }

    /**
     * Converts every DTO category to a CasinoCategory. The next constructor keeps the DTO's title
     * but replaces these categories with the list it is given.
     */
    constructor(moreCategoriesDto: MoreCategoriesDto) : this(
        moreCategoriesDto.title,
        moreCategoriesDto.categories.map { CasinoCategory(it) })

    constructor(
        moreCategoriesDto: MoreCategoriesDto,
        categories: List<CasinoCategory>
    ) : this(moreCategoriesDto.title, categories)

}
}
