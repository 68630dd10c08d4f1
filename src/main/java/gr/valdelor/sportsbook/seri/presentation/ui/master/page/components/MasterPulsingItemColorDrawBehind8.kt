/*
 * Fills the draw scope with a rectangle in the state's current color, read on each draw so changes
 * repaint.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class MasterPulsingItemColorDrawBehind8(
    private val color: State<Color>
): (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawRect(color.value)
    }
}
