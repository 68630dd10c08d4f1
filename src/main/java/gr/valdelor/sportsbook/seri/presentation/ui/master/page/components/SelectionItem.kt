/*
 * Draws a rounded, outlined, flat button with a centred label whose border, fill and text colours
 * change with an animation when the caller's isClicked flag flips. The component keeps no
 * selection state of its own: the caller holds the flag and must change it inside onClick for the
 * look to change. The preview does exactly that with local remembered state.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

@Composable
fun SelectionItem(
    modifier: Modifier = Modifier,
    selectionText: String,
    cornerRadius: Dp,
    isClicked: Boolean,
    selectedColor: Color = KaizenTheme.colors.moonBase,
    selectedTextColor: Color = KaizenTheme.colors.whiteSnow,
    unselectedColor: Color = KaizenTheme.colors.steel,
    unselectedTextColor: Color = KaizenTheme.colors.steel,
    unselectedBackgroundColor: Color = KaizenTheme.colors.whiteSnow,
    onClick: () -> Unit,
) {
    // When selected, the border takes the fill colour, so the outline merges into the background.
    // When unselected, it uses unselectedColor, which defaults to the same steel as the unselected
    // text.
    val borderColor by animateColorAsState(if (isClicked) selectedColor else unselectedColor)
    // The selected fill shares selectedColor with the border. The unselected fill has its own
    // parameter, so an unselected item can have a contrasting outline.
    val backgroundColor by animateColorAsState(if (isClicked) selectedColor else unselectedBackgroundColor)
    val textColor by animateColorAsState(if (isClicked) selectedTextColor else unselectedTextColor)

    // Elevation is zero for all three states given, so the button stays flat when pressed. Content
    // padding is zero, so only the Text padding insets the label: in the 66dp-wide preview this
    // leaves 62dp for text.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(cornerRadius),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // Labels wider than the space left are cut off with an ellipsis rather than growing the
        // button.
        Text(
            text = selectionText,
            modifier = Modifier.padding(horizontal = KaizenTheme.spacing.padding_2dp, vertical = KaizenTheme.spacing.padding_8dp),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = KaizenTheme.typography.BOLD_12_XS,
        )
    }
}

@Preview
@Composable
private fun SelectionItemPreview() {
    // The preview's click handler inverts this flag, so clicking shows the colour animation both
    // ways.
    var isClicked by remember { mutableStateOf(false) }
    SelectionItem(
        modifier = Modifier.width(66.dp).height(32.dp),
        selectionText = "fdkjfdkjfdkjfdfdkj",
        cornerRadius = KaizenTheme.radius.radius_8dp,
        isClicked = isClicked,
        onClick = {
            isClicked = !isClicked
        },
    )
}
