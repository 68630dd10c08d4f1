/*
 * Holds mission terms as HTML and formatted text, with a fallbackToHtml flag that defaults to
 * true.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class SbMissionTerms(
    val termsHtml: String = "",
    val termsFormatted: String = "",
    val fallbackToHtml: Boolean = true
)
