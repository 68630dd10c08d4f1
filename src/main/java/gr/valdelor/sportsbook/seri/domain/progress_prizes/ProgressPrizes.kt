/*
 * Maps a ProgressPrizesDto into a domain model whose null DTO values become defaults, while each
 * tab stays null when its DTO part is missing.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto

data class ProgressPrizes(
    val color1: String = "",
    val customerData: LeaderBoardCustomerData = LeaderBoardCustomerData(),
    val headerColor: String = "",
    val isSettled: Boolean = false,
    val leaderboardTab: LeaderboardTab? = null,
    val challengesTab: ChallengesTab? = null,
    val title: String = "",
    val totalPlayers: String = "",
    val version: String = ""
) {
    /**
     * Colors fall back to #1c2026 here, not to the primary constructor's empty string.
     */
    constructor(dto: ProgressPrizesDto) : this(
        color1 = dto.campaignDataDto?.color1 ?: "#1c2026",
        customerData = dto.customerDataDto?.let {
            LeaderBoardCustomerData(it)
        } ?: LeaderBoardCustomerData(),
        headerColor = dto.campaignDataDto?.headerColor ?: "#1c2026",
        isSettled = dto.isSettled ?: false,
        leaderboardTab = dto.leaderboardTabDto?.let { LeaderboardTab(it, dto) },
        challengesTab = dto.challengesTabDto?.let { ChallengesTab(it) },
        title = dto.title ?: "",
        totalPlayers = dto.totalPlayers,
        version = dto.version ?: ""
    )
}
