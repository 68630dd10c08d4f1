/*
 * Maps a customer DTO into leaderboard position data plus prize sections. A null position gives a
 * default LeaderboardData, and null sections give an empty list.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.data.progress_prizes.CustomerDataDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardData

data class LeaderBoardCustomerData(
    val positionInfo: LeaderboardData = LeaderboardData(),
    val prizeSections: List<PrizeSection> = listOf()
) {
    constructor(dto: CustomerDataDto) : this(
        positionInfo = dto.positionInfo?.let { LeaderboardData(it, 0) } ?: LeaderboardData(),
        prizeSections = dto.prizeSectionDtos?.map { PrizeSection(dto = it) } ?: listOf()
    )
}
