/*
 * Wraps a nullable list of BetDto for mission details.
 */
package gr.valdelor.sportsbook.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MissionDetailsBetsModel(
    val betList: List<BetDto>?
)
