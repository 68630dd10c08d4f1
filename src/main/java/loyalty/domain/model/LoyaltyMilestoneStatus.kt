package loyalty.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import gr.valdelor.sportsbook.R

import loyalty.data.response.LoyaltyMilestoneDto
import loyalty.data.response.LoyaltyProgressDto

/**
 * Only NEXT and UPCOMING show the milestone id.
 */
enum class LoyaltyMilestoneStatus(
    @ColorRes val pointsTextColor: Int,
    @ColorRes val pointsLabelTextColor: Int,
    val isIdVisible: Boolean,
) {
    COLLECTED(
        pointsTextColor = R.color.white_snow,
        pointsLabelTextColor = R.color.smokey,
        isIdVisible = false,
    ),
    COMPLETED(
        pointsTextColor = R.color.slate,
        pointsLabelTextColor = R.color.smokey,
        isIdVisible = false,
    ),
    ACTIVE(
        pointsTextColor = R.color.white_snow,
        pointsLabelTextColor = R.color.smokey,
        isIdVisible = false,
    ),
    NEXT(
        pointsTextColor = R.color.white_snow,
        pointsLabelTextColor = R.color.smokey,
        isIdVisible = true,
    ),
    UPCOMING(
        pointsTextColor = R.color.smokey,
        pointsLabelTextColor = R.color.smokey,
        isIdVisible = true,
    ),
    UNDEFINED(
        pointsTextColor = R.color.slate,
        pointsLabelTextColor = R.color.slate,
        isIdVisible = false,
    );

    fun isActive(): Boolean {
        return this == ACTIVE
    }

    fun isCompletedOrCollected(): Boolean {
        return this == COMPLETED || this == COLLECTED
    }

    @DrawableRes
    fun getMilestoneBackgroundIcon(phaseType: LoyaltyPhaseType): Int {
        // ACTIVE shares the collected icon. UPCOMING and UNDEFINED fall through to the upcoming
        // icon.
        return when(this) {
            COLLECTED,
            ACTIVE -> phaseType.milestoneIconCollected
            COMPLETED -> phaseType.milestoneIconCompleted
            NEXT -> phaseType.milestoneIconNext
            else -> phaseType.milestoneIconUpcoming
        }
    }

    /**
     * Returns which progress drawable to use on the milestone, based on the type of phase and the status:
     * - COLLECTED / COMPLETED -> the phase color
     * - ACTIVE -> the completed progress drawable
     * - otherwise -> the progress background color
     */
    @DrawableRes
    fun getProgressDrawable(phaseType: LoyaltyPhaseType): Int {
        return when (this) {
            COLLECTED,
            COMPLETED -> phaseType.color
            ACTIVE -> phaseType.progressCompleted
            else -> phaseType.progressBackgroundColor
        }
    }

    companion object {
        /**
         * Create the correct status, depending on what type of phase and rewardStrategy is, what progress we have,
         * and if the user has optedIn to loyalty.
         */
        fun create(
            milestone: LoyaltyMilestoneDto,
            phaseType: LoyaltyPhaseType,
            rewardStrategy: LoyaltyPhaseRewardStrategy,
            isActivePhase: Boolean,
            progress: LoyaltyProgressDto,
            userPoints: Int,
            nextMilestonePoints: Int,
            optedIn: Boolean
        ): LoyaltyMilestoneStatus {
            // Loyalty is not yet optedIn, so milestone will be upcoming anyway until the user optsIn
            if (!optedIn) {
                // This check runs before the phase checks, so a user who has not opted in sees
                // even past MAIN phases as UPCOMING.
                return UPCOMING
            }
            // Milestones of a Main phase that isn't the active one are always COLLECTED
            if (phaseType == LoyaltyPhaseType.MAIN && !isActivePhase) return COLLECTED

            // If milestone isn't from the active phase, all milestones should be set as UPCOMING
            if (!isActivePhase) return UPCOMING

            // This relies on the caller passing 0 when no next milestone exists.
            val isLastMilestone = nextMilestonePoints == 0

            // Order matters. nextMilestoneId wins even if the points are already reached. The
            // range test runs before ">=" so the milestone the user sits in becomes ACTIVE. For
            // example, with points 100 and next 200, a user with 150 is ACTIVE and a user with 250
            // is completed.
            return when {
                milestone.id == progress.nextMilestoneId -> NEXT
                (milestone.points <= userPoints && userPoints < nextMilestonePoints) -> ACTIVE
                userPoints >= milestone.points -> getCompletedStatusForStrategy(rewardStrategy, isLastMilestone)
                // activeMilestoneId marks the milestone ACTIVE even when userPoints is below its
                // points.
                milestone.id == progress.activeMilestoneId -> ACTIVE
                else -> UPCOMING
            }
        }

        /**
         * Under REWARD_HIGHEST, only a reached last milestone is COLLECTED and earlier reached
         * ones are COMPLETED. The "when" has no else branch, so a new strategy will not compile
         * until handled.
         */
        private fun getCompletedStatusForStrategy(
            rewardStrategy: LoyaltyPhaseRewardStrategy,
            isLastMilestone: Boolean
        ): LoyaltyMilestoneStatus {
            return when(rewardStrategy) {
                LoyaltyPhaseRewardStrategy.REWARD_ALL -> COLLECTED
                LoyaltyPhaseRewardStrategy.REWARD_HIGHEST -> {
                    if (isLastMilestone) COLLECTED else COMPLETED
                }
            }
        }
    }
}
