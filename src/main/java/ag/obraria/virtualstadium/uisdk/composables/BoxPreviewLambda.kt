/*
 * Draws an empty box 32 dp wide and 4 dp tall, with no content of its own. SurfacePreviewLambda
 * uses it as its content.
 */
package ag.obraria.virtualstadium.uisdk.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val BoxPreviewLambda = @Composable {
    val modifier = Modifier.size(
        width = 32.dp,
        height = 4.dp
    )
    Box(modifier = modifier)
}
