/*
 * Holds one shared composable lambda that plays an avatar's background Lottie animation, sized to
 * fill its container and passed through linearRadialFadeOut.
 */
package copilot.views.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.helpers.compose.modifiers.linearRadialFadeOut
import copilot.models.CopilotAvatar

internal object AvatarsViewSingletons {
    /**
     * Kept as an object property, so every caller reuses this same lambda instance; the avatar's
     * background is read as a raw resource id.
     */
    val avatarLambda : @Composable (CopilotAvatar) -> Unit = {
        LottiePlayer(
            modifier = Modifier
                .fillMaxSize()
                .linearRadialFadeOut(),
            resId = it.background
        )
    }
}
