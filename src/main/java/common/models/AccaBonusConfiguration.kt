/*
 * Holds accumulator bonus settings parsed from JSON by Gson: odds and payout limits, the allowed
 * selection count range, eligible leagues and market types, and percentage tables per sport and by
 * default. Each raw field is private and nullable, and the public getters replace null with the
 * same default the constructor declares.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class AccaBonusConfiguration(

    @SerializedName("minOdds")
    private val _minOdds: Double? = 0.0,

    @SerializedName("maxPayout")
    private val _maxPayout: Double? = 0.0,

    @SerializedName("minSelections")
    private val _minSelections: Int? = 2,

    @SerializedName("maxSelections")
    private val _maxSelections: Int? = Int.MAX_VALUE,

    @SerializedName("leagues")
    private val _leagues: List<Int>? = emptyList(),

    @SerializedName("marketTypes")
    private val _marketTypes: List<Int>? = emptyList(),

    @SerializedName("percentagesPerSport")
    private val _percentagesPerSport: List<AccaBonusPercentageSportConfigDto>? = emptyList(),

    @SerializedName("defaultPercentages")
    private val _defaultPercentages: List<AccaBonusPercentageConfigDto>? = emptyList(),

    @SerializedName("betTypesWithMaxPercentage")
    private val _betTypesWithMaxPercentage: List<String>? = emptyList(),

    @SerializedName("articleUrl")
    private val _articleUrl: String? = "",

    @SerializedName("articleUrlVirtuals")
    private val _articleUrlVirtuals: String? = ""
) {
    /**
     * An explicit JSON null still reaches the backing field despite the constructor default, so
     * each getter repeats the fallback.
     */
    val minOdds get() = _minOdds ?: 0.0
    val maxPayout get() = _maxPayout ?: 0.0
    val minSelections get() = _minSelections ?: 2
    val maxSelections get() = _maxSelections ?: Int.MAX_VALUE
    val leagues get() = _leagues ?: emptyList()
    val marketTypes get() = _marketTypes ?: emptyList()
    val percentagesPerSport get() = _percentagesPerSport ?: emptyList()
    val defaultPercentages get() = _defaultPercentages ?: emptyList()
    val articleUrl get() = _articleUrl ?: ""
    val articleUrlVirtuals get() = _articleUrlVirtuals ?: ""

    /**
     * Builds a new HashSet on every access for membership checks; for example, leagues [3, 3, 7]
     * gives {3, 7}.
     */
    val leaguesSet: Set<Int> get() = leagues.toHashSet()
    val marketTypesSet: Set<Int> get() = marketTypes.toHashSet()
}
