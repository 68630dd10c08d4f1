/*
 * Renders MessageReactionOverlay with fixture data for previews: a sample message, EU odds,
 * collapsed state, empty user state, and callbacks that do nothing.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MessageReactionOverlayPreviewLambda {
  @Composable
  fun OverlayPreviewContent() {
    // supportedReactions maps each fixture reaction to its type, keeping the fixture's order and
    // any duplicates; hideReport is false, so report handling is not suppressed.
    MessageReactionOverlay(
      modifier = Modifier.height(600.dp),
      message = MessageFixtures.sampleMessage,
      oddsType = OddsType.EU,
      isExpanded = false,
      anchorY = 800,
      offsetY = 200,
      onMessageReactionClicked = { _, _ -> },
      supportedReactions = MessageFixtures.reactions.map { it.type },
      hideOverlay = { },
      onReportClicked = { },
      onReplyClicked = { },
      userState = UserState.empty,
      hideReport = false,
    )
  }
}
