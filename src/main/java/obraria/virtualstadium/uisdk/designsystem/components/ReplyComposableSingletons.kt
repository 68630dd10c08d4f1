/*
 * Keeps one close-icon composable lambda in an object, so every caller gets the same lambda
 * instance and not a new one on each use.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ReplyComposableSingletons {
    /**
     * Draws a 24 dp outlined close icon with a null content description, so it adds no spoken
     * label.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}
