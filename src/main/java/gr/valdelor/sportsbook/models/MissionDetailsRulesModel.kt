/*
 * Carries mission rules as a nullable HTML string.
 */
package gr.valdelor.sportsbook.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MissionDetailsRulesModel(
    val rulesHtml: String?
)
