/*
 * Draws a rounded, bordered selection box whose fill colour animates with a spring whenever
 * isFilled changes, and whose optional icon pops in through ScaleInAnimation. The same isFilled
 * flag drives both the colour transition and the icon's visibility, so both react together.
 * ScaleInAnimation keeps its own remembered scale, which persists across recompositions and
 * toggles.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

@Composable
fun StateBoxItem(
  modifier: Modifier = Modifier,
  isFilled: Boolean,
  @DrawableRes icon: Int?,
  mainColor: Color,
  iconColor: Color,
  tintColor: Color = KaizenTheme.colors.whiteSnow,
  backgroundColor: Color,
) {

  // The transition tracks isFilled, so a flip while a colour change is still running retargets it
  // from the current colour.
  val stateConfig = updateTransition(isFilled, label = "")

  val backgroundColor by stateConfig.animateColor(
    transitionSpec = { spring() },
    label = "",
  ) {
    // Filled boxes move toward iconColor, and unfilled boxes move toward the plain background
    // colour.
    if (it) iconColor else backgroundColor
  }

  val shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp)

  Box(
    modifier = modifier
      .clip(shape)
      .background(color = backgroundColor)
      .border(
        width = 1.dp,
        shape = shape,
        color = mainColor,
      ),
    contentAlignment = Alignment.Center
  ) {
    ScaleInAnimation(isVisible = isFilled) {
      // With a null icon the box still animates its colour and border but shows nothing inside.
      icon?.let {
        Icon(
          painter = painterResource(it),
          contentDescription = "Selected",
          modifier = Modifier.padding(3.dp),
          tint = tintColor,
        )
      }
    }
  }
}

@Composable
@Preview
private fun StateBoxItemPreview() {
  // The preview shows only the filled state, so the icon appears on its first frame.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    StateBoxItem(
      isFilled = true,
      icon = R.drawable.ic_master_void,
      mainColor = KaizenTheme.colors.moonBase,
      iconColor = KaizenTheme.colors.moonBase,
      backgroundColor = KaizenTheme.colors.whiteSnow,
    )
  }
}

@Composable
fun ScaleInAnimation(
  isVisible: Boolean,
  content: @Composable () -> Unit,
) {
  // Starting at 0 makes the first appearance grow from nothing. Later shows begin from whatever
  // scale was left, which is usually 1.
  val scaleAnim = remember { Animatable(0f) }

  // Keyed on isVisible, so a toggle cancels the running animation and starts the other branch.
  LaunchedEffect(isVisible) {
    if (isVisible) {
      scaleAnim.animateTo(
        targetValue = 1f,
        animationSpec = repeatable(
          iterations = 1,
          animation = keyframes {
            durationMillis = 500
            // The trace is from the current value to 1.5 at 150 ms, back to 1 at 300 ms, then held
            // until 500 ms.
            1.5f at 150 with FastOutSlowInEasing
            1f at 300 with FastOutLinearInEasing
          },
          repeatMode = RepeatMode.Reverse
        ),
      )
    } else {
      // When hidden, the content is not drawn, so this only settles the scale the next show starts
      // from.
      scaleAnim.animateTo(
        targetValue = 1f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = 1500f),
      )
    }
  }

  Box(
    modifier = Modifier.graphicsLayer {
      scaleX = scaleAnim.value
      scaleY = scaleAnim.value
    },
    contentAlignment = Alignment.TopStart,
  ) {
    // The graphics layer stays in place, but the content is composed only while visible.
    if (isVisible) {
      content()
    }
  }
}
