/*
 * Turns a paginated campaign DTO into a domain page of CampaignDetails. Each null DTO field is
 * replaced by zero, false, an empty list or an empty string, so callers never see nulls.
 */
package gr.valdelor.sportsbook.seri.domain.past_campaigns

import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.leaderboard.PaginatedPayload

class PastCampaignsPaginatedPayload(
    override val currentPage: Int = 0,
    override val hasNextPage: Boolean = false,
    override val pageSize: Int = 0,
    override val pagingList: List<CampaignDetails> = listOf(),
    override val totalRows: Int = 0,
    override val version: String = ""
) : PaginatedPayload<CampaignDetails>() {

    constructor(dto: PaginatedPayloadDto<CampaignDto>) : this(
        currentPage = dto.currentPage ?: 0,
        hasNextPage = dto.hasNextPage ?: false,
        pageSize = dto.pageSize ?: 0,
        pagingList = dto.pagingList?.map {
            // Each campaign is built with CampaignStatus.EXPIRED passed in. A null pagingList
            // gives an empty list instead.
            CampaignDetails(
                dto = it,
                campaignStatus = CampaignDetails.CampaignStatus.EXPIRED
            )
        } ?: listOf(),
        totalRows = dto.totalRows ?: 0,
        version = dto.version ?: ""
    )
}
