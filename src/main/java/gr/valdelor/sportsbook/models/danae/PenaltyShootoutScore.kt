/*
 * Holds the home and away shootout entries as nullable string lists, either of which may be
 * absent.
 */
package gr.valdelor.sportsbook.models.danae

data class PenaltyShootoutScore(
    val home: List<String>?,
    val away: List<String>?
)
