/*
 * Draws a leaderboard rank as a number centered over an optional 24dp drawable, with an optional
 * reward icon pinned to the bottom-end corner; a private layout modifier widens the number's box
 * so short ranks still form an even rounded pill.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

import kotlin.math.max

@Composable
fun RankBadgeItem(
    modifier: Modifier = Modifier,
    rank: Int,
    @DrawableRes background: Int,
    hasReward: Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // A background id of 0 means no drawable, so nothing is painted behind the number here.
        if (background != 0) {
            Image(
                painter = painterResource(background),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
            )
        }

        // With no drawable the number gets its own rounded fill instead; ranks 1 to 3 use white
        // text and higher ranks use slate. The fill comes before badgeLayout in the chain, so it
        // covers the widened width, while the padding comes after and is part of what gets
        // measured.
        Text(
            text = rank.toString(),
            modifier = Modifier
                .background(
                    color = if (background == 0) KaizenTheme.colors.dirtySnow else Color.Transparent,
                    shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp),
                )
                .align(Alignment.Center)
                .badgeLayout()
                .padding(KaizenTheme.spacing.padding_4dp),
            color = if (rank > 3) KaizenTheme.colors.slate else KaizenTheme.colors.whiteSnow,
            style = KaizenTheme.typography.BOLD_12_XS,
            textAlign = TextAlign.Center,
        )

        if (hasReward) {
            // The offset moves the icon 6dp right and 4dp down from the corner, so it overhangs
            // the badge's edge.
            Image(
                painter = painterResource(R.drawable.seri_leaderboard_reward),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(16.dp)
                    .offset(x = 6.dp, y = 4.dp),
            )
        }
    }
}

// Widens the badge so it is at least as wide as it is tall, and centers the content horizontally.
private fun Modifier.badgeLayout(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val paddingForAspectRatio = 4

    // Worked example: a number measuring 10 wide and 20 tall gives padding 20 / 4 = 5, so width =
    // max(10 + 5, 20) = 20.
    val padding = placeable.height / paddingForAspectRatio
    val width = max(placeable.width + padding, placeable.height)

    layout(width, placeable.height) {
        // Following the same example, the content is placed at x = (20 - 10) / 2 = 5.
        placeable.place((width - placeable.width) / 2, 0)
    }
}

@Composable
@Preview
private fun RankBadgeItemPreview() {
    // Previews the case with no drawable and a reward, which shows the filled pill with the reward
    // icon.
    RankBadgeItem(
        rank = 1,
        background = 0,
        hasReward = true,
    )
}
