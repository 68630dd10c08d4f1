/*
 * Draws a pulsing loading placeholder: a title bar followed by two card-shaped blocks, whose
 * light-gray shapes fade back and forth between 0.6 and 0.2 alpha. ChallengesPulsingItem stacks
 * one TitlePulsingItem and then two PulsingItem calls in a Column. Each private composable creates
 * its own infinite transition, so the title and each card run separate animations with the same
 * timing. The animated color is read only inside drawBehind lambdas, so each frame changes what is
 * drawn without changing the layout.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier applies only to the outer Column. Every inner placeholder builds its own
 * chain starting from a fresh Modifier.
 */
@Composable
fun ChallengesPulsingItem(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitlePulsingItem()
        // Each of the two repetitions calls PulsingItem, which creates its own transition.
        repeat(2) {
            PulsingItem()
        }

    }
}

@Composable
private fun TitlePulsingItem() {
    // rememberInfiniteTransition keeps the transition across recompositions. With 700 ms tweens
    // and RepeatMode.Reverse, alpha moves from 0.6 down to 0.2 and back again, so one full pulse
    // takes 1400 ms.
    val transition = rememberInfiniteTransition()
    val color by transition.animateColor(
        initialValue = Color.LightGray.copy(alpha = 0.6f),
        targetValue = Color.LightGray.copy(alpha = 0.2f),
        animationSpec = infiniteRepeatable(
            tween(700, easing = LinearEasing),
            RepeatMode.Reverse
        )
    )


    // Padding comes before height in the chain, so the 20dp height applies inside the padding. The
    // total height is 20 + 20 + 28 = 68dp, and the 16dp bar sits within the 20dp surface.
    Surface(
        modifier = Modifier
            .padding(top = 20.dp, bottom = 28.dp)
            .padding(horizontal = 30.dp)
            .fillMaxWidth()
            .height(20.dp),
        content = {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind {
                        // drawRect fills the whole Spacer with the current color. Because clip
                        // comes earlier in the chain, the fill takes the rounded shape.
                        drawRect(color)
                    }
            )
        },
    )

}

@Composable
private fun PulsingItem() {
    // This uses the same alpha range and timing as the title. Because it is a separate transition,
    // each card animates on its own.
    val transition = rememberInfiniteTransition()
    val color by transition.animateColor(
        initialValue = Color.LightGray.copy(alpha = 0.6f),
        targetValue = Color.LightGray.copy(alpha = 0.2f),
        animationSpec = infiniteRepeatable(
            tween(700, easing = LinearEasing),
            RepeatMode.Reverse
        )
    )
    Column {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The card holds content of 16 + 24 + (8 + 32) + (8 + 32) + (8 + 80) + 16 = 224dp.
            // That is more than the 216dp minimum, so the content sets the card's height.
            Surface(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .defaultMinSize(minHeight = 216.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(size = 16.dp),
                color = Color.White,
                elevation = 2.dp
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Spacer(
                        modifier = Modifier
                            .size(180.dp, 24.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .drawBehind {
                                drawRect(color)
                            }
                    )
                    // The Row is as tall as its 32dp icon block. CenterVertically places the 20dp
                    // text bar 6dp below the top of the Row.
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .drawBehind {
                                    drawRect(color)
                                }
                        )
                        // The start padding comes before size, so the 8dp gap sits outside the
                        // 160×20dp bar and stays unpainted.
                        Spacer(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(160.dp, 20.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .drawBehind {
                                    drawRect(color)
                                }
                        )
                    }
                    // This full-width 32dp bar and the 80dp block below it are spaced 8dp apart by
                    // their own top padding.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .height(32.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .drawBehind {
                                drawRect(color)
                            }
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .height(80.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .drawBehind {
                                drawRect(color)
                            }
                    )
                }
            }
        }
    }
}


/**
 * The preview renders the full placeholder with a default Modifier.
 */
@Preview
@Composable
private fun ChallengesPulsingItemPreview() {
    ChallengesPulsingItem()
}
