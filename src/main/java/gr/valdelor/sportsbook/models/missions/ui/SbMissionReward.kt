/*
 * Pairs a reward with an optional tooltip, defaulting to a placeholder Reward of UNKNOWN type and
 * NONE classification.
 */
package gr.valdelor.sportsbook.models.missions.ui

import common.models.rewards.Reward
import common.models.rewards.RewardClassification
import common.models.rewards.RewardType

data class SbMissionReward(
    val reward: Reward = Reward(0f, "", RewardType.UNKNOWN, RewardClassification.NONE),
    val tooltipMessage: String? = null
)
