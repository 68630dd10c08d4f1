/*
 * Holds the campaign's two colours, header colour and background image as strings taken from the
 * campaign DTO.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersCampaignDto

data class MasterWinnersDetails(
    val color1: String = "",
    val color2: String = "",
    val headerColor: String = "",
    val backgroundImage: String = "",
) {
    /**
     * Each null DTO field becomes an empty string, so callers never see null.
     */
    constructor(dto: MasterWinnersCampaignDto) : this(
        color1 = dto.color1.orEmpty(),
        color2 = dto.color2.orEmpty(),
        headerColor = dto.headerColor.orEmpty(),
        backgroundImage = dto.backgroundImage.orEmpty()
    )
}
