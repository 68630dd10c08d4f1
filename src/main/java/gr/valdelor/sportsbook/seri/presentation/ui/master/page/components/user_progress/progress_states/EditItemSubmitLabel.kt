/*
 * Shows one text label with the localized master_submit string. It uses the theme's whiteSnow
 * color and the same bold 12 style as the discard label.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

@Composable
fun RowScope.EditItemSubmitLabel() {
    // stringResource reads the string from the current Context's resources during composition, so
    // the text is always localized.
    Text(
        text = stringResource(R.string.master_submit),
        color = KaizenTheme.colors.whiteSnow,
        style = KaizenTheme.typography.BOLD_12_XS
    )
}
