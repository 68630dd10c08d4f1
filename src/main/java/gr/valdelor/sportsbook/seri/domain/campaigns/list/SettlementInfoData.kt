package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.seri.data.campaigns.list.SettlementInfoDto

/**
 *  if it comes as null from the backend we set the it to default value here
 */
data class SettlementInfoData(
        val numOfWinners: Int = 0,
        val winnerText: String = "",
        val separator: String = "",
        val prizeAmount: String = "",
        val prizeText: String = ""
) {
    /**
     * Only the three text fields get an empty-string fallback. numOfWinners and separator are
     * taken from the DTO as they are.
     */
    constructor(dto: SettlementInfoDto): this(
        numOfWinners = dto.numOfWinners,
        winnerText = dto.winnersText ?: "",
        separator = dto.separator,
        prizeAmount = dto.prizeAmount ?: "",
        prizeText = dto.prizeText ?: ""
    )
}
