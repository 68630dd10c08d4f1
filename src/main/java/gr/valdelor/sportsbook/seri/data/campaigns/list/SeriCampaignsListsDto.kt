/*
 * Gson-mapped campaigns grouped as active, expired and upcoming, plus header data.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

/**
 * Absent keys default to empty lists, but a JSON null still leaves a list null.
 */
data class SeriCampaignsListsDto(
    @SerializedName("activeCampaigns")
    val activeCampaigns: List<CampaignDto>? = emptyList(),
    @SerializedName("expiredCampaigns")
    val expiredCampaigns: List<CampaignDto>? = emptyList(),
    @SerializedName("upcomingCampaigns")
    val upcomingCampaigns: List<CampaignDto>? = emptyList(),
    @SerializedName("headerData")
    val headerDataDto: HeaderDataDto? = HeaderDataDto(),
)
