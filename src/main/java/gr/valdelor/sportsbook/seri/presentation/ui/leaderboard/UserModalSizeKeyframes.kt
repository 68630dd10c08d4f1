/*
 * Keyframe setup for the user modal's size animation. It sets only a 100 ms duration and adds no
 * intermediate keyframes.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.IntSize

internal object UserModalSizeKeyframes : (KeyframesSpec.KeyframesSpecConfig<IntSize>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<IntSize>) {
        config.durationMillis = 100
    }
}
