/*
 * Gson-mapped rewards payload whose public getters swap null JSON fields for an empty game list or
 * a default reward, since Gson can leave them null.
 */
package common.models.bonus.dto

import casino.models.GameDto
import com.google.gson.annotations.SerializedName
import common.models.rewards.RewardDto

data class CasinoRewardsDto(
    @SerializedName("games") private val _games: List<GameDto>? = emptyList(),
    @SerializedName("rwd") private val _reward: RewardDto? = RewardDto()
) {
    val games: List<GameDto> get() = _games ?: emptyList()
    val reward: RewardDto get() = _reward ?: RewardDto()
}
