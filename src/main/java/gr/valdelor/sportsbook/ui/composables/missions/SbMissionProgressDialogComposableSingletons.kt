package gr.valdelor.sportsbook.ui.composables.missions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

/**
 * Label content of the mission dialog's details button.
 */
internal val missionDetailsButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.sb_missions___dialog_details_cta),
        color = KaizenTheme.colors.porcelain,
        textAlign = TextAlign.Start,
        style = KaizenTheme.typography.BOLD_12_XS,
    )
}
