/*
 * Draws a full-size black layer at 0.6 alpha over the content and turns any tap on it into a
 * dismiss request.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

@Composable
private fun AnimatedVisibilityScope.DismissScrim(onDismissRequest: () -> Unit) {
    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                // Only completed taps anywhere on the layer call onDismissRequest; other gestures
                // such as drags are not reported.
                detectTapGestures(onTap = { onDismissRequest() })
            }
            .background(Color.Black.copy(alpha = 0.6f))
            .fillMaxSize(),
    )
}
