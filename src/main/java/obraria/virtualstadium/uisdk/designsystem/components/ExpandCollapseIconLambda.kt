/*
 * Draws the expand or collapse arrow for a bet slip section from a shared boolean state. The class
 * holds only the state reference. The icon choice and its theme tint are resolved each time the
 * composable runs.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ExpandCollapseIconLambda(private val expanded: MutableState<Boolean>) {
    @Composable
    fun drawExpandIcon() {
        // Shows the up arrow when isCollapsed is true and the down arrow otherwise. The null
        // content description marks the icon as decorative to accessibility services.
        Icon(
            imageVector = if (expanded.isCollapsed) Icons.Outlined.KeyboardArrowUp else Icons.Outlined.KeyboardArrowDown,
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = localSettings.current.themeSettings.betSlipExpandCollapseColor,
        )
    }
}
