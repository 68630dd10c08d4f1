package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.runtime.Composable

// === Overlay dependencies (allocate once) ===
object MessageReactionOverlaySingletons {
      // === MessageReactionOverlay dependencies (allocate once) ===
    val overlayLambda: @Composable () -> Unit = {
        MessageReactionOverlayPreviewLambda.OverlayPreviewContent()
    }
}
