/*
 * Defines composable lambdas that take LazyItemScope as receiver, which is the content type that
 * LazyListScope.item accepts, so a lazy list can pass them in directly as fixed rows. Each one
 * draws full-width, centred text in the theme's steel colour, with strings loaded from resources.
 * The headline text of each uses bold 20 styling.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

/**
 * Row with a single line. It has only top padding, so the text spans the whole width with no side
 * inset.
 */
internal val campaignEndedItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.seri_campaign_ended),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = KaizenTheme.spacing.padding_8dp),
        color = KaizenTheme.colors.steel,
        textAlign = TextAlign.Center,
        style = KaizenTheme.typography.BOLD_20_LARGE,
    )
}

/**
 * Emits a title and a subtitle with identical 16dp side and 8dp top padding. Only the style
 * differs: the subtitle uses regular 16 instead of bold 20.
 */
internal val noLeaderboardDataItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.seri_no_leaderboard_data_title),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = KaizenTheme.spacing.padding_16dp,
                    top = KaizenTheme.spacing.padding_8dp,
                    end = KaizenTheme.spacing.padding_16dp,
                ),
        color = KaizenTheme.colors.steel,
        textAlign = TextAlign.Center,
        style = KaizenTheme.typography.BOLD_20_LARGE,
    )
    Text(
        text = stringResource(R.string.seri_no_leaderboard_data_subtitle),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = KaizenTheme.spacing.padding_16dp,
                    top = KaizenTheme.spacing.padding_8dp,
                    end = KaizenTheme.spacing.padding_16dp
                ),
        color = KaizenTheme.colors.steel,
        textAlign = TextAlign.Center,
        style = KaizenTheme.typography.REGULAR_16_MEDIUM
    )
}
