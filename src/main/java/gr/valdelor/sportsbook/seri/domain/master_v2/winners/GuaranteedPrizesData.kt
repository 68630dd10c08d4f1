/*
 * Holds the player count as prefix, number and suffix strings along with the guaranteed prize
 * list. Every field has an empty default.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

data class GuaranteedPrizesData(
    val totalPlayersPrefix: String = "",
    val totalPlayers: String = "",
    val totalPlayersSuffix: String = "",
    val prizes: List<RewardModel> = emptyList(),
) {
    /**
     * Builds the prize list by converting each RewardDto into a RewardModel, keeping the DTO
     * order.
     */
    constructor(
        dto: List<RewardDto>,
        totalPlayersPrefix: String,
        totalPlayers: String,
        totalPlayersSuffix: String,
    ) : this(
        totalPlayersPrefix = totalPlayersPrefix,
        totalPlayers = totalPlayers,
        totalPlayersSuffix = totalPlayersSuffix,
        prizes = dto.map { RewardModel(it) },
    )

    /**
     * Four or more prizes give true. Exactly three, or an empty list, give false.
     */
    fun hasMoreThanThreeRewards(): Boolean =
        prizes.size > 3
}
