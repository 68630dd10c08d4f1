/*
 * Stores the spacer and the bet-slip icon content as object-level lambdas, each created once and
 * reused; the spacer needs an AnimatedVisibilityScope receiver.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object MessageInputSingletons {
    // === spacer composable (allocate once) ===
    val spacerLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        with(MessageInputSpacerLambda) { SpacerContent() }
    }

    val iconLambda: @Composable () -> Unit = { BetSlipIconLambda.BetSlipIconContent() }
}
