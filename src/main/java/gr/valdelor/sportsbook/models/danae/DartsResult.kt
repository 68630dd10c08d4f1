/*
 * Darts result with nullable set and match scores and separate home and away server flags.
 */
package gr.valdelor.sportsbook.models.danae

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DartsResult(
    val currentSetScore: Score?,
    val matchScore: Score?,
    val serverAway: Boolean,
    val serverHome: Boolean,
) : Results()
