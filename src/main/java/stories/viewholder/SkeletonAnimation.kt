/*
 * Draws a loading placeholder. Each SkeletonItem gives the shape and size of one grey block, and
 * SkeletonAnimation lays the blocks out in a Row and fades one shared opacity between 0.3 and 0.8
 * on an infinite transition.
 */
package stories.viewholder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * One placeholder shape of a skeleton: its shape and the modifier that sizes it.
 */
sealed class SkeletonItem {
    abstract val shape: Shape
    abstract val modifier: Modifier

    data class RectangleSkeletonItem(
        override val shape: Shape,
        override val modifier: Modifier = Modifier,
    ) : SkeletonItem()
}

/**
 * Draws the given items side by side in grey and pulses their opacity while shown.
 */
@Composable
fun SkeletonAnimation(vararg items: SkeletonItem) {
    val transition = rememberInfiniteTransition(label = "skeleton")
    // The alpha runs linearly from 0.3 to 0.8 in 800 ms and then back, so a full pulse takes 1600
    // ms. Reading it through the delegate makes the blocks recompose as the value changes.
    val alpha by transition.animateFloat(
        initialValue = MIN_ALPHA,
        targetValue = MAX_ALPHA,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = PULSE_DURATION_MS, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "skeletonAlpha",
    )
    Row {
        // The background is appended to each item's own modifier, so the item's size applies to
        // the grey shape; every block uses the same alpha, so they pulse together.
        items.forEach { item ->
            Box(modifier = item.modifier.background(SKELETON_COLOR.copy(alpha = alpha), item.shape))
        }
    }
}

private const val MIN_ALPHA = 0.3f
private const val MAX_ALPHA = 0.8f
private const val PULSE_DURATION_MS = 800
private val SKELETON_COLOR = Color.LightGray
