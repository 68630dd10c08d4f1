/*
 * Models the points card for the active loyalty milestone. createOrNull builds one only for an
 * active milestone, taking progress percent and user points from ProgressInfo. The remaining
 * fields are worked out once at construction from the constructor values: the card background from
 * the phase type, an optional nudge string chosen by reward strategy and progress, and flags
 * saying whether a nudge or a reward should show.
 */
package loyalty.domain.model

import androidx.annotation.DrawableRes
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import common.helpers.H
import common.models.rewards.Reward
import gr.valdelor.sportsbook.R

data class MyPointsInfo(
    val iconUrl: String,
    val phaseType: LoyaltyPhaseType,
    val rewardStrategy: LoyaltyPhaseRewardStrategy,
    val progressPercent: Float,
    val remainingPoints: Int,
    val userPoints: Int,
    val reward: Reward?,
    val tooltipInfo: TooltipInfo?,
    val isFirstMilestoneOfPhase: Boolean,
    val syncStatus: LoyaltySyncStatus,
) {
    @DrawableRes
    val cardBackground: Int = phaseType.myPointsCardBackground
    /**
     * Under REWARD_ALL, the plural nudge appears once progress reaches the threshold. For example,
     * 0.85 with 12 points remaining gives the plural text for 12, while 0.5 gives null.
     */
    val nudgeText: String? = when (rewardStrategy) {
        LoyaltyPhaseRewardStrategy.REWARD_ALL -> {
            if (progressPercent >= MIN_COMPLETION_PERCENT_TO_SHOW_NUDGE) {
                H.getStringPlurals(R.plurals.loyalty_my_points_card_nudge_text_main_phase, remainingPoints)
            } else {
                null
            }
        }
        LoyaltyPhaseRewardStrategy.REWARD_HIGHEST -> {
            when {
                // A first milestone takes precedence over progress, so its no-secured-reward text
                // shows even at 0% progress.
                isFirstMilestoneOfPhase -> {
                    H.getString(R.string.loyalty_my_points_card_nudge_text_recurring_phase_no_secured_reward)
                }
                progressPercent >= MIN_COMPLETION_PERCENT_TO_SHOW_NUDGE -> {
                    H.getStringPlurals(
                        R.plurals.loyalty_my_points_card_nudge_text_recurring_phase_with_secured_reward,
                        remainingPoints,
                    )
                }
                else -> {
                    null
                }
            }
        }
    }
    /**
     * False for null, empty or blank text.
     */
    val hasNudgeText: Boolean = nudgeText.orEmpty().isNotEmptyOrBlank()
    /**
     * A reward shows only in a RECURRING phase, after its first milestone, and when a reward is
     * present.
     */
    val hasReward: Boolean = phaseType == LoyaltyPhaseType.RECURRING && !isFirstMilestoneOfPhase && reward != null

    companion object {
        /**
         * Compared against progressPercent, which is a fraction from ProgressInfo, so 0.8F means
         * 80% of the way to the next milestone.
         */
        private const val MIN_COMPLETION_PERCENT_TO_SHOW_NUDGE = 0.8F

        fun createOrNull(
            isActiveMilestone: Boolean,
            isFirstMilestoneOfPhase: Boolean,
            myPointsIconUrl: String,
            phaseType: LoyaltyPhaseType,
            rewardStrategy: LoyaltyPhaseRewardStrategy,
            progressInfo: ProgressInfo,
            remainingPoints: Int,
            reward: Reward?,
            tooltipInfo: TooltipInfo?,
            syncStatus: LoyaltySyncStatus,
        ): MyPointsInfo? {
            // An inactive milestone yields no card, so callers get a card only for the active one.
            return if (isActiveMilestone) {
                MyPointsInfo(
                    iconUrl = myPointsIconUrl,
                    phaseType = phaseType,
                    rewardStrategy = rewardStrategy,
                    progressPercent = progressInfo.progressPercent,
                    remainingPoints = remainingPoints,
                    userPoints = progressInfo.userPoints,
                    reward = reward,
                    tooltipInfo = tooltipInfo,
                    isFirstMilestoneOfPhase = isFirstMilestoneOfPhase,
                    syncStatus = syncStatus,
                )
            } else {
                null
            }
        }
    }
}
