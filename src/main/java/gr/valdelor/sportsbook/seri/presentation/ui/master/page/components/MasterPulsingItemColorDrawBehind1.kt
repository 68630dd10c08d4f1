/*
 * Fills the whole drawing area with a rectangle in the current color; reading the state while
 * drawing lets Compose redraw on change.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class MasterPulsingItemColorDrawBehind1(
    private val color: State<Color>
): (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawRect(color.value)
    }
}
