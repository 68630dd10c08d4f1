/*
 * Draws a pulsing loading placeholder for a header: a wide bar above a short bar, both pill-shaped
 * and light grey. One infinite transition yields a single animated color, and both bars read it
 * while drawing, so they fade together.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme

@Composable
fun HeaderPulsingItem(modifier: Modifier = Modifier) {
    // Alpha runs linearly from 0.6 to 0.2 over 700 ms, then Reverse plays it back, so one full
    // pulse lasts 1400 ms and repeats forever.
    val color = rememberInfiniteTransition().animateColor(
        initialValue = Color.LightGray.copy(alpha = 0.6f),
        targetValue = Color.LightGray.copy(alpha = 0.2f),
        animationSpec = infiniteRepeatable(
            animation = tween(700, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before fillMaxWidth, so the bar spans the parent width minus 100dp at the
        // end. Clipping to CircleShape rounds its ends.
        Spacer(Modifier
            .padding(top = KaizenTheme.spacing.padding_16dp, end = 100.dp)
            .fillMaxWidth()
            .height(24.dp)
            .clip(CircleShape)
            .drawBehind {
                // The color is read in the draw phase, so each animation frame triggers a redraw
                // rather than a recomposition.
                drawRect(color.value)
            }
        )
        // The second bar has a fixed 120dp width and sits below the first, using a smaller top gap
        // from the theme.
        Spacer(Modifier
            .padding(top = KaizenTheme.spacing.padding_8dp)
            .width(120.dp)
            .height(20.dp)
            .clip(CircleShape)
            .drawBehind {
                // It reads the same color state, which keeps both bars in phase.
                drawRect(color.value)
            }
        )
    }

}
