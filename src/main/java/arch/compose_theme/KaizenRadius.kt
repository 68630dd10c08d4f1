/*
 * Corner radius tokens in dp, read through KaizenTheme.radius. Each default matches the size in
 * its name.
 */
package arch.compose_theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class KaizenRadius(
    val radius_2dp: Dp = 2.dp,
    val radius_4dp: Dp = 4.dp,
    val radius_8dp: Dp = 8.dp,
    val radius_16dp: Dp = 16.dp,
)
