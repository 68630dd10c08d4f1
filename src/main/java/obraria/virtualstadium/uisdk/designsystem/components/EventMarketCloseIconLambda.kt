/*
 * Draws the outlined close icon at 24dp, tinted with the Material theme's onSurfaceVariant color,
 * from a composable inside an object.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EventMarketCloseIconLambda{
    @Composable
    fun CloseIcon() {
        // With a null contentDescription, accessibility services treat the icon as decorative, so
        // any clickable wrapper must provide its own label.
        Icon(imageVector = Icons.Outlined.Close,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
