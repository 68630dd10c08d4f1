package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the chat design system.
 */
object ObrariaIcons {
    /** Glyph of the share-a-bet button beside the message input. */
    val IcShareToChat: ImageVector
        get() = Icons.Filled.Share
}
