/*
 * Maps a booster campaign's JSON rules into nullable private fields and exposes non-null getters
 * over them. Each getter replaces a null value with 0, 0.0, an empty string or an empty list, so a
 * key sent as null reads the same as a zero or empty rule. Only articleUrl passes null through.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the SerializedName strings, so the properties can be renamed freely.
 * Changing a string such as excludeMarketTypes or winningPercentage stops that value from loading.
 */
data class BetBuilderBoosterConfigDto(
    @SerializedName("campaignId")
    private val _campaignId: String? = "",
    @SerializedName("minOdds")
    private val _minOdds: Double? = 0.0,
    @SerializedName("minLegs")
    private val _minLegs: Int? = 0,
    @SerializedName("maxLegs")
    private val _maxLegs: Int? = 0,
    @SerializedName("articleUrl")
    private val _articleUrl: String?,
    @SerializedName("leagues")
    private val _leagues: List<Int>? = emptyList(),
    @SerializedName("excludeMarketTypes")
    private val _excludedMarketTypes: List<Int>? = emptyList(),
    @SerializedName("maxStake")
    private val _maxStake: Double? = 0.0,
    @SerializedName("minBetOdds")
    private val _minBetOdds: Double? = 0.0,
    @SerializedName("minLegItems")
    private val _minLegItems: Int? = 0,
    @SerializedName("maxPayout")
    private val _maxPayout: Double? = 0.0,
    @SerializedName("winningPercentage")
    private val _winningsPercentage: Double? = 0.0,
) {
    val campaignId: String
        get() = _campaignId.orEmpty()

    val excludedMarketTypes: List<Int>
        get() = _excludedMarketTypes.orEmpty()

    val leagues: List<Int>
        get() = _leagues.orEmpty()

    val minLegs: Int
        get() = _minLegs ?: 0

    val maxLegs: Int
        get() = _maxLegs ?: 0

    val minBetOdds: Double
        get() = _minBetOdds ?: 0.0

    val minOdds: Double
        get() = _minOdds ?: 0.0

    val minLegItems: Int
        get() = _minLegItems ?: 0

    val maxPayout: Double
        get() = _maxPayout ?: 0.0

    val maxStake: Double
        get() = _maxStake ?: 0.0

    val winningsPercentage: Double
        get() = _winningsPercentage ?: 0.0

    /**
     * Unlike the other getters this stays nullable, so callers must handle a missing article link.
     */
    val articleUrl: String?
        get() = _articleUrl
}
