/*
 * Shows one text label with the localized master_discard_changes string, styled bold 12 in the
 * theme's steel color.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

@Composable
fun RowScope.EditItemDiscardLabel() {
    Text(
        text = stringResource(R.string.master_discard_changes),
        color = KaizenTheme.colors.steel,
        style = KaizenTheme.typography.BOLD_12_XS
    )
}
