/*
 * Renders one leaderboard row with Jetpack Compose: a rank badge, the user name, the current
 * streak and the max streak, placed left to right in one Row. The name Text is weighted, so it
 * takes whatever width the fixed spacers and the minimum-width streak columns leave, and long
 * names end in an ellipsis.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.CommonUtils

import gr.valdelor.sportsbook.R

/**
 * rankBackground is handed straight to RankBadgeItem as its background. The preview passes a
 * drawable resource id. Both streaks are shown exactly as given, with no formatting.
 */
@Composable
fun LeaderboardRowItem(
    modifier: Modifier = Modifier,
    userName: String,
    position: Int,
    hasRewards: Boolean,
    rankBackground: Int,
    currentStreak: String,
    maxStreak: String,
    campaignColor: String
) {

    // Because the name is weighted, it absorbs all spare width, so Arrangement.End has no leftover
    // space to act on while that Text is present.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        RankBadgeItem(
            rank = position,
            background = rankBackground,
            hasReward = hasRewards
        )

        Spacer(
            modifier = Modifier.size(
                width = 18.dp,
                height = 1.dp
            )
        )

        // The 16dp top and bottom padding on the name is what gives the row its height, since
        // every other child is a single line or a 1dp spacer.
        Text(
            modifier = Modifier
                .padding(top = KaizenTheme.spacing.padding_16dp, bottom = KaizenTheme.spacing.padding_16dp)
                .weight(1f),
            text = userName,
            color = KaizenTheme.colors.steel_0d7,
            style = KaizenTheme.typography.BOLD_14_SMALL,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(
            modifier = Modifier.size(
                width = 56.dp,
                height = 1.dp
            )
        )

        // With a 26dp minimum width and end alignment, short values such as "3" still line up with
        // wider ones in the rows above and below.
        Text(
            modifier = Modifier
                .defaultMinSize(minWidth = 26.dp)
                .padding(end = KaizenTheme.spacing.padding_32dp),
            text = currentStreak,
            color = KaizenTheme.colors.steel_0d7,
            style = KaizenTheme.typography.BOLD_ITALIC_14_SMALL,
            textAlign = TextAlign.End,
            maxLines = 1
        )

        // The campaignColor string, such as "#8A1538" in the preview, goes through
        // CommonUtils.getColor to get the Int that Color() takes.
        Text(
            modifier = Modifier
                .defaultMinSize(minWidth = 42.dp),
            text = maxStreak,
            color = Color(CommonUtils.getColor(campaignColor)),
            style = KaizenTheme.typography.BOLD_ITALIC_20_LARGE,
            textAlign = TextAlign.Center,
            maxLines = 1
        )

    }

}

@Composable
@Preview
private fun LeaderboardRowItemPreview() {
    // This supplies sample values so the row can be viewed in the IDE preview.
    LeaderboardRowItem(
        userName = "username",
        position = 1,
        hasRewards = true,
        rankBackground = R.drawable.ic_leaderboard_first,
        currentStreak = "12",
        maxStreak = "12",
        campaignColor = "#8A1538"
    )
}
