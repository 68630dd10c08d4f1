/*
 * Shows a tooltip bubble in a Popup next to an Android View, with a small rotated triangle
 * pointing at it. CustomTooltip works out the popup's screen offset from the anchor's on-screen
 * location and the chosen alignment and position. It also stores the popup's measured size in
 * shared state, which PopUpContent passes to BubbleTriangle to place the triangle through placeAt.
 * The open flag starts false and is set true after the first composition, so the bubble fades in;
 * dismissing it sets the flag false again and fades it out.
 */
package common.composables.utils

import android.view.View
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import arch.compose_theme.KaizenTheme
import common.constants.EnumsCommon
import common.helpers.CustomTooltipBuilder
import gr.valdelor.sportsbook.R
import kotlinx.coroutines.launch

@Composable
fun CustomTooltip(anchorView: View?, tooltipProperties: CustomTooltipBuilder.TooltipProperties) {
    // rememberSaveable keeps the open flag through activity recreation, so a tooltip that was open
    // comes back already open.
    val openTooltip = rememberSaveable { mutableStateOf(false) }
    // Starts at 0 x 0 and is only filled in during popup positioning, so the first frame places
    // the triangle from a zero size and the next recomposition corrects it.
    val tooltipSize = remember { mutableStateOf(IntSize(0, 0)) }
    // Same 10 dp as the triangle drawn in BubbleTriangle, converted to pixels because all offsets
    // here are screen pixels.
    val triangleSize = with(LocalDensity.current) { 10.dp.toPx() }
    // Flipping the flag after the first composition lets animateFloatAsState start at 0 and
    // animate up to 1 instead of appearing at full alpha.
    LaunchedEffect(Unit) {
        launch {
            openTooltip.value = true
        }
    }
    val popupPositionProvider = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
        ): IntOffset {

            // Positions come from getLocationOnScreen rather than anchorBounds; with a null
            // anchor, location stays (0, 0) and the size is 0, so the popup is placed against the
            // screen origin.
            val location = IntArray(2)
            anchorView?.getLocationOnScreen(location)
            // Writing state here, during layout, triggers a recomposition of the content with the
            // real popup size.
            tooltipSize.value = popupContentSize
            val anchorWidth = anchorView?.width ?: 0
            val anchorHeight = anchorView?.height ?: 0
            var x: Int = when (tooltipProperties.alignment) {
                // The triangle starts at the content's middle, so half its width is taken off to
                // point it at the anchor's middle. For example, at density 1 an anchor at x 100,
                // 40 wide, with content 250 wide gives 100 + 20 - 125 - 5 = -10.
                EnumsCommon.TooltipAlignment.CENTER -> (location[0] + anchorWidth / 2 - popupContentSize.width / 2 - triangleSize / 2).toInt()
                // LEFT puts the popup's left edge at the anchor's left edge; RIGHT puts it at the
                // anchor's right edge.
                EnumsCommon.TooltipAlignment.LEFT -> location[0]
                EnumsCommon.TooltipAlignment.RIGHT -> location[0] + anchorWidth
            }
            var y = 0
            when (tooltipProperties.position) {
                EnumsCommon.TooltipPosition.TOP -> {
                    // For example, at density 1 an anchor at y 300 with content 160 high gives 300
                    // - 160 - 20 = 120.
                    y = (location[1] - popupContentSize.height - 2 * triangleSize).toInt()
                }

                EnumsCommon.TooltipPosition.LEFT -> {
                    // LEFT and RIGHT replace the aligned x, so alignment only affects TOP and
                    // BOTTOM; y puts the popup's vertical middle at the anchor's top edge, not at
                    // its middle.
                    x = location[0] - popupContentSize.width - triangleSize.toInt()
                    y = location[1] - popupContentSize.height / 2
                }

                EnumsCommon.TooltipPosition.RIGHT -> {
                    x = location[0] + anchorWidth + triangleSize.toInt()
                    y = location[1] - popupContentSize.height / 2
                }

                EnumsCommon.TooltipPosition.BOTTOM -> {
                    // For example, at density 1 an anchor at y 300 and 40 high gives 300 + 40 + 20
                    // = 360.
                    y = location[1] + anchorHeight + (2 * triangleSize).toInt()
                }
            }
            return IntOffset(x, y)
        }
    }
    Box {
        // Dismissing only clears the flag, so the Popup stays composed and just fades to alpha 0.
        Popup(
            popupPositionProvider = popupPositionProvider,
            onDismissRequest = {
                openTooltip.value = false
            },
            content = {
                PopUpContent(tooltipProperties, tooltipSize.value, openTooltip.value)
            }
        )
    }
}

