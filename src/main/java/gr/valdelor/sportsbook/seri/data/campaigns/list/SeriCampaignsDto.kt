/*
 * Top-level Gson-mapped campaigns response holding the campaign lists plus settings data, each
 * defaulting to an empty instance.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class SeriCampaignsDto(
    @SerializedName("campaignLists")
    val campaignsListsDto: SeriCampaignsListsDto? = SeriCampaignsListsDto(),
    @SerializedName("settingsData")
    val settingsDataDto: SettingsDataDto? = SettingsDataDto(),
)
