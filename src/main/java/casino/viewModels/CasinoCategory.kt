/*
 * Builds immutable casino category view models from CategoryDto data, mapping its integer codes to
 * enums through each enum's fromInt. The primary constructor is private, so every path goes
 * through the DTO-based secondary constructor. The companion factories first build a partial
 * CategoryDto and then pass it an explicit game list. Only position is mutable, and it sits
 * outside data-class equality.
 */
package casino.viewModels

import casino.enums.CasinoCategoryDataSourceType
import casino.enums.CasinoCategoryLabel
import casino.enums.CasinoCategoryLayout
import casino.enums.CasinoCategoryType
import casino.models.CategoryDto

data class CasinoCategory private constructor(
    val id: Int = UNDEFINED,
    val title: String = "",
    val subTitle: String = "",
    val iconUrl: String = "",
    val slug: String = "",
    val backgroundImage: String = "",
    val avatarImage: String = "",
    val categoryType: CasinoCategoryType = CasinoCategoryType.DEFAULT,
    val layout: CasinoCategoryLayout = CasinoCategoryLayout.CAROUSEL,
    val dataSource: CasinoCategoryDataSourceType = CasinoCategoryDataSourceType.DEFAULT,
    val algorithmTypeId: Int = UNDEFINED,
    val games: List<CasinoGameViewModel> = emptyList(),
    val label: CasinoCategoryLabel = CasinoCategoryLabel.NO_LABEL,
    val numberOfGames: Int = UNDEFINED,
    val videoUrl: String = "",
    val videoPoster: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; within this class
     * only getRemoteJackpotsCategory sets it, and other paths leave -1.
     */
    var position: Int = UNDEFINED
    /**
     * Wraps each DTO game in a CasinoGameViewModel; an empty DTO list gives a category with no
     * games.
     */
    constructor(category: CategoryDto) : this(category, category.games.map { CasinoGameViewModel(it) })
    /**
     * Takes games separately, so category.games is ignored here; numberOfGames still comes from
     * the DTO, not from games.size.
     */
    constructor(
        category: CategoryDto,
        games: List<CasinoGameViewModel>,
    ) : this(
        category.id,
        category.title,
        category.subTitle,
        category.imageUrl,
        category.slug,
        category.backgroundImage,
        category.avatarImage,
        CasinoCategoryType.fromInt(category.categoryType),
        CasinoCategoryLayout.fromInt(category.layoutType),
        CasinoCategoryDataSourceType.fromInt(category.dataSource.dataSourceType),
        category.dataSource.algorithmTypeId,
        games,
        CasinoCategoryLabel.fromInt(category.label),
        category.numberOfGames,
        category.videoUrl,
        category.videoPoster
    )

    companion object {
        private const val UNDEFINED = -1

        // Builds a category with no games; a null id becomes -1 and a null title an empty string.
        fun getRemoteCategory(
            id: Int?,
            title: String?,
            slug: String,
            categoryType: CasinoCategoryType
        ): CasinoCategory {
            return CasinoCategory(
                CategoryDto(
                    _id = id ?: UNDEFINED,
                    _title = title ?: "",
                    _slug = slug,
                    _categoryType = categoryType.value
                ), emptyList()
            )
        }

        // Gives an empty slug and sets numberOfGames to games.size, so 40 games yield 40.
        fun getLocalAllGamesCategory(
            title: String?,
            games: List<CasinoGameViewModel>
        ) : CasinoCategory {
            return CasinoCategory(
                CategoryDto(
                    _title = title ?: "",
                    _slug = "",
                    _numberOfGames = games.size
                ), games
            )
        }

        // Sets only the provider's slug and the PROVIDERS type; all other fields take
        // CategoryDto's defaults.
        fun getRemoteProviderCategory(gameProvider: GameProvider): CasinoCategory {
            return CasinoCategory(
                CategoryDto(
                    _slug = gameProvider.slug,
                    _categoryType = CasinoCategoryType.PROVIDERS.value
                ), emptyList()
            )
        }

        fun getRemoteJackpotsCategory(slug: String, title: String = "", position: Int = 0): CasinoCategory {
            return CasinoCategory(
                CategoryDto(
                    _title = title,
                    _slug = slug,
                    _categoryType = CasinoCategoryType.PROVIDER_JACKPOTS.value
                ), emptyList()
            ).apply {
                // Set after construction because position is not a constructor parameter; its
                // default of 0 differs from the -1 that other paths leave.
                this.position = position
            }
        }

    }
}
