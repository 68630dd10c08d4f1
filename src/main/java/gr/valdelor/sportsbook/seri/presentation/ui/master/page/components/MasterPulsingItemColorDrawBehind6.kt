/*
 * Paints the full draw scope in the state's current color, read during drawing so Compose repaints
 * when it changes.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class MasterPulsingItemColorDrawBehind6(
    private val color: State<Color>
): (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawRect(color.value)
    }
}
