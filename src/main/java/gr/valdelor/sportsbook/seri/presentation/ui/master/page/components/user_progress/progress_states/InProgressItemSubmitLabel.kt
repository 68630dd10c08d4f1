/*
 * Shows one text label with the localized delighted___submit string in whiteSnow, bold 12. It
 * differs from EditItemSubmitLabel only in its string resource.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

@Composable
fun RowScope.InProgressItemSubmitLabel() {
    Text(
        text = stringResource(R.string.delighted___submit),
        color = KaizenTheme.colors.whiteSnow,
        style = KaizenTheme.typography.BOLD_12_XS
    )
}
