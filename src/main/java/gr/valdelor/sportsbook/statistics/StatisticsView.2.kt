package gr.valdelor.sportsbook.statistics

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import arch.compose_theme.KaizenTheme

/**
 * Shows content in a rounded, bordered surface placed by the given provider, sized to 80% of the
 * available width.
 */
@Composable
fun CustomPopup(
    popupPositionProvider: PopupPositionProvider,
    onDismissClicked: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // Focusable lets the popup take back presses and clicks outside it, both of which call
    // onDismissClicked.
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = { onDismissClicked() },
        properties = PopupProperties(
            focusable = true,
        )
    ) {
        // The border and the Surface share one shape so the outline follows the rounded corners.
        val roundedShape = RoundedCornerShape(16.dp)
        Surface(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = KaizenTheme.colors.darkSnow,
                    shape = roundedShape
                )
                .fillMaxWidth(0.8f),
            shape = roundedShape,
            elevation = 4.dp
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
    }
}
