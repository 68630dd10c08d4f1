/*
 * Wraps BoxPreviewLambda in a Surface with 22 dp of vertical padding, the theme's outline color
 * and its extra-large shape.
 */
package ag.obraria.virtualstadium.uisdk.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val SurfacePreviewLambda = @Composable {
    val modifier = Modifier.padding(vertical = 22.dp)
    // The color and shape are read from MaterialTheme, so they follow whichever theme encloses
    // this composable.
    val color = MaterialTheme.colorScheme.outline
    val shape = MaterialTheme.shapes.extraLarge
    Surface(
        modifier = modifier,
        color = color,
        shape = shape,
        content = BoxPreviewLambda
    )
}
