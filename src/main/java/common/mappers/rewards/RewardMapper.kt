/*
 * Turns reward DTOs from campaigns, sportsbook missions and casino tournaments into one shared
 * Reward model. Each overload copies the prize text and falls back to an empty string when the DTO
 * or field is null. It resolves the type through RewardType indexing. Classification is either
 * read from the DTO or fixed by source, such as TO_SHARE for tournament prize pools. The object
 * holds no state, so its calls have no required order.
 */
package common.mappers.rewards

import casino.models.CasinoTournamentPlayerInfoDto
import casino.models.CasinoTournamentPrizePool
import common.models.rewards.Reward
import common.models.rewards.RewardClassification
import common.models.rewards.RewardDto
import common.models.rewards.RewardType
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionRewardDto
import gr.valdelor.sportsbook.models.missions.RewardDto as SbMissionRewardDtoV1
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto as DataRewardDto

object RewardMapper {

    fun from(dto: RewardDto): Reward {
        return Reward(
            amount = dto.amount,
            text = dto.text,
            classification = RewardClassification[dto.classification],
            type = RewardType[dto.type]
        )
    }

    /**
     * A null amount becomes 0f and null text becomes empty, so campaign rewards always carry
     * concrete values.
     */
    fun from(dto: DataRewardDto): Reward {
        return Reward(
            amount = dto.amount ?: 0f,
            text = dto.text.orEmpty(),
            classification = RewardClassification[dto.rewardClassification],
            type = RewardType[dto.rewardType]
        )
    }

    fun from(dto: SbMissionRewardDtoV1?): Reward =
        Reward(
            text = dto?.prize ?: "",
            type = RewardType[dto?.type],
            classification = RewardClassification.NONE
        )

    /**
     * Reads prizeV2 instead of prize and takes the classification from the DTO. The other overload
     * for this DTO type fixes the classification to NONE.
     */
    fun mapSbMissionReward(dto: SbMissionRewardDtoV1?): Reward {
        return Reward(
            text = dto?.prizeV2 ?: "",
            type = RewardType[dto?.type],
            classification = RewardClassification.getOrNone(dto?.classification)
        )
    }

    fun from(dto: CasinoTournamentPrizePool?): Reward {
        return Reward(
            text = dto?.prizeValue ?: "",
            type = RewardType[dto?.prizeType],
            classification = RewardClassification.TO_SHARE
        )
    }

    fun from(dto: CasinoTournamentPlayerInfoDto?): Reward {
        return Reward(
            text = dto?.prizeValue ?: "",
            type = RewardType[dto?.prizeType],
            classification = RewardClassification.NONE
        )
    }

    /**
     * isInfoVisible is true whenever tooltipMessage is non-null, even if it is empty.
     */
    fun from(dto: SbMissionRewardDto?): Reward {
        return Reward(
            text = dto?.prize ?: "",
            type = RewardType[dto?.type],
            classification = RewardClassification.getOrNone(dto?.classification),
            isInfoVisible = dto?.tooltipMessage != null
        )
    }
}
