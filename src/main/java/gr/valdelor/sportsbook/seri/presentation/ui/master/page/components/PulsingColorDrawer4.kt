/*
 * Provides a draw callback that covers the whole draw area in the color the State holds when
 * drawing happens.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class PulsingColorDrawer4(val color: State<Color>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Each pass reads the State afresh, so the rectangle follows every color change
            // without a new drawer instance.
            drawRect(this@PulsingColorDrawer4.color.value)
        }
    }
}
