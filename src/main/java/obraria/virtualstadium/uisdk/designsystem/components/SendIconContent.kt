/*
 * Draws the 24 dp send icon from the settings icon set. It uses the enabled tint while the shared
 * comment holds non-blank text and the disabled tint otherwise.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

class SendIconContent(
    private val comment: MutableState<String>
) {

    @Composable
    fun sendIcon() {
        Icon(
            imageVector = ImageVector.vectorResource(
                localSettings.current.customIcons.chatIcons.sendMessageIcon,
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (comment.value.isNotBlank()) {
                localSettings.current.themeSettings.sendIconColorEnabled
            } else {
                localSettings.current.themeSettings.sendIconColorDisabled
            }
        )
    }
}
