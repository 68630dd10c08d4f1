/*
 * Turns the leaderboard's top-prize DTOs into a TopPrizesSection, mapping each reward to a
 * RewardModel in order.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.TopPrizesSection

internal fun getTopPrize(title: String, prizesDto: List<RewardDto>): TopPrizesSection {
    // With no prizes, the default section is returned and the given title is dropped, so a title
    // with an empty list still yields an untitled section.
    if (prizesDto.isEmpty()) {
        return TopPrizesSection()
    }

    return TopPrizesSection(
        title = title,
        rewards = prizesDto.map { RewardModel(it) },
    )
}
