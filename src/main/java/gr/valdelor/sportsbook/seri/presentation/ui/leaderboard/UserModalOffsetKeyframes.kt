/*
 * Keyframe setup for the user modal's offset animation. It sets only a 100 ms duration and adds no
 * intermediate keyframes.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.IntOffset

internal object UserModalOffsetKeyframes : (KeyframesSpec.KeyframesSpecConfig<IntOffset>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<IntOffset>) {
        config.durationMillis = 100
    }
}
