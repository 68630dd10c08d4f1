/*
 * Supplies a fixed 16 dp horizontal gap, declared as an AnimatedVisibilityScope extension so it
 * can only be called from content that has that receiver.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MessageInputSpacerLambda {
  @Composable
  fun AnimatedVisibilityScope.SpacerContent() {
    Spacer(Modifier.Companion.width(16.dp))
  }
}
