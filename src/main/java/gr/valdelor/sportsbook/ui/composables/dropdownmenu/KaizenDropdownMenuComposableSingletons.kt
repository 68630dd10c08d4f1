package gr.valdelor.sportsbook.ui.composables.dropdownmenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

/**
 * Dropdown item content prompting the user to select a phase.
 */
internal val selectPhaseItemContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.phase_dropdown_select_phase),
        color = KaizenTheme.colors.slate,
        style = KaizenTheme.typography.REGULAR_10_XXXS,
    )
}
