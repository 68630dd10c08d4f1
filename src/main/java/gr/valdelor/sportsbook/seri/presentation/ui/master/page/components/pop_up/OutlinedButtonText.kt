/*
 * Row-scoped button label that looks up buttonText as a string resource id and draws it in the
 * theme's steel colour with BOLD_12_XS typography.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import arch.compose_theme.KaizenTheme

@Composable
fun RowScope.OutlinedButtonText(buttonText: Int) {
    Text(
        text = stringResource(buttonText),
        color = KaizenTheme.colors.steel,
        style = KaizenTheme.typography.BOLD_12_XS
    )
}
