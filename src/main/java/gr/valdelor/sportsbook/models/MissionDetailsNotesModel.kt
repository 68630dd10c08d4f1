/*
 * Carries mission notes as a nullable HTML string.
 */
package gr.valdelor.sportsbook.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MissionDetailsNotesModel(
    val notesHtml: String?
)
