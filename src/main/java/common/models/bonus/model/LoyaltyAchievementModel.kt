/*
 * Combines a push bonus envelope and its loyalty achievement payload into one immutable model
 * whose fields are never null.
 */
package common.models.bonus.model

import common.enums.pushbonus.LoyaltyAchievementType
import common.models.bonus.dto.LoyaltyAchievementDto
import common.models.bonus.dto.PushBonusDto

data class LoyaltyAchievementModel constructor(
    val customerId: Int = -1,
    val operator: Int = -1,
    val correlationId: String = "",
    val timestamp: Long = 0L,
    val points: Int = 0,
    val bonusAmountFormatted: String = "",
    val achievementType: LoyaltyAchievementType = LoyaltyAchievementType.NONE
) {
    /**
     * Push fields that are null fall back to the primary constructor's defaults (-1, empty string,
     * 0L), so -1 marks a missing customer or operator; the raw dto type string is resolved through
     * LoyaltyAchievementType.get.
     */
    constructor(pushBonusDto: PushBonusDto, dto: LoyaltyAchievementDto) : this(
        customerId = pushBonusDto.customerId ?: -1,
        operator = pushBonusDto.operator ?: -1,
        correlationId = pushBonusDto.correlationId ?: "",
        timestamp = pushBonusDto.timestamp ?: 0L,
        points = dto.points,
        bonusAmountFormatted = dto.bonusAmountFormatted,
        achievementType = LoyaltyAchievementType.get(dto.type)
    )
}
