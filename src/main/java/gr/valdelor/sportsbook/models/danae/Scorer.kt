/*
 * Holds a scorer's optional description and an optional flag marking the home side.
 */
package gr.valdelor.sportsbook.models.danae

data class Scorer(
    val description: String?,
    val isHome: Boolean?
)
