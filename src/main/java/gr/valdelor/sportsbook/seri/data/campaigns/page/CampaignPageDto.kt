/*
 * Holds one campaign page as Gson reads it from JSON, tying each property to its wire key; some
 * property names differ from their keys, as color1, color2 and headerColor show.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses; missing
 * keys keep these defaults, while an explicit JSON null still leaves a property null.
 */
data class CampaignPageDto(
    @SerializedName("color1")
    val campaignColor: String? = "",
    @SerializedName("color2")
    val secondCampaignColor: String? = "",
    @SerializedName("headerColor")
    val thirdCampaignColor: String? = "",
    @SerializedName("campaignPageBackgroundImage")
    val campaignPageBackgroundImage: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("campaignPageTitle")
    val campaignPageTitle: String? = "",
    @SerializedName("campaignPageSubTitle")
    val campaignPageSubTitle: String? = "",
    @SerializedName("predictionSection")
    val predictionSectionDto: PredictionSectionDto? = PredictionSectionDto(),
    @SerializedName("questionGroups")
    val questionGroupDtos: List<QuestionGroupDto>? = emptyList(),
    @SerializedName("userProgressData")
    val userProgressDataDto: UserProgressDataDto? = UserProgressDataDto(),
    @SerializedName("updateInMilSec")
    val updateInMilSec: Long? = 0L
)
