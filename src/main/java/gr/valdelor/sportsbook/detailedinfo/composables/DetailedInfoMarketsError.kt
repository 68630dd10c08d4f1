/*
 * Draws a single centred connectivity error message across the full width, in the theme's bold
 * text style and steel colour.
 */
package gr.valdelor.sportsbook.detailedinfo.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

/**
 * Shown in place of the markets of a detailed info page when they could not be loaded.
 */
@Composable
fun DetailedInfoMarketsError() {
    // padding with one value applies the xlarge padding on all four sides, and textAlign centres
    // wrapped lines within the full-width box.
    Text(
        text = stringResource(id = R.string.generic___error_connectivity),
        style = KaizenTheme.typography.BOLD_14_SMALL,
        color = KaizenTheme.colors.steel,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.generic_padding_xlarge))
    )
}
