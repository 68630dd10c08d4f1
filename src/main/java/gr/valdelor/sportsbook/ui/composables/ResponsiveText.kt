/*
 * Renders single-style text that shrinks its own font until the text fits. Each layout whose last
 * line is ellipsized lowers the remembered size by a tenth. That state change triggers another
 * composition and layout, and the loop repeats until no ellipsis remains.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Multiplier applied once per overfull layout, so a 20sp start steps to 18sp, then 16.2sp, then
 * 14.58sp.
 */
private const val TEXT_SCALE_REDUCTION_INTERVAL = 0.9f

@Composable
fun ResponsiveText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle,
    targetTextSizeHeight: TextUnit = textStyle.fontSize,
    maxLines: Int = 1,
) {
    // Remembered without keys, so the shrunk size survives recompositions and is not reset when
    // text or targetTextSizeHeight change.
    var textSize by remember { mutableStateOf(targetTextSizeHeight) }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = textSize,
        fontStyle = textStyle.fontStyle,
        fontWeight = textStyle.fontWeight,
        fontFamily = textStyle.fontFamily,
        textAlign = textAlign,
        lineHeight = textStyle.lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = { result ->
            // Shrink the text while its last line is still ellipsized
            val isTextRendered = result.isLineEllipsized(result.lineCount - 1)
            if (isTextRendered) {
                // Writing the state schedules recomposition, so Text lays out again at the smaller
                // size.
                textSize *= TEXT_SCALE_REDUCTION_INTERVAL
            }
        }
    )
}
