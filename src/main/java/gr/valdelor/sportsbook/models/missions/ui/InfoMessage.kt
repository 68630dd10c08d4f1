/*
 * A titled, formatted message that is hidden by default, with type EVENT_PLACED.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class InfoMessage(
    val title: String = "",
    val text: FormattedString = FormattedString(),
    val type: InfoMessageType = InfoMessageType.EVENT_PLACED,
    val isVisible: Boolean = false
)
