/*
 * Groups rewards under a group id and description, with a flag for greyed-out display.
 */
package gr.valdelor.sportsbook.models.missions.ui

import common.models.rewards.Reward

data class ConditionalReward(
    val groupId: String = "",
    val description: String = "",
    val rewards: List<Reward> = emptyList(),
    val isGreyedOut: Boolean = false
)
