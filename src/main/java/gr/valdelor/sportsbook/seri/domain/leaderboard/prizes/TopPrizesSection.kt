/*
 * Holds a title and a list of top-prize rewards.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard.prizes

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

data class TopPrizesSection(
    val title: String = "",
    val rewards: List<RewardModel> = emptyList(),
) {
    /**
     * True for two or more rewards, so one or none gives false.
     */
    fun hasMoreTopPrizes(): Boolean {
        return rewards.size > 1
    }
}
