/*
 * Keeps home and away scores as strings; the positional constructor takes away first.
 */
package gr.valdelor.sportsbook.models.danae

data class Score(
    val away: String,
    val home: String
)
