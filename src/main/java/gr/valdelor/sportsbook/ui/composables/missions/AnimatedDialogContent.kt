/*
 * Centres the dialog content in a padded, full-width box. When this composable leaves composition,
 * it resets the shared visibility flag to false so the caller sees the dialog as hidden.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import arch.compose_theme.KaizenTheme

@Composable
private fun AnimatedVisibilityScope.AnimatedDialogContent(
    showAnimatedDialogState: MutableState<Boolean>,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(KaizenTheme.spacing.padding_16dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }

    // The Unit key makes the effect start once per entry into composition, and its dispose block
    // clears the flag on exit.
    DisposableEffect(Unit) {
        onDispose { showAnimatedDialogState.value = false }
    }
}
