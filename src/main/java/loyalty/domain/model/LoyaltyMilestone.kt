/*
 * Builds the display model for one milestone of a loyalty phase from the phase, progress and
 * opt-in data. The companion factory reads the milestone and the one after it from the phase's
 * list, and LoyaltyMilestoneStatus.create decides the status. The constructor then derives the
 * icon, the progress drawable and the reward alpha from that status. equalsItem and equalsContent
 * let list diffing match milestones by id and redraw a milestone when any constructor field
 * differs.
 */
package loyalty.domain.model

import androidx.annotation.DrawableRes

import common.mappers.rewards.RewardMapper
import common.models.rewards.Reward

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

import loyalty.data.response.LoyaltyMilestoneDto
import loyalty.data.response.LoyaltyPhaseDto
import loyalty.data.response.LoyaltyProgressDto

data class LoyaltyMilestone (
    val id: Int,
    val index: Int,
    val status: LoyaltyMilestoneStatus,
    val phaseType: LoyaltyPhaseType,
    val phaseRewardStrategy: LoyaltyPhaseRewardStrategy,
    val progressInfo: ProgressInfo,
    val isInActivePhase: Boolean,
    val hasNextMilestone: Boolean,
    val reward: Reward?,
    val myPointsInfo: MyPointsInfo?,
    val syncStatus: LoyaltySyncStatus,
): DiffUtilModel {
    /**
     * Properties declared in the body are not part of data-class equality, so they only change
     * when the status or phaseType they come from changes.
     */
    @DrawableRes
    val milestoneBackgroundIcon = status.getMilestoneBackgroundIcon(phaseType)

    @DrawableRes
    val progressDrawable = status.getProgressDrawable(phaseType)

    // Setting this as a val, so we can calculate only once
    val rewardAlpha = calculateRewardAlpha()

    companion object {
        fun create(
            phase: LoyaltyPhaseDto,
            milestoneIndex: Int,
            progress: LoyaltyProgressDto,
            tooltipInfo: TooltipInfo?,
            optedIn: Boolean,
            syncStatus: LoyaltySyncStatus,
        ): LoyaltyMilestone? {
            // Returns null when milestoneIndex is outside the phase's milestone list, so callers
            // can probe indices without checking the bounds first.
            val milestone: LoyaltyMilestoneDto = phase.milestones.getOrNull(milestoneIndex) ?: return null
            val phaseType = LoyaltyPhaseType.get(phase.phaseType)
            val rewardStrategy = LoyaltyPhaseRewardStrategy.get(phase.rewardStrategy)
            val isInActivePhase: Boolean = progress.activePhaseId == phase.id

            // For the last milestone there is no successor, so hasNextMilestone is false and
            // nextMilestonePoints falls back to 0. LoyaltyMilestoneStatus.create treats a value of
            // 0 as the last milestone.
            val nextMilestone: LoyaltyMilestoneDto? = phase.milestones.getOrNull(milestoneIndex + 1)
            val hasNextMilestone: Boolean = nextMilestone != null
            val nextMilestonePoints: Int = nextMilestone?.points ?: 0
            val userPoints: Int = progress.userPoints

            // Only the first reward of the milestone is mapped. Any further rewards are ignored,
            // and an empty list gives a null reward.
            val reward: Reward? = milestone.rewards.firstOrNull()?.let { rawReward ->
                RewardMapper.from(rawReward)
            }

            val progressInfo: ProgressInfo = ProgressInfo(milestonePoints = milestone.points, nextMilestonePoints = nextMilestonePoints, userPoints = progress.userPoints)

            val status = LoyaltyMilestoneStatus.create(milestone = milestone, phaseType = phaseType, rewardStrategy = rewardStrategy, isActivePhase = isInActivePhase, progress = progress, userPoints = userPoints, nextMilestonePoints = nextMilestonePoints, optedIn = optedIn)

            // remainingPoints is taken from the overall progress (pointsUntilNextMilestone), not
            // computed from this milestone's own points.
            val myPointsInfo: MyPointsInfo? = MyPointsInfo.createOrNull(
                status.isActive(),
                isFirstMilestoneOfPhase = false,
                myPointsIconUrl = phase.myPointsIcon,
                phaseType = phaseType,
                rewardStrategy = rewardStrategy,
                progressInfo = progressInfo,
                remainingPoints = progress.pointsUntilNextMilestone,
                reward = reward,
                tooltipInfo = tooltipInfo,
                syncStatus = syncStatus
            )

            // index is one-based, so list position 0 is stored as index 1.
            return LoyaltyMilestone(
                id = milestone.id,
                index = milestoneIndex.inc(), // Adding 1 to the list index
                hasNextMilestone = hasNextMilestone,
                phaseType = phaseType,
                phaseRewardStrategy = rewardStrategy,
                progressInfo = progressInfo,
                isInActivePhase = isInActivePhase,
                status = status,
                reward = reward,
                myPointsInfo = myPointsInfo,
                syncStatus = syncStatus,
            )
        }
    }

    /**
     * With normal opacity, a COMPLETED milestone gets 0.54, and so does an ACTIVE milestone in a
     * REWARD_HIGHEST phase. For example, ACTIVE with REWARD_ALL gives 1, as does every other
     * status. Otherwise the sync status's timelineOpacity is used whatever the status is.
     */
    private fun calculateRewardAlpha(): Float {
        return if (syncStatus.isNormalOpacity) {
            when (status) {
                LoyaltyMilestoneStatus.COMPLETED -> 0.54f
                LoyaltyMilestoneStatus.ACTIVE -> {
                    if (phaseRewardStrategy == LoyaltyPhaseRewardStrategy.REWARD_HIGHEST) {
                        0.54f
                    } else {
                        1f
                    }
                }
                else -> 1f
            }
        } else {
            syncStatus.timelineOpacity
        }
    }

    /**
     * Uses data-class equality, which compares every constructor field.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        val otherMilestone = obj as? LoyaltyMilestone ?: return false // Not the same object type
        return this == otherMilestone
    }

    /**
     * Identity for diffing is the id alone, so the same milestone with changed progress counts as
     * an update rather than a new item.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        val otherMilestone = obj as? LoyaltyMilestone ?: return false // Not the same object type
        return id == otherMilestone.id
    }
}
