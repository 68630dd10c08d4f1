/*
 * Holds a status label's visibility with optional text color and background resources.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class BetStatusLabel(
    val isVisible: Boolean = false,
    val textColorResId: Int? = null,
    val backgroundResId: Int? = null
)
