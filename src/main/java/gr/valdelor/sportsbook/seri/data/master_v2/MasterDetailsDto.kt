/*
 * Holds a master campaign's details parsed by Gson: end time, colours, page image and titles,
 * progress codes with their texts, won rewards and question groups.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

/**
 * All parameters have defaults, so keys missing from the JSON keep them, yet an explicit JSON null
 * still yields null; several JSON keys map to other names, e.g. headerColor to color3.
 */
data class MasterDetailsDto(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("dateTo") val dateTo: Long? = 0,
    @SerializedName("color1") val color1: String? = "",
    @SerializedName("color2") val color2: String? = "",
    @SerializedName("headerColor") val color3: String? = "",
    @SerializedName("campaignPageBackgroundImage") val campaignPageBackgroundImage: String? = "",
    @SerializedName("customerProgressStatus") val progressStatus: Int?=0,
    @SerializedName("campaignProgressStatus") val masterCampaignProgressStatus: Int?=0,
    @SerializedName("progressText") val progressText: String? = "",
    @SerializedName("settlementText") val settlementText: String? = "",
    @SerializedName("prizesWon") val prizesWon: List<RewardDto>? = emptyList(),
    @SerializedName("campaignPageTitle") val campaignPageTitle: String? = "",
    @SerializedName("campaignPageSubTitle") val campaignPageSubTitle: String? = "",
    @SerializedName("questionGroups") val questionGroups: List<MasterQuestionGroupsDto>? = emptyList(),
)
