/*
 * Splits the available height between a header and a body, animating the header's share whenever
 * the state changes, and can fade in an overlay covering everything in FULL_SCREEN state. The
 * animated fraction times the measured height sizes the header, and the body gets the remainder,
 * so the two resize together. In full-screen state the body slides away while the overlay fades
 * in.
 */
package copilot.views.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

@Composable
fun HeaderBodyLayout(
    state: HeaderState,
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
    fullScreenOverlayContent: (@Composable () -> Unit)? = null
) {
    // Eases toward the state's fraction over 500 ms, so a state change resizes the header smoothly
    // instead of jumping.
    val headerHeightPercent: Float by animateFloatAsState(
        targetValue = state.headerHeightPercent,
        animationSpec = tween(500),
        label = ""
    )

    // maxHeight turns the fraction into dp; for example, 800dp with a fraction of 0.25 gives a
    // 200dp header and a 600dp body.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {

        val totalHeight = maxHeight
        val headerHeight = totalHeight * headerHeightPercent
        val bodyHeight = totalHeight - headerHeight

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerHeight)
                    .zIndex(1f)
            ) {
                headerContent()
            }

            // The offsets equal the body's own height, so it slides fully off below and back in
            // from there.
            AnimatedVisibility(visible = state != HeaderState.FULL_SCREEN,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it })
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(bodyHeight)
                ) {
                    bodyContent()
                }
            }
        }
        if (fullScreenOverlayContent != null)
            AnimatedVisibility(
                visible = state == HeaderState.FULL_SCREEN,
                enter = fadeIn(animationSpec = tween(300, 200)),
                exit = fadeOut(animationSpec = tween(200))
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(2f)
                ) {
                    fullScreenOverlayContent()
                }
            }
    }
}
