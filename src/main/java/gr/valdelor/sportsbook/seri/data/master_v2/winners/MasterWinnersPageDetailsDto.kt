/*
 * Top-level winners page payload combining the header title, campaign styling and winners tab.
 * Both nested objects default to empty instances, so a missing section still yields a usable
 * object.
 */
package gr.valdelor.sportsbook.seri.data.master_v2.winners

import com.google.gson.annotations.SerializedName

data class MasterWinnersPageDetailsDto(
    @SerializedName("headerTitle") val headerTitle: String? = "",
    @SerializedName("campaignData") val campaignData: MasterWinnersCampaignDto? = MasterWinnersCampaignDto(),
    @SerializedName("winnersTab") val winnersTabDto: WinnersTabDto = WinnersTabDto(),
)
