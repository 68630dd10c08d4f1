/*
 * Adds a click modifier that shows no ripple or other press indication, and a composable check for
 * whether the current screen width counts as a tablet.
 */
package gr.valdelor.sportsbook.ui.composables

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Uses composed so that remember runs at each call site, giving every modified element its own
 * interaction source that survives recomposition.
 */
fun Modifier.clickableNoRipple(onClick: () -> Unit = {}): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}

private const val TABLET_LANDSCAPE_MIN_WIDTH_IN_DP = 840
private const val TABLET_PORTRAIT_MIN_WIDTH_IN_DP = 600

@Composable
fun isTablet(): Boolean {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == ORIENTATION_LANDSCAPE
    // Widths equal to the threshold count as too small: in landscape, 840dp is not a tablet but
    // 841dp is; in portrait, 600dp is not but 601dp is.
    val isTooSmall = if (isLandscape) {
        configuration.screenWidthDp <= TABLET_LANDSCAPE_MIN_WIDTH_IN_DP
    } else {
        configuration.screenWidthDp <= TABLET_PORTRAIT_MIN_WIDTH_IN_DP
    }
    return !isTooSmall
}
