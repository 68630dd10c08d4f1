/*
 * Builds the leaderboard tab's domain model from a tab DTO and the campaign-wide progress-prizes
 * DTO. The DTO constructor takes the hero title, image and rewards from the tab, but the
 * player-count prefix, count and suffix from the progress-prizes DTO. Top prizes pass through
 * getTopPrize. Missing strings become empty, a missing id becomes 0 and missing reward lists
 * become empty.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.data.progress_prizes.LeaderboardTabDto
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.HeroPrizesSection
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.TopPrizesSection

/**
 * Every field has a default, so LeaderboardTab() gives an empty tab with no banner.
 */
data class LeaderboardTab(
    val articleId: Int = 0,
    val heroPrizesSection: HeroPrizesSection = HeroPrizesSection(),
    val leaderboardNote: String = "",
    val topPrizesSection: TopPrizesSection = TopPrizesSection(),
    val extraBanner: LeaderboardExtraBanner? = null,
) {
    constructor(dto: LeaderboardTabDto, progressPrizesDto: ProgressPrizesDto) : this(
        articleId = dto.articleId ?: 0,
        heroPrizesSection = HeroPrizesSection(
            title = dto.heroTitle.orEmpty(),
            totalPlayersPrefix = progressPrizesDto.totalPlayersPrefix,
            totalPlayers = progressPrizesDto.totalPlayers,
            totalPlayersSuffix = progressPrizesDto.totalPlayersSuffix,
            rewards = dto.leaderboardRewards?.map { RewardModel(it) } ?: emptyList(),
            background = dto.heroPrizeImage.orEmpty(),
        ),
        leaderboardNote = dto.leaderboardNote.orEmpty(),
        topPrizesSection = getTopPrize(
            title = dto.topPrizesTitle.orEmpty(),
            prizesDto = dto.topPrizes.orEmpty(),
        ),
        extraBanner = dto.extraBanner?.let {
            // This runs only when the DTO carries a banner; otherwise extraBanner stays null.
            it.toUiModel()
        },
    )
}
