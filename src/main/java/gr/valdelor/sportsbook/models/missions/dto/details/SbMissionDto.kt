/*
 * Holds one sportsbook mission's details as Gson reads them from JSON. Each `@SerializedName` maps
 * a short or long JSON key onto a readable property. Rewards, the article, the chained mission,
 * how-to-play and terms arrive as nested DTOs that are parsed the same way.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also emits a no-argument constructor
 * for Gson; any key absent from the JSON stays null rather than failing.
 */
data class SbMissionDto(
    @SerializedName("ad") val article: ArticleDto? = null,
    @SerializedName("u") val articleUrl: String? = null,
    @SerializedName("ns") val chainedMission: ChainedMissionDto? = null,
    @SerializedName("at") val activeTo: Long? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("portraitImageUrl") val imageUrl: String? = null,
    @SerializedName("iv") val isVip: Boolean? = null,
    @SerializedName("n") val name: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("of") val optInFrom: Long? = null,
    @SerializedName("ot") val optInTo: Long? = null,
    @SerializedName("r") val rewards: List<SbMissionRewardDto>? = null,
    @SerializedName("conditionalRewards") val conditionalRewards: List<ConditionalRewardDto>? = null,
    @SerializedName("st") val sportCode: String? = null,
    @SerializedName("howToPlay") val howToPlay: HowToPlayDto? = null,
    @SerializedName("backgroundImageUrl") val backgroundImageUrl: String? = null,
    @SerializedName("termsAndConditions") val terms: List<FormattedTextDto>? = null
)
