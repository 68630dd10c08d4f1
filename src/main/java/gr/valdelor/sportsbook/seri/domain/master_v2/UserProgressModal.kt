/*
 * Holds the reward, texts, color, status values and question counts of a user's progress, marked
 * Stable for Compose; the secondary constructor builds it from a reward DTO.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import androidx.compose.runtime.Stable
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus

/**
 * Only rewardModel has no default, so every caller must pass it, even as null.
 */
@Stable
data class UserProgressModal(
    val rewardModel: RewardModel?,
    val progressText: String = "",
    val settlementText: String = "",
    val color: String = "",
    val statusLabel: ChallengesData.ChallengeResult = ChallengesData.ChallengeResult.NONE,
    val userStatus: MasterUserModalStatus = MasterUserModalStatus.NONE,
    val totalQuestions: Int = 0,
    val answeredQuestions: Int = 0
) {
    /**
     * A null DTO gives a null rewardModel; statusLabel, userStatus and answeredQuestions keep
     * their NONE or 0 defaults, and questions becomes totalQuestions.
     */
    constructor(
        rewardDto: RewardDto?,
        progressText: String,
        settlementText: String,
        color: String,
        questions: Int
    ) : this(
        rewardModel = rewardDto?.let { RewardModel(it) },
        progressText = progressText,
        settlementText = settlementText,
        color = color,
        totalQuestions = questions
    )
}
