/*
 * Tracks progress from the current value toward the target value, and derives whether anything was
 * staked or the target was reached.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

data class OfferProgress(
    val currentValue: Float = 0F,
    val targetValue: Float = 0F,
    val progressPercent: Double? = null,
    val steps: Int = 1,
    @DrawableRes val drawableId: Int = R.drawable.bg_progress_gradient_yellow
) {

    fun hasStaked(): Boolean = (currentValue > 0)

    /**
     * A zero current value never counts as reached, even when the target is also zero.
     */
    fun hasReachedTarget(): Boolean = (currentValue != 0f) && (currentValue >= targetValue)
}
