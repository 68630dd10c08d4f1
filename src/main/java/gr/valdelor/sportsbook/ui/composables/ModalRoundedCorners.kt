package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme

@Preview
@Composable
fun ModalRoundedCornersItemPreview() {
    // The fixed 40dp size makes the preview visible, since empty content would leave the surface
    // with no size.
    ModalRoundedCorners(
        modifier = Modifier.size(40.dp),
        content = {}
    )
}

/**
 * A surface that clips it's items like a card, supporting custom rounded corners.
 *
 * @param modifier Optional modifier for sizing and styling
 * @param elevation Size of the shadow below the surface
 * @param shape The corner shape
 * @param color The surface color
 * @param content The content placed inside the surface.
 */
@Composable
fun ModalRoundedCorners(
    modifier: Modifier = Modifier,
    elevation: Dp = 24.dp,
    shape: Shape = RoundedCornerShape(
        topStart = KaizenTheme.radius.radius_16dp,
        topEnd = KaizenTheme.radius.radius_16dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    ),
    color: Color = KaizenTheme.colors.whiteSnow,
    content: @Composable () -> Unit
) {
    // Surface clips the content to the shape and draws the elevation shadow. By default only the
    // top corners are rounded and the bottom ones stay square.
    Surface(
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        color = color,
        content = content
    )
}
