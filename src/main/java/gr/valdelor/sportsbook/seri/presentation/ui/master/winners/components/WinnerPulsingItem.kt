/*
 * Shows a loading placeholder for a winners list: a column of two white cards, each with a grey
 * bar on the left and a smaller grey pill on the right, both pulsing in alpha. Each card runs its
 * own infinite transition, and the left bar gets a random width so the rows do not look identical.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.ui.composables.annotations.DevicesPreview
import kotlin.random.Random

@Composable
fun WinnerPulsingItem(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two rows are fixed here and do not depend on how many winners later load.
        ShimmerItem()
        ShimmerItem()
    }
}

@Composable
private fun ShimmerItem() {
    // The transition exists only while this card is in composition, so the pulse stops when the
    // placeholder is removed.
    val transition = rememberInfiniteTransition()
    // Alpha moves linearly from 0.6 to 0.2 over 700 ms, then Reverse plays it back, so one full
    // fade cycle takes 1400 ms.
    val color by transition.animateColor(
        initialValue = Color.LightGray.copy(alpha = 0.6f),
        targetValue = Color.LightGray.copy(alpha = 0.2f),
        animationSpec = infiniteRepeatable(
            tween(700, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Padding is applied in two calls, 4 dp top and bottom, then 18 dp start and end; the 40 dp
    // minimum height gives the card a fixed floor even though its content is at most 24 dp tall.
    Surface(
        modifier = Modifier
            .padding(
                top = KaizenTheme.spacing.padding_4dp,
                bottom = KaizenTheme.spacing.padding_4dp
            )
            .padding(
                start = KaizenTheme.spacing.padding_18dp,
                end = KaizenTheme.spacing.padding_18dp
            )
            .defaultMinSize(minHeight = 40.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
        color = Color.White,
        elevation = 2.dp,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = KaizenTheme.spacing.padding_16dp,
                    end = KaizenTheme.spacing.padding_16dp
                )
        ) {
            val (measure1Ref, measure2Ref) = createRefs()
            // Linking top and bottom to the parent centres the bar vertically. Random.nextInt(100,
            // 190) gives a width of 100 to 189 dp; it is not remembered, so the width can change
            // on any recomposition of ShimmerItem.
            Spacer(
                modifier = Modifier
                    .constrainAs(measure1Ref) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(width = Random.nextInt(100, 190).dp, height = 16.dp)
                    .clip(RoundedCornerShape(KaizenTheme.radius.radius_16dp))
                    .drawBehind { drawRect(color) }
            )

            // Pinned to the end edge at a fixed 40 by 24 dp; clipping to the 16 dp radius makes a
            // pill, filled with the same animated colour as the bar.
            Spacer(
                modifier = Modifier
                    .constrainAs(measure2Ref) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(width = 40.dp, height = 24.dp)
                    .clip(RoundedCornerShape(KaizenTheme.radius.radius_16dp))
                    .drawBehind { drawRect(color) }
            )
        }

    }
}

/**
 * Renders the two-row placeholder for design-time preview.
 */
@DevicesPreview
@Composable
private fun WinnerPulsingItemPreview() {
    WinnerPulsingItem()
}
