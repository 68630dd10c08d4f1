/*
 * Holds the content of the scroll-to-bottom button as one composable lambda kept in an object.
 * Callers get the same instance each time instead of building a new lambda. The icon and its tint
 * come from the current settings when the content is composed.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

internal object ToTheBottomButtonSingletons {
    /**
     * A custom icon resource id, when set, replaces the default arrow; the theme tint applies to
     * either icon through the color filter.
     */
    val buttonContent: @Composable () -> Unit = {
        Image(
            imageVector = localSettings.current.customIcons.generalIcons.scrollToBottomIcon?.let { id ->
                ImageVector.vectorResource(id = id)
            } ?: Icons.Outlined.ArrowDownward,
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = localSettings.current.themeSettings.toBottomButtonIconColor),
        )
    }
}
