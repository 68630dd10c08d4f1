/*
 * Padding tokens in dp, from 2 to 40, read through KaizenTheme.spacing. Each default matches the
 * size in its name. Because this is an immutable data class, a theme can change single values with
 * copy.
 */
package arch.compose_theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class KaizenSpacing(
    val padding_2dp: Dp = 2.dp,
    val padding_4dp: Dp = 4.dp,
    val padding_6dp: Dp = 6.dp,
    val padding_8dp: Dp = 8.dp,
    val padding_12dp: Dp = 12.dp,
    val padding_14dp: Dp = 14.dp,
    val padding_16dp: Dp = 16.dp,
    val padding_18dp: Dp = 18.dp,
    val padding_20dp: Dp = 20.dp,
    val padding_24dp: Dp = 24.dp,
    val padding_26dp: Dp = 26.dp,
    val padding_28dp: Dp = 28.dp,
    val padding_32dp: Dp = 32.dp,
    val padding_38dp: Dp = 38.dp,
    val padding_40dp: Dp = 40.dp,
)
