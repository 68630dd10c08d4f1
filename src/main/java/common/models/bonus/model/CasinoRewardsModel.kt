/*
 * Combines a bonus push envelope with its casino rewards body into one model with non-null fields,
 * using -1, an empty string or zero where the envelope has a null.
 */
package common.models.bonus.model

import casino.viewModels.CasinoGameViewModel
import common.mappers.rewards.RewardMapper
import common.models.bonus.dto.CasinoRewardsDto
import common.models.bonus.dto.PushBonusDto
import common.models.rewards.Reward
import common.models.rewards.RewardClassification
import common.models.rewards.RewardType

/**
 * With the defaults, the model has no game and an UNKNOWN reward with NONE classification.
 */
data class CasinoRewardsModel(
    val customerId: Int = -1,
    val operator: Int = -1,
    val correlationId: String = "",
    val timestamp: Long = 0,
    val game: CasinoGameViewModel? = null,
    val reward: Reward = Reward(type = RewardType.UNKNOWN, classification = RewardClassification.NONE),
    val multipleEligibleGames: Boolean = false
) {
    /**
     * A game is set only when exactly one is listed; with two or more, game stays null and
     * multipleEligibleGames is true, and with none, game is null and the flag is false.
     */
    constructor(
        pushBonusDto: PushBonusDto,
        dto: CasinoRewardsDto
    ) : this(
        customerId = pushBonusDto.customerId ?: -1,
        operator = pushBonusDto.operator ?: -1,
        correlationId = pushBonusDto.correlationId ?: "",
        timestamp = pushBonusDto.timestamp ?: 0,
        // If the list of games has only 1 game, we take it
        game = if (dto.games.size == 1) CasinoGameViewModel(dto.games.first()) else null,
        reward = RewardMapper.from(dto.reward),
        multipleEligibleGames = dto.games.size > 1
    )
}
