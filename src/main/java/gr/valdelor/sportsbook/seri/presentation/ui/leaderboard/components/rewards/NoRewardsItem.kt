/*
 * Lays out a bold, bright title over a smaller, muted description in one column. Both texts are
 * centred, and the column spans the width of whatever the caller's modifier allows.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme

/**
 * Shown in place of the rewards grid when the user has no rewards: a title and a description,
 * centred.
 */
@Composable
fun NoRewardsItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's padding or size is
    // applied first and the column still takes the remaining width. The centring is horizontal
    // only.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // textAlign centres wrapped lines inside the text itself, while the column's alignment
        // centres the text block.
        Text(
            text = title,
            style = KaizenTheme.typography.BOLD_14_SMALL,
            color = KaizenTheme.colors.whiteSnow,
            textAlign = TextAlign.Center
        )
        // The 4dp top padding is the only spacing between the two texts.
        Text(
            modifier = Modifier.padding(top = KaizenTheme.spacing.padding_4dp),
            text = description,
            style = KaizenTheme.typography.REGULAR_12_XS,
            color = KaizenTheme.colors.steel,
            textAlign = TextAlign.Center
        )
    }
}
