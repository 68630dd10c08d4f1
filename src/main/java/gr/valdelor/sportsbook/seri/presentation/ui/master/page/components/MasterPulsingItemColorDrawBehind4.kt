/*
 * Covers the full drawing area with the state's current color; the value is read at draw time, so
 * updates trigger redraws.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class MasterPulsingItemColorDrawBehind4(
    private val color: State<Color>
): (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawRect(color.value)
    }
}
