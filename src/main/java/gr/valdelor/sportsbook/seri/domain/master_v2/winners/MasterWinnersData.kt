/*
 * Builds the winners screen model from the page-details DTO by pulling the titles, prize data and
 * campaign colours out of nested DTOs. Missing strings become empty and a missing prize list
 * becomes empty. Missing campaign data is replaced by a default DTO before it is mapped.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersCampaignDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader

data class MasterWinnersData(
    val screenTitle: String = "",
    val masterHeader: CampaignPageHeader = CampaignPageHeader(),
    val guaranteedPrizesData: GuaranteedPrizesData,
    val campaignData: MasterWinnersDetails,
) {
    /**
     * Prize data gets the total-player prefix, count and suffix exactly as the DTO holds them.
     */
    constructor(dto: MasterWinnersPageDetailsDto) : this(
        screenTitle = dto.headerTitle.orEmpty(),
        masterHeader = CampaignPageHeader(
            title = dto.winnersTabDto.title.orEmpty(),
            subTitle = dto.winnersTabDto.subTitle.orEmpty()
        ),
        guaranteedPrizesData = GuaranteedPrizesData(
            dto = dto.winnersTabDto.winnersPrizeDto ?: emptyList(),
            totalPlayersPrefix = dto.winnersTabDto.totalPlayersPrefix,
            totalPlayers = dto.winnersTabDto.totalPlayers,
            totalPlayersSuffix = dto.winnersTabDto.totalPlayersSuffix,
        ),
        campaignData = MasterWinnersDetails(dto.campaignData ?: MasterWinnersCampaignDto()),
    )
}
