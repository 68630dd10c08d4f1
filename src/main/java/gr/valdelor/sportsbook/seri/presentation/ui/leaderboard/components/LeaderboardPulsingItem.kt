/*
 * Draws a loading placeholder for leaderboard rows: two stacked fake rows whose grey blocks fade
 * in and out together. Each row is a white elevated card holding four grey shapes spaced like a
 * real entry. When isExpanded is true, each card also gets a grey strip behind its lower edge and
 * a 40dp grey panel beneath it. Every grey area is painted in drawBehind from one animated colour
 * that each row owns, so all shapes in a row pulse in step.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.zIndex

/**
 * The caller's modifier goes only on the outer Column, and the same isExpanded flag reaches both
 * placeholder rows, so they are either both collapsed or both expanded.
 */
@Composable
fun LeaderboardPulsingItem(
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false
) {
    Column(
        modifier = modifier,
    ) {
        ShimmerItem(
            isExpanded = isExpanded
        )
        ShimmerItem(
            isExpanded = isExpanded
        )
    }
}

/**
 * Each call sets up its own infinite transition, so the two rows run separate animations that
 * start together.
 */
@Composable
private fun ShimmerItem(isExpanded: Boolean) {
    val transition = rememberInfiniteTransition()
    // Alpha moves from 0.6 to 0.2 over 700ms at a constant rate, then back again because of
    // Reverse, so one full pulse takes 1400ms. The value is read only inside drawBehind lambdas,
    // so each frame redraws the shapes without recomposing the row.
    val color by transition.animateColor(
        initialValue = Color.LightGray.copy(alpha = 0.6f),
        targetValue = Color.LightGray.copy(alpha = 0.2f),
        animationSpec = infiniteRepeatable(
            tween(700, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    Column {
        Box(contentAlignment = Alignment.TopStart) {
            // The horizontal insets of 18dp and 16dp are the same ones used on the expanded strip
            // and panel, which keeps all three edges lined up. The 50dp minimum height keeps the
            // card from collapsing around the small shapes inside it.
            Surface(
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        bottom = 4.dp
                    )
                    .padding(
                        start = 18.dp,
                        end = 16.dp
                    )
                    .defaultMinSize(minHeight = 50.dp)
                    .fillMaxWidth(),
                color = Color.White,
                shape = RoundedCornerShape(16.dp),
                elevation = 2.dp,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            end = 8.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        Modifier
                            .size(18.dp)
                            .clip(CircleShape)
                            .drawBehind {
                                drawRect(color)
                            }
                            .padding(4.dp)
                    )

                    Spacer(Modifier.size(width = 16.dp, height = 1.dp))

                    Spacer(
                        Modifier
                            .size(
                                width = 100.dp,
                                height = 16.dp
                            )
                            .clip(RoundedCornerShape(16.dp))
                            .drawBehind {
                                drawRect(color)
                            }
                            .padding(4.dp)
                    )

                    // This fixed 142dp gap pushes the two 24dp shapes toward the end of the card
                    // rather than letting them sit next to the text bar.
                    Spacer(
                        modifier = Modifier
                            .size(
                                width = 142.dp,
                                height = 1.dp
                            )
                    )

                    Spacer(
                        Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .drawBehind {
                                drawRect(color)
                            }
                            .padding(4.dp)
                    )

                    Spacer(Modifier.size(width = 16.dp, height = 1.dp))

                    Spacer(
                        Modifier
                            .size(
                                width = 24.dp,
                                height = 24.dp
                            )
                            .clip(RoundedCornerShape(16.dp))
                            .drawBehind {
                                drawRect(color)
                            }
                            .padding(4.dp)
                    )
                }
            }

            // The 20dp strip is pinned to the bottom of the Box, and zIndex -4 makes it draw
            // before the Surface. It therefore shows only below and around the card's bottom
            // rounded corners, in the 4dp bottom padding, and joins the card to the panel
            // underneath.
            if (isExpanded) {
                Spacer(
                    modifier = Modifier
                        .padding(
                            start = 18.dp,
                            end = 16.dp
                        )
                        .fillMaxWidth()
                        .drawBehind {
                            drawRect(color)
                        }
                        .height(20.dp)
                        .zIndex(-4f)
                        .align(Alignment.BottomCenter)
                )
            }
        }

        // The 40dp panel has rounded bottom corners only, so its flat top edge meets the strip
        // above with no visible seam.
        if (isExpanded) {
            Box(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .padding(
                        start = 18.dp,
                        end = 16.dp
                    )
                    .clip(
                        RoundedCornerShape(
                            bottomStart = 16.dp,
                            bottomEnd = 16.dp
                        )
                    )
                    .drawBehind {
                        drawRect(color)
                    }
                    .fillMaxWidth()
                    .height(40.dp)
            )
        }
    }
}

/**
 * The preview uses the expanded state because it is the only one that shows the strip and the
 * lower panel.
 */
@Composable
@Preview
private fun LeaderbardShimmerItemPreview() {
    LeaderboardPulsingItem(isExpanded = true)
}
