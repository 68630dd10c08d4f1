/*
 * Supplies a retry label as a RowScope lambda, the content type of a Material Button. It is drawn
 * centred in the theme's whiteSnow colour with regular 16 styling.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

internal val retryButtonTextItem: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.Smooch_btnRetry),
        color = KaizenTheme.colors.whiteSnow,
        textAlign = TextAlign.Center,
        style = KaizenTheme.typography.REGULAR_16_MEDIUM
    )
}
