/*
 * Home flag and name are fixed; only the nullable color can be reassigned.
 */
package gr.valdelor.sportsbook.models.danae

data class Participant(
    val isHome: Boolean,
    val name: String?,
    var color: String?
)
