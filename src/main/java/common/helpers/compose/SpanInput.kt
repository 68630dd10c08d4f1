package common.helpers.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * How a copied span is drawn: its text colour and size (unspecified keeps the surrounding style).
 */
data class SpanInput(
    val textColor: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
)