/**
 * Draws a bubble 250 dp wide and 50 to 500 dp high, with the triangle drawn after it so it sits on
 * top; openTooltip drives a 200 ms linear fade.
 */
@Composable
private fun PopUpContent(
    properties: CustomTooltipBuilder.TooltipProperties,
    tooltipSize: IntSize,
    openTooltip: Boolean
) {

    val minWidth = 250.dp
    val maxWidth = 250.dp
    val minHeight = 50.dp
    val maxHeight = 500.dp
    val cornerRadius = 16.dp
    // Used both outside the background, leaving a margin the triangle can sit in, and inside it
    // around the text.
    val padding4dp = KaizenTheme.spacing.padding_4dp

    val alpha by animateFloatAsState(
        targetValue = if (openTooltip) 1f else 0f,
        animationSpec = tween(200, easing = LinearEasing)
    )
    Box(
        Modifier.alpha(alpha),
    ) {
        Box(
            modifier = Modifier
                .padding(padding4dp)
                .widthIn(minWidth, maxWidth)
                .heightIn(minHeight, maxHeight)
                .background(Color(properties.backgroundColor), RoundedCornerShape(cornerRadius))
        ) {
            Text(
                text = properties.message,
                modifier = Modifier.padding(padding4dp),
                color = Color(properties.contentColor),
                textAlign = TextAlign.Center
            )
        }

        BubbleTriangle(properties, Color(properties.backgroundColor), tooltipSize)
    }
}

/**
 * Places the tinted triangle relative to the popup's top-left corner in pixels, rotating it 180,
 * -90, 90 or 0 degrees for TOP, LEFT, RIGHT and BOTTOM.
 */
@Composable
private fun BubbleTriangle(
    properties: CustomTooltipBuilder.TooltipProperties,
    backgroundColor: Color,
    tooltipSize: IntSize,
) {
    val triangleSize = 10.dp
    val padding = KaizenTheme.spacing.padding_4dp
    // The bubble's outer padding plus the triangle's size; with 4 dp padding at density 1 this is
    // 14 px.
    val gap = with(LocalDensity.current) { (padding + triangleSize).toPx() }
    var x = tooltipSize.width / 2f
    var y = 0f
    var rotation = 180f

    when (properties.position) {
        EnumsCommon.TooltipPosition.TOP -> {
            // With a tooltip height of 160 and a 14 dp gap at density 1, y = 160 - 14 = 146.
            y = (tooltipSize.height - gap)
        }

        EnumsCommon.TooltipPosition.LEFT -> {
            // For example, a tooltip 250 wide at density 1 gives x = 250 - 14 = 236.
            x = (tooltipSize.width - gap)
            y = tooltipSize.height / 2f
            rotation = -90f
        }

        EnumsCommon.TooltipPosition.RIGHT -> {
            y = tooltipSize.height / 2f
            rotation = 90f
            x = 0f
        }

        EnumsCommon.TooltipPosition.BOTTOM -> {
            // A negative y draws the triangle above the Box's top edge, outside its measured
            // bounds.
            y = -gap
            rotation = 0f
        }
    }
    Image(
        painter = painterResource(id = R.drawable.ic_triangle),
        contentDescription = "",
        modifier = Modifier
            .placeAt(x.toInt(), y.toInt())
            .size(triangleSize)
            .rotate(rotation),
        colorFilter = ColorFilter.tint(backgroundColor)
    )
}

// Offsets the content by (x, y) while keeping its measured size.
private fun Modifier.placeAt(x: Int, y: Int): Modifier {
    // Negative offsets draw outside the parent, and placeRelative mirrors x in right-to-left
    // layouts.
    return layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height) {
            placeable.placeRelative(x, y)
        }
    }
}

/**
 * Renders the content directly with a fixed 250 x 160 size and the flag set to open, so it shows
 * at full alpha without a Popup or an anchor view.
 */
@Preview
@Composable
private fun CustomTooltipPreview(@PreviewParameter(provider = PropertiesProvider::class) properties: CustomTooltipBuilder.TooltipProperties) {
    KaizenTheme {
        Box(
            Modifier
                .size(500.dp)
                .background(MaterialTheme.colors.background)
                .padding(20.dp),
            contentAlignment = Alignment.Center
        ) {
            PopUpContent(properties, IntSize(250, 160), true)
        }
    }
}
