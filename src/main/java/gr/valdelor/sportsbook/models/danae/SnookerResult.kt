/*
 * Snooker score state as a Results subtype: home and away server flags plus nullable frame, match
 * and completed-set scores.
 */
package gr.valdelor.sportsbook.models.danae

data class SnookerResult(
    val serverHome: Boolean,
    val serverAway: Boolean,
    val currentFrameScore: Score?,
    val matchScore: Score?,
    val completedSetGameScores: Score?
): Results()
