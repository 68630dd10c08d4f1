/*
 * Draws a loading skeleton for a guaranteed prizes card: a raised rounded surface holding gray
 * blocks whose alpha fades back and forth. One infinite transition makes a single color State.
 * That State is handed to every block, including those inside each RewardPulsingItem, so all
 * blocks pulse in step. Each block reads the value inside drawBehind, so each animation frame only
 * triggers a redraw rather than rebuilding the layout.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import arch.compose_theme.KaizenTheme

/**
 * Loading placeholder for the guaranteed prizes card: gray blocks whose alpha pulses back and forth.
 */
@Composable
fun GuaranteedPrizePulsingItem() {
    val transition = rememberInfiniteTransition()
    // The alpha goes linearly from 0.6 to 0.2 over 700 ms, then Reverse runs it back, so one full
    // pulse lasts 1400 ms and never stops while this item is on screen.
    val color = transition.animateColor(
        initialValue = Color.LightGray.copy(alpha = 0.6f),
        targetValue = Color.LightGray.copy(alpha = 0.2f),
        animationSpec = infiniteRepeatable(
            animation = tween(700, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // The minimum height of 398 dp keeps the card at least this tall, even though its content
    // decides the final height.
    Surface(
        modifier = Modifier
            .padding(KaizenTheme.spacing.padding_16dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 398.dp),
        shape = RoundedCornerShape(size = KaizenTheme.radius.radius_16dp),
        color = KaizenTheme.colors.whiteSnow,
        elevation = 9.dp
    ) {
        Column(modifier = Modifier.padding(KaizenTheme.spacing.padding_16dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The left header block is pinned only to the start and the right block only to the
            // end, so the gap between them grows with the card width; neither has a vertical link.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                val (
                    leftRef,
                    rightRef
                ) = createRefs()
                // Clip comes before drawBehind so the filled rectangle is cut to the rounded
                // shape; swapping the order would paint square corners.
                Spacer(modifier = Modifier
                    .constrainAs(leftRef) {
                        start.linkTo(parent.start)
                    }
                    .size(115.dp, 16.dp)
                    .clip(RoundedCornerShape(size = KaizenTheme.radius.radius_16dp))
                    .drawBehind {
                        drawRect(color.value)
                    })
                Spacer(modifier = Modifier
                    .constrainAs(rightRef) {
                        end.linkTo(parent.end)
                    }
                    .size(67.dp, 16.dp)
                    .clip(RoundedCornerShape(size = KaizenTheme.radius.radius_16dp))
                    .drawBehind {
                        drawRect(color.value)
                    })
            }
            Spacer(modifier = Modifier
                .height(KaizenTheme.spacing.padding_8dp))
            // The same State object is passed down instead of its current Color, so the children
            // read the animated value at draw time and stay in sync with the header blocks.
            RewardPulsingItem(color)
            RewardPulsingItem(color)
            // The last reward passes true to drop its divider line.
            RewardPulsingItem(color, true)
            Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_8dp))
            Spacer(modifier = Modifier
                .size(119.dp, 16.dp)
                .clip(RoundedCornerShape(size = KaizenTheme.radius.radius_16dp))
                .drawBehind {
                    drawRect(color.value)
                })
        }
    }
}

/**
 * Draws one reward row as a large block, a caption block and, unless it is the last row, a 1 dp
 * divider line, with 8 dp gaps between them.
 */
@Composable
private fun RewardPulsingItem(
    color: State<Color>,
    lastReward: Boolean = false
) {
    Column(modifier = Modifier
        .padding(
            start = KaizenTheme.spacing.padding_14dp,
            end = KaizenTheme.spacing.padding_14dp
        )
        .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier
            .size(248.dp, 66.dp)
            .clip(RoundedCornerShape(size = KaizenTheme.radius.radius_16dp))
            .drawBehind {
                drawRect(color.value)
            })
        Spacer(modifier = Modifier.height(8.dp))
        Spacer(modifier = Modifier
            .size(182.dp, 16.dp)
            .clip(RoundedCornerShape(size = KaizenTheme.radius.radius_16dp))
            .drawBehind {
                drawRect(color.value)
            })
        Spacer(modifier = Modifier.height(8.dp))
        // With lastReward true, the two 8 dp spacers on either side of the missing divider stack
        // to 16 dp. The 8 dp spacer after the rows in the parent then makes a 24 dp gap before the
        // footer block.
        if(!lastReward) {
            Spacer(modifier = Modifier
                .size(246.dp, 1.dp)
                .clip(RoundedCornerShape(size = KaizenTheme.radius.radius_16dp))
                .drawBehind {
                    drawRect(color.value)
                })
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}


/**
 * The preview shows the skeleton on its own, without any surrounding screen.
 */
@Preview
@Composable
private fun GuaranteedPrizePulsingItemPreview() {
    GuaranteedPrizePulsingItem()
}
