/*
 * Draws a placeholder bar whose outline pulses: a full-size rectangle painted with an observed
 * color, then a white panel rounded by 8dp and inset by 1dp over it, so only a thin colored frame
 * shows.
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
internal fun MasterPulsingPlaceholderBar(
    color: State<Color>
) {
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // Reading color.value inside the draw lambda means a new color only redraws this
                // layer, without recomposing the function.
                drawRect(color = color.value)
            }
    )
    // The 1dp inset leaves a one-dp rim of the colored layer visible, and the 8dp rounding exposes
    // more of it at the corners.
    Spacer(
        modifier = Modifier
            .padding(1.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(KaizenTheme.colors.whiteSnow)
    )
}
