/*
 * Groups the active, expired and upcoming campaigns with a header title and two separator labels,
 * built either from a SeriCampaignsListsDto or as an empty value.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.data.campaigns.list.SeriCampaignsListsDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails.CampaignStatus.ACTIVE
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails.CampaignStatus.UPCOMING

data class SeriCampaignsLists(
    val activeCampaigns: List<CampaignDetails>,
    val expiredCampaigns: List<CampaignDetails>,
    val upcomingCampaigns: List<CampaignDetails>,
    val headerCampaigns: CampaignTitle,
    val upcomingText: CampaignSeperator,
    val expiredText: CampaignSeperator
) {
    /**
     * Each null list becomes an empty list and a null header becomes a default CampaignTitle; the
     * two separators always use fixed string resources, whatever the DTO holds.
     */
    constructor(seriCampaignsListsDto: SeriCampaignsListsDto) : this(
        seriCampaignsListsDto.activeCampaigns?.map {
            CampaignDetails(it, ACTIVE)
        }.orEmpty(),

        seriCampaignsListsDto.expiredCampaigns?.map {
            CampaignDetails(it, ACTIVE)
        }.orEmpty(),

        seriCampaignsListsDto.upcomingCampaigns?.map {
            CampaignDetails(it, UPCOMING)
        }.orEmpty(),

        seriCampaignsListsDto.headerDataDto?.let { CampaignTitle(it) } ?: CampaignTitle(),
        CampaignSeperator(R.string.upcoming_campaigns),
        CampaignSeperator(R.string.recently_expired)
    )

    /**
     * Empty value that SeriCampaigns uses when its DTO has no lists; it keeps the same separator
     * resources as the DTO constructor.
     */
    constructor(): this(
        emptyList(),
        emptyList(),
        emptyList(),
        CampaignTitle(),
        CampaignSeperator(R.string.upcoming_campaigns),
        CampaignSeperator(R.string.recently_expired)
    )
}
