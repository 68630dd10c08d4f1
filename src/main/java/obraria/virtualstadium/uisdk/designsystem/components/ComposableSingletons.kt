/*
 * Holds one shared composable lambda that draws a 24 dp outlined close icon. Its tint is read from
 * the theme settings through LocalSettings each time it is composed.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    // Close icon shown in the bottom sheet container.
    val closeIconLambda: @Composable (() -> Unit) = @Composable {
        // contentDescription is null, so accessibility services get no label for this icon.
        Icon(
            Icons.Outlined.Close,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalSettings.current.themeSettings.sharedBetsCloseIconColor,
        )
    }
}
