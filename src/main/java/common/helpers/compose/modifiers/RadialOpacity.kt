/*
 * Two modifiers fade content out by masking it with gradients. Each step renders into an offscreen
 * layer, draws the content, then draws a gradient rectangle with DstIn, so the content keeps only
 * the gradient's alpha at each pixel. The offscreen layer keeps DstIn from affecting anything
 * drawn behind the composable. The second modifier stacks a radial mask on a vertical linear mask,
 * so their fades multiply.
 */
package common.helpers.compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.math.max

fun Modifier.radialFadeOut(): Modifier =
    this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            // Eight evenly spaced stops: opaque for the first 2/7 of the radius, then fading to
            // near zero at the edge.
            val MyBrush = listOf(
                Color.White,
                Color.White,
                Color.White,
                Color.White.copy(alpha = .9f),
                Color.White.copy(alpha = .7f),
                Color.White.copy(alpha = .5f),
                Color.White.copy(alpha = .3f),
                Color.White.copy(alpha = .005f),
            )
            // Content must be drawn first, because DstIn keeps only what is already in the layer.
            drawContent()
            // With a height of 400, the center sits at y=100 and the radius is 220, so the fade
            // ends near y=320.
            drawRect(
                brush = Brush.radialGradient(
                    colors = MyBrush,
                    center = Offset(size.width / 2, size.height * 0.25f),
                    radius = size.height * 0.55f,
                ),
                blendMode = BlendMode.DstIn,
            )
        }
fun Modifier.linearRadialFadeOut(): Modifier =
    this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {

            val MyBrush = listOf(
                Color.White,
                Color.White,
                Color.White.copy(alpha = .7f),
                Color.Transparent,
            )
            drawContent()
            // The radius is half the longer side. In a 200x100 box the top edge is halfway out,
            // between the 1/3 and 2/3 stops, so it keeps about 0.85 alpha.
            drawRect(
                brush =
                    Brush.radialGradient(
                        colors = MyBrush,
                        center = Offset(size.width / 2, size.height / 2),
                        radius = max(size.height, size.width) / 2,
                    ),

                blendMode = BlendMode.DstIn,
            )
        }
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {

            val MyBrush = listOf(
                Color.White,
                Color.White.copy(alpha = .6f),
                Color.Transparent,
            )
            drawContent()
            // This runs vertically down the middle: opaque at the top, 0.6 alpha halfway down, and
            // transparent at the bottom.
            drawRect(
                brush =
                    Brush.linearGradient(
                        colors = MyBrush,
                        start = Offset(size.width / 2, 0f),
                        end = Offset(size.width / 2, size.height),
                    ),
                blendMode = BlendMode.DstIn,
            )
        }
