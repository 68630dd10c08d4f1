/*
 * Shows a themed switch beside a one-line caption, with the checked state held by the caller and
 * each toggle passed on as a bare callback.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.LocalesPreview

/**
 * The switch never flips on its own, so onCheckedClick must update expandedState or the switch
 * stays where it is.
 */
@Composable
fun SwitchItem(
    expandedState: Boolean,
    modifier: Modifier = Modifier,
    description: String,
    onCheckedClick: () -> Unit
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Bottom) {
        val colors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.primaryTintColor),
            checkedTrackColor = colorResource(R.color.primaryTintColorTransparent)
        )
        // The new value from onCheckedChange is dropped, and the 12 dp offset shifts only how the
        // switch is drawn, not its slot in the row.
        Switch(
            checked = expandedState,
            onCheckedChange = { onCheckedClick() },
            modifier = Modifier.offset(y = 12.dp),
            colors = colors
        )
        // Long captions are cut to one line with an ellipsis.
        Text(
            text = description,
            modifier = Modifier.padding(bottom = 5.dp),
            color = KaizenTheme.colors.steel,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KaizenTheme.typography.REGULAR_10_XXXS
        )
    }
}

/**
 * The preview holds the switch on and ignores clicks.
 */
@LocalesPreview
@Composable
private fun SwitchItemPreview() {
    SwitchItem(
        expandedState = true,
        description = stringResource(id = R.string.seri_switch_details), 
        onCheckedClick = {}
    )
}
