/*
 * Converts dp to pixels using the current composition's density, so it can only be called from
 * composables.
 */
package common.composables.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun dpToDots(dp: Dp): Float {
  val density = LocalDensity.current
  return density.run { dp.toPx() }
}
