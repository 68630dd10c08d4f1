/*
 * Draws the collapsible header row of a user modal, with a leaderboard entry beside an arrow icon
 * that turns to show whether the section is expanded. The caller owns expandedState. Each change
 * sets a new target for a 400 ms linear rotation, and the icon's graphics layer reads the animated
 * angle.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardRowItem

@Composable
fun UserModalHeaderItem(
    modifier: Modifier = Modifier,
    expandedState: Boolean,
    campaignColor: String,
    username: String,
    currentStreak: String,
    maxStreak: String,
    position: Int,
    hasReward: Boolean,
    rankBackground: Int
) {
    // At 180 degrees the up-arrow drawable points down when expanded. At 0 it stays upright when
    // collapsed.
    val targetRotation = if (expandedState) 180f else 0f
    // If expandedState flips mid-animation, the tween restarts from the current angle toward the
    // new target, so quick toggles turn smoothly instead of jumping.
    val angle by animateFloatAsState(
        targetValue = targetRotation,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing
        )
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the row item all the width left after the fixed 20 dp icon and its
        // padding. The 60 dp minimum height keeps the header tall even when the item's content is
        // short.
        LeaderboardRowItem(
            modifier = Modifier
                .padding(
                    start = KaizenTheme.spacing.padding_8dp,
                    end = KaizenTheme.spacing.padding_8dp
                )
                .defaultMinSize(minHeight = 60.dp)
                .weight(1f),
            userName = username,
            position = position,
            hasRewards = hasReward,
            rankBackground = rankBackground,
            currentStreak = currentStreak,
            maxStreak = maxStreak,
            campaignColor = campaignColor
        )
        // The angle is read inside the graphicsLayer block, so each frame only redraws the icon
        // and does not recompose it. A null contentDescription marks the arrow as decorative for
        // accessibility services.
        Image(
            painter = painterResource(R.drawable.icon_arrow_up_white_2),
            modifier = Modifier
                .padding(
                    start = KaizenTheme.spacing.padding_8dp,
                    end = KaizenTheme.spacing.padding_8dp
                )
                .size(20.dp)
                .graphicsLayer { rotationZ = angle },
            contentDescription = null,
            colorFilter = ColorFilter.tint(KaizenTheme.colors.slate)
        )
    }
}
