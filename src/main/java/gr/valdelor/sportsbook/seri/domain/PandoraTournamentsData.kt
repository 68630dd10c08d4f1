/*
 * Domain view of a tournament built from PandoraTournamentsDto, copying id and name.
 */
package gr.valdelor.sportsbook.seri.domain

import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto

data class PandoraTournamentsData(
    val campaignId: Int = 0,
    val campaignName: String = "",
    val campaignType: CampaignType = CampaignType.SERI
) {
    /**
     * The numeric tournamentType goes through CampaignType.fromInt, so 2 gives MASTER and 7 gives
     * SERI.
     */
    constructor(dto: PandoraTournamentsDto) :
            this(
                dto.id, dto.name,
                CampaignType.fromInt(dto.tournamentType)
            )
}
