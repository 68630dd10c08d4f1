/*
 * Carries serve flags for both sides, per-set and current scores, set totals and set limits.
 */
package gr.valdelor.sportsbook.models.danae

data class VolleyTableTennisResult(
    val serverHome: Boolean,
    val serverAway: Boolean,
    val setScoreList: List<Score>?,
    val currentScore: Score?,
    val totalSetsScore: Score?,
    val currentSetNumber: Int?,
    val maxSetsToPlay: Int?
) : Results()
