/*
 * Pairs text with a list of format arguments; both default to empty.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class FormattedString(
    val text: String = "",
    val formatArgs: List<String> = listOf()
)
