/*
 * Returns a color state that moves linearly from startColor to endColor over 700 ms and back
 * again, forever. The infinite transition is remembered, so the animation keeps running across
 * recompositions.
 */
package common.composables.utils

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Composable
fun animatePulsatingColor(startColor: Color, endColor: Color): State<Color> {
  val infiniteTransition = rememberInfiniteTransition()
  // With reverse mode, one full there-and-back cycle takes 1400 ms.
  val color = infiniteTransition.animateColor(
    initialValue = startColor,
    targetValue = endColor,
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = 700,
        easing = LinearEasing
      ),
      repeatMode = RepeatMode.Reverse
    ),
  )
  return color
}
