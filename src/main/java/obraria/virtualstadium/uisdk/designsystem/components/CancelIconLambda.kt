/*
 * Draws an outlined cancel icon at a fixed 24 dp size, tinted with inputCancelEmptyIconColor from
 * the theme settings read through LocalSettings, so its color follows whatever settings the
 * composition provides.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Cancel icon shown in the input field.
 */
@Suppress("ktlint:standard:class-naming")
internal object `CancelIconLambda` {
    @Composable
    fun Content() {
        Icon(
            imageVector = Icons.Outlined.Cancel,
            contentDescription = null,
            tint = LocalSettings.current.themeSettings.inputCancelEmptyIconColor,
            modifier = Modifier.size(24.dp),
        )
    }
}
