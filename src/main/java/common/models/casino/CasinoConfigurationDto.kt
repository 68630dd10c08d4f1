/*
 * Holds the casino feature configuration that Gson maps from JSON, with one nested config object
 * per feature. Each serialized field is private and nullable, and a public getter replaces a null
 * value with a default instance. Callers therefore always receive non-null sections, except for
 * favouritesConfig, which passes null through. Because every constructor parameter has a default,
 * Kotlin also generates a no-argument constructor that applies those defaults. The getters still
 * guard against a field being null, for example when the JSON carries an explicit null.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName

import common.constants.OpenClassTesting

@OpenClassTesting
class CasinoConfigurationDto(
    @SerializedName("sse")
    private val _splitScreenEnabled: Boolean? = false,
    @SerializedName("favoritesConfig")
    private val _favouritesConfig: CasinoFavouritesConfigDto? = null,
    @SerializedName("playSomethingConfig")
    private val _playSomethingConfig: PlaySomethingConfigDto? = PlaySomethingConfigDto(),
    @SerializedName("recentlyPlayedConfig")
    private val _recentlyPlayedConfig: RecentlyPlayedConfigDto? = RecentlyPlayedConfigDto(),
    @SerializedName("recentlySearchedConfig")
    private val _recentlySearchedConfig: RecentlySearchedConfigDto? = RecentlySearchedConfigDto(),
    @SerializedName("topWinnersConfig")
    private val _topWinnersConfig: TopWinnersConfigDto? = TopWinnersConfigDto(),
    @SerializedName("quickDepositConfig")
    private val _quickDepositConfig: QuickDepositConfigDto? = QuickDepositConfigDto(),
    @SerializedName("personalizedRecommendationConfig")
    private val _personalizedRecommendationConfig: PersonalizedRecommendationConfigDto? = PersonalizedRecommendationConfigDto(),
    @SerializedName("hotColdConfig")
    private val _hotColdConfig: HotColdConfigDto? = HotColdConfigDto(),
    @SerializedName("gamePlayConfig")
    private val _gamePlayConfig: GamePlayConfigDto? = GamePlayConfigDto(),

    @SerializedName("forYouConfig")
    private val _forYouConfig: ForYouConfigDto? = ForYouConfigDto()
) {

    /**
     * Read from key "sse"; a null value is treated as split screen disabled.
     */
    val splitScreenEnabled: Boolean
        get() = _splitScreenEnabled ?: false

    /**
     * This is the only section without a fallback, and its constructor default is also null, so
     * callers must handle the absent case themselves.
     */
    val favouritesConfig: CasinoFavouritesConfigDto?
        get() = _favouritesConfig

    /**
     * When the field is null, each read builds a new default object, so repeated reads are not the
     * same instance and changes made to one are lost. The same applies to every getter below.
     */
    val playSomethingConfig: PlaySomethingConfigDto
        get() = _playSomethingConfig ?: PlaySomethingConfigDto()

    val recentlyPlayedConfig: RecentlyPlayedConfigDto
        get() = _recentlyPlayedConfig ?: RecentlyPlayedConfigDto()

    val topWinnersConfig: TopWinnersConfigDto
        get() = _topWinnersConfig ?: TopWinnersConfigDto()

    /**
     * Read from "recentlySearchedConfig"; a null value yields a default instance whose flags are
     * all false.
     */
    val recentlySearchedConfig : RecentlySearchedConfigDto
    get() = _recentlySearchedConfig ?: RecentlySearchedConfigDto()

    val quickDepositConfig: QuickDepositConfigDto
        get() = _quickDepositConfig ?: QuickDepositConfigDto()

    val personalizedRecommendationConfig: PersonalizedRecommendationConfigDto
        get() = _personalizedRecommendationConfig ?: PersonalizedRecommendationConfigDto()

    val hotColdConfig: HotColdConfigDto
        get() = _hotColdConfig ?: HotColdConfigDto()

    val gamePlayConfig: GamePlayConfigDto
        get() = _gamePlayConfig ?: GamePlayConfigDto()

    /**
     * Declared last with its own key "forYouConfig"; a null value falls back to a disabled
     * default.
     */
    val forYouConfig: ForYouConfigDto
        get() = _forYouConfig ?: ForYouConfigDto()
}
