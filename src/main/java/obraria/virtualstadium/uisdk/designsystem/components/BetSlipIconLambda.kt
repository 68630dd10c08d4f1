/*
 * Renders the bet-slip icon in white at a fixed 24 dp, with no content description.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

object BetSlipIconLambda {
  @Composable
  fun BetSlipIconContent() {
    // Reads the drawable id from the LocalSettings composition local, so the icon follows whatever
    // settings the enclosing composition provides.
    Icon(
      imageVector = ImageVector.vectorResource(LocalSettings.current.customIcons.chatIcons.betSlipIcon),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = Color.White
    )
  }
}
