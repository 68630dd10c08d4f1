/*
 * Plays a raw-resource Lottie animation in an endless loop: the composition is loaded and
 * remembered for the resource id, and an animated progress value drives LottieAnimation, which
 * crops by default.
 */
package copilot.views.components

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottiePlayer(
    modifier : Modifier,
    @RawRes resId : Int,
    contentScale: ContentScale = ContentScale.Crop
) {
    // Composition stays null until loading finishes, so nothing is drawn before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    // IterateForever keeps the progress cycling, so the animation never stops while composed.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier,
        contentScale = contentScale
    )
}
