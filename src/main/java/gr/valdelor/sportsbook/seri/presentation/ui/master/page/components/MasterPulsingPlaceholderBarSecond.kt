/*
 * Draws the same two-layer bar as MasterPulsingPlaceholderBar: a rectangle painted from the
 * observed color, then a white panel rounded by 8dp and inset 1dp, leaving a thin pulsing frame.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme

@Composable
internal fun MasterPulsingPlaceholderBarSecond(
    color: State<Color>
) {
    // Neither Spacer has its own container, so they go into the caller's layout, and the white
    // panel covers this layer only when the caller stacks them, as a Box does.
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // The color is read at draw time, so each new State value causes a redraw rather
                // than a recomposition.
                drawRect(color = color.value)
            }
    )
    Spacer(
        modifier = Modifier
            .padding(1.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape((8.dp)))
            .background(KaizenTheme.colors.whiteSnow)
    )
}
