/*
 * Wraps the campaign page object that Gson reads from the "campaign" key.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

data class SeriCampaignPageDto(
    @SerializedName("campaign")
    val campaignPageDto: CampaignPageDto? = CampaignPageDto()

)
