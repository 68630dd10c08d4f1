/*
 * Wraps the campaign lists and settings of a SeriCampaignsDto, and puts an empty default in place
 * of either part that is null.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.seri.data.campaigns.list.SeriCampaignsDto

data class SeriCampaigns(
    val seriCampaignsLists: SeriCampaignsLists,
    val settingsData: SettingsData
) {
    constructor(seriCampaignsDto: SeriCampaignsDto) : this(
        seriCampaignsDto.campaignsListsDto?.let { SeriCampaignsLists(it) } ?: SeriCampaignsLists(),
        seriCampaignsDto.settingsDataDto?.let { SettingsData(it) } ?: SettingsData()
    )
}
