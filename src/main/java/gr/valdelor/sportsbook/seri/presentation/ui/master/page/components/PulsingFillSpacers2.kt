/*
 * Layers a full-size spacer painted with the State's color under a white, rounded card inset by 1
 * dp, so the color shows as a thin border. It does this through the PulsingColorDrawer2 callback.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme

@Composable
internal fun PulsingFillSpacers2(color: State<Color>) {
    Spacer(modifier = Modifier.fillMaxSize().drawBehind(
        remember(color) { PulsingColorDrawer2(color) }
    ))
    Spacer(
        modifier = Modifier
            .padding(1.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(KaizenTheme.colors.whiteSnow)
    )
}
