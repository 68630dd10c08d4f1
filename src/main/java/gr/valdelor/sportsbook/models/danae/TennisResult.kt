/*
 * Holds a tennis score state as a Results subtype: server flags, set scores and current game
 * counts.
 */
package gr.valdelor.sportsbook.models.danae

data class TennisResult(
    val serverHome: Boolean,
    val serverAway: Boolean,
    val setScoreList: List<Score>?,
    val currentTennisGame: Int?,
    val currentSetGamesScore: Score?,
    val completedSetsGamesScore: Score?
) : Results()
