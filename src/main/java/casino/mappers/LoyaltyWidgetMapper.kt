/*
 * Turns a possibly null in-game loyalty payload into the widget model.
 */
package casino.mappers

import casino.models.LoyaltyInGameDto
import casino.viewModels.LoyaltyWidgetModel
import common.mappers.DtoMapper
import common.mappers.rewards.RewardMapper
import loyalty.domain.model.LoyaltyPhaseType

object LoyaltyWidgetMapper : DtoMapper<LoyaltyInGameDto?, LoyaltyWidgetModel> {
    /**
     * Null input yields a default model. Otherwise only the first bulk reward and the first
     * upcoming reward are mapped, and an empty list leaves that reward null. A contribution of 25
     * is shown as "25%".
     */
    override fun map(dto: LoyaltyInGameDto?) = if (dto == null) LoyaltyWidgetModel() else LoyaltyWidgetModel(
        campaignId = dto.id,
        points = dto.points,
        nextMilestonePoints = dto.nextMilestonePoints,
        recurringPhaseCompleted = dto.recurringPhaseCompleted,
        gameContribution = "${dto.gameContribution}%",
        bulkReward = dto.bulkRewards.firstOrNull()?.let { RewardMapper.from(it) },
        nextReward = dto.upcomingRewards.firstOrNull()?.let { RewardMapper.from(it) },
        phaseType = LoyaltyPhaseType.get(dto.phaseType),
        backgroundImageUrl = dto.backgroundImageUrl,
        myPointsIconUrl = dto.myPointsIconUrl,
        endTime = dto.endTime
    )
}
