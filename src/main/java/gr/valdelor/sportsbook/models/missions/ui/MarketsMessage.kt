/*
 * A titled message with optional styled text, hidden by default.
 */
package gr.valdelor.sportsbook.models.missions.ui

import android.text.SpannedString

data class MarketsMessage(
    val title: String = "",
    val text: SpannedString? = null,
    val isVisible: Boolean = false
)
