/*
 * Pairs a list of RewardModel with an optional next MissionModel. Unlike the other mission detail
 * models, the list cannot be null.
 */
package gr.valdelor.sportsbook.models

import androidx.compose.runtime.internal.StabilityInferred

import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.models.missions.RewardModel

@StabilityInferred(parameters = 0)
data class MissionDetailsRewardsModel(
    val rewards: List<RewardModel>,
    val nextMission: MissionModel?
)
