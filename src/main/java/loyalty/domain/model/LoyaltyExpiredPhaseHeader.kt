/*
 * Models the header shown for an expired campaign phase. create takes the first previous reward,
 * if there is one, and uses it to pick the won or lost background. The list differ matches items
 * by title and contents by full equality.
 */
package loyalty.domain.model

import common.mappers.rewards.RewardMapper
import common.models.rewards.Reward
import common.models.rewards.RewardDto
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyPreviousRewardInfoDto

data class LoyaltyExpiredPhaseHeader(
    val title: String,
    val logo: String,
    val logoBackground: String,
    val reward: Reward?
) : DiffUtilModel {
    val hasWon = reward != null

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is LoyaltyExpiredPhaseHeader) {
            return false
        }

        return this == obj
    }

    /**
     * The same title means the same item, even if the rewards differ. equalsContent then catches
     * that change.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        if (obj !is LoyaltyExpiredPhaseHeader) {
            return false
        }

        return title == obj.title
    }

    companion object {
        fun create(
            campaign: LoyaltyCampaignDto,
            previousRewardInfo: LoyaltyPreviousRewardInfoDto
        ): LoyaltyExpiredPhaseHeader {
            // Any rewards after the first are ignored. An empty list gives null, which picks the
            // lost background and makes hasWon false.
            val reward = previousRewardInfo.rewards.firstOrNull()?.let { RewardMapper.from(it) }
            val headerBackground = if (reward != null) {
                campaign.completedPhaseBackgroundIconWon
            } else {
                campaign.completedPhaseBackgroundIconLost
            }

            return LoyaltyExpiredPhaseHeader(
                campaign.expiredPhaseInfo.expiredRecurringText,
                campaign.expiredPhaseInfo.expiredRecurringIcon,
                headerBackground,
                reward
            )
        }
    }
}
