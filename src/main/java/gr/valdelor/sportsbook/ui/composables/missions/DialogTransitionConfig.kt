/*
 * Groups the enter and exit animations for a dialog's scrim and for the dialog itself, as two
 * separate pairs.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

data class DialogTransitionConfig(
    val scrimEnterTransition: EnterTransition,
    val scrimExitTransition: ExitTransition,
    val dialogEnterTransition: EnterTransition,
    val dialogExitTransition: ExitTransition,
)
