/*
 * Builds the header model for one loyalty phase from campaign, progress and phase data, then works
 * out how it is shown. The companion's create reads the phase's first milestone for points and
 * reward, picks the locked logo, and builds a ProgressInfo and an optional MyPointsInfo. The init
 * block then turns the phase type, active state and opt-in into the color, background, logo and
 * time-visibility values. List diffing treats two headers as the same item by id, and as having
 * the same content by full data-class equality.
 */
package loyalty.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import common.helpers.TimeWrapper
import common.mappers.rewards.RewardMapper
import common.models.rewards.Reward
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyPhaseDto
import loyalty.data.response.LoyaltyProgressDto

data class LoyaltyPhaseHeader(
    val id: Int,
    val title: String,
    val description: String,
    private val logo: String,
    private val logoLocked: String,
    val type: LoyaltyPhaseType,
    val rewardStrategy: LoyaltyPhaseRewardStrategy,
    val progressInfo: ProgressInfo,
    val isActivePhase: Boolean,
    val optedIn: Boolean,
    val endTime: Long,
    val timeWrapper: TimeWrapper,
    val reward: Reward?,
    val myPointsInfo: MyPointsInfo?,
    val syncStatus: LoyaltySyncStatus,
): DiffUtilModel {

    companion object {
        fun create(
            campaign: LoyaltyCampaignDto,
            progress: LoyaltyProgressDto,
            phase: LoyaltyPhaseDto,
            tooltipInfo: TooltipInfo?,
            optedIn: Boolean,
            timeWrapper: TimeWrapper,
            syncStatus: LoyaltySyncStatus
        ): LoyaltyPhaseHeader {

            // A phase counts as active only when its id matches the id that progress marks as
            // active.
            val isActivePhase = phase.id == progress.activePhaseId
            val type = LoyaltyPhaseType.get(phase.phaseType)
            val rewardStrategy = LoyaltyPhaseRewardStrategy.get(phase.rewardStrategy)
            // Only the first milestone is read; when there are no milestones, points fall back to
            // 0 and reward to null.
            val firstMilestone = phase.milestones.firstOrNull()
            val points = firstMilestone?.points ?: 0
            val reward = firstMilestone?.rewards?.firstOrNull()?.let(RewardMapper::from)
            // Non-recurring phases reuse the normal phase logo as their locked logo, so locking
            // never changes their logo.
            val logoLocked = if (type == LoyaltyPhaseType.RECURRING) {
                campaign.lockedRecurringImage
            } else {
                phase.logo
            }

            // The progress range runs from 0 to the first milestone's points; for example, a first
            // milestone of 500 with 120 user points gives a range of 0 to 500.
            val progressInfo = ProgressInfo(
                milestonePoints = 0,
                nextMilestonePoints = points,
                userPoints = progress.userPoints
            )

            val isFirstMilestoneActive =
                if (optedIn && isActivePhase && progressInfo.isUserInMilestoneBounds) {
                    true
                } else {
                    false
                }

            // This header always stands for the first milestone of its phase, so that flag is
            // fixed to true.
            val myPointsInfo = MyPointsInfo.createOrNull(
                isActiveMilestone = isFirstMilestoneActive,
                isFirstMilestoneOfPhase = true,
                myPointsIconUrl = phase.myPointsIcon,
                phaseType = type,
                rewardStrategy = rewardStrategy,
                progressInfo = progressInfo,
                remainingPoints = progress.pointsUntilNextMilestone,
                reward = reward,
                tooltipInfo = tooltipInfo,
                syncStatus = syncStatus
            )

            return LoyaltyPhaseHeader(
                id = phase.id,
                title = phase.title,
                description = phase.description,
                logo = phase.logo,
                logoLocked = logoLocked,
                type = type,
                rewardStrategy = rewardStrategy,
                progressInfo = ProgressInfo(
                    milestonePoints = 0,
                    nextMilestonePoints = points,
                    userPoints = progress.userPoints
                ),
                isActivePhase = isActivePhase,
                optedIn = optedIn,
                endTime = phase.endTime,
                timeWrapper = timeWrapper,
                reward = reward,
                myPointsInfo = myPointsInfo,
                syncStatus = syncStatus
            )
        }
    }

    @ColorRes val progressBackgroundColor: Int
    val isFirstMilestoneActive: Boolean
    val remainingTimeVisible: Boolean
    private val isLocked: Boolean
    @DrawableRes val headerBackground: Int
    val headerLogo: String

    init {

        // Opted-in users see the type's main color on the main phase or on the active phase; every
        // other case uses the type's progressBackgroundColor.
        progressBackgroundColor = if (optedIn && (type == LoyaltyPhaseType.MAIN || isActivePhase)) {
            type.color
        } else {
            type.progressBackgroundColor
        }

        isFirstMilestoneActive =
            if (optedIn && isActivePhase && progressInfo.isUserInMilestoneBounds) {
                true
            } else {
                false
            }

        // Only recurring phases show the remaining time.
        remainingTimeVisible = type == LoyaltyPhaseType.RECURRING

        // A recurring phase stays locked unless it is active and the user opted in
        isLocked = type == LoyaltyPhaseType.RECURRING && !(isActivePhase && optedIn)

        // Because isLocked requires RECURRING, only recurring phases can get the locked
        // background.
        headerBackground = if (isLocked) {
            type.headerBackgroundLocked
        } else {
            type.headerBackground
        }

        // A locked header shows the locked logo chosen in create, which for recurring phases is
        // the campaign's locked recurring image.
        headerLogo = if (isLocked) {
            logoLocked
        } else {
            logo
        }
    }
    /**
     * Content matches only when every constructor property is equal, including timeWrapper, reward
     * and myPointsInfo; the init-derived values follow from those properties.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is LoyaltyPhaseHeader) {
            return false
        }

        return this == obj
    }

    /**
     * Identity for diffing is the phase id alone, so a header with the same id but changed fields
     * is treated as an updated item.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        if (obj !is LoyaltyPhaseHeader) {
            return false
        }

        return this.id == obj.id
    }
}
