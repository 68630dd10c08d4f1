/*
 * Draws a labelled on/off switch, styled from the theme settings in LocalSettings, along with a
 * preview. The label and switch share one row: the label takes all the width left over, and the
 * switch keeps its own size at the end. The switch holds no state of its own. It shows only the
 * checked value it is given and reports taps through onCheckedChange, so it changes only when the
 * caller passes a new checked value.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun VirtualStadiumSwitch(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weighted children are measured after the switch, so a long label wraps and the switch is
        // not squeezed.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = LocalSettings.current.themeSettings.switchTextColor,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Only the six enabled colours come from themeSettings; all others, such as the disabled
        // ones, keep the SwitchDefaults values.
        Switch(
            checked =  checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = LocalSettings.current.themeSettings.switchThumbColorChecked,
                checkedTrackColor = LocalSettings.current.themeSettings.switchTrackColorChecked,
                checkedBorderColor = LocalSettings.current.themeSettings.switchBorderColorChecked,
                uncheckedThumbColor = LocalSettings.current.themeSettings.switchThumbColorUnchecked,
                uncheckedTrackColor = LocalSettings.current.themeSettings.switchTrackColorUnchecked,
                uncheckedBorderColor = LocalSettings.current.themeSettings.switchBorderColorUnchecked,
            ),
        )
    }
}

/**
 * Shows a checked switch with a fixed label; its callback does nothing, so tapping it in the
 * preview does not toggle it.
 */
@Preview
@Composable
fun SwitchPreview() {
    VirtualStadiumSwitch(
        text = "Stake",
        checked = true,
        onCheckedChange = {
            //no-op
        },
    )
}
