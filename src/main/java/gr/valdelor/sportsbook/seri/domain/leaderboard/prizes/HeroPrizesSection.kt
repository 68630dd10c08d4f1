/*
 * Holds the hero prize block: a title, a player count split into prefix, value and suffix text, a
 * background and rewards.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard.prizes

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

data class HeroPrizesSection(
    val title: String = "",
    val totalPlayersPrefix: String = "",
    val totalPlayers: String = "",
    val totalPlayersSuffix: String = "",
    val rewards: List<RewardModel> = emptyList(),
    val background: String = "",
) {
    /**
     * True only for four or more rewards, so three gives false.
     */
    fun hasMoreRewards(): Boolean = rewards.size > 3
}
