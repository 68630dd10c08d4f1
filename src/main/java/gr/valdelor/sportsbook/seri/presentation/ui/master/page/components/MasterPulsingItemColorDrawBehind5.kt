/*
 * Fills the complete draw area with a rectangle whose color is taken from the state each time
 * drawing happens.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class MasterPulsingItemColorDrawBehind5(
    private val color: State<Color>
): (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawRect(color.value)
    }
}
