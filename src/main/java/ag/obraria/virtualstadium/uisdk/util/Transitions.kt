/*
 * Holds shared Compose enter and exit animations that slide content vertically by its full height
 * while fading it in or out.
 */
package ag.obraria.virtualstadium.uisdk.util

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

internal object Transitions {

    /**
     * initialOffsetY receives the content height, so entry starts one full height below its final
     * position.
     */
    val enterTransition: EnterTransition = (
        slideInVertically(initialOffsetY = { it })
            + fadeIn()
        )

    val exitTransition: ExitTransition = (
        slideOutVertically(targetOffsetY = { it })
            + fadeOut()
        )
}
