/*
 * Draws a page indicator for a horizontal pager, with one fixed box per page in a row and a second
 * box of the selected size that slides over the row as the pager scrolls. The row marks the
 * current page with the selected size and colour. The overlay follows the fractional scroll
 * position, starting from the row's left edge.
 */
package common.composables.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import arch.compose_theme.KaizenTheme

/**
 * pagerState supplies both the current page for the row and the scroll offset for the overlay,
 * while pageCount sets how many boxes are drawn.
 */
@Composable
fun HorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int,
    spacing: Dp = KaizenTheme.spacing.padding_8dp,
    indicatorSize: DpSize = DpSize(width = KaizenTheme.spacing.padding_4dp, height = KaizenTheme.spacing.padding_4dp),
    selectedIndicatorSize: DpSize = DpSize(width = KaizenTheme.spacing.padding_16dp, height = KaizenTheme.spacing.padding_4dp),
    indicatorColor: Color = KaizenTheme.colors.whiteSnow,
    selectedIndicatorColor: Color = KaizenTheme.colors.whiteSnow,
    indicatorShape: RoundedCornerShape = RoundedCornerShape(KaizenTheme.radius.radius_8dp)
) {
    val density = LocalDensity.current
    // Horizontal offset in pixels between two neighbouring indicators
    val distance: Float = with(density) {
        (indicatorSize.width + spacing).toPx()
    }

    // CenterStart puts the overlay's left edge level with the row's first box, the origin that the
    // translation counts from.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a pageCount of zero the row is empty, but the overlay box is still drawn.
            for (i in 0 until pageCount) {
                val size: DpSize
                val colour: Color

                if (i == pagerState.currentPage) {
                    colour = selectedIndicatorColor
                    size = selectedIndicatorSize
                } else {
                    colour = indicatorColor
                    size = indicatorSize
                }

                Box(
                    modifier = Modifier
                        .size(width = size.width, height = size.height)
                        .background(color = colour, shape = indicatorShape)
                )
            }
        }
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // Reading the state inside graphicsLayer applies the offset at draw time. With
                    // 4dp indicators and 8dp spacing the step is 12dp, so page 2 at offset
                    // fraction 0.5 moves the overlay 30dp.
                    val scrollPosition = pagerState.currentPage + pagerState.currentPageOffsetFraction
                    translationX = scrollPosition * distance
                }
                .size(width = selectedIndicatorSize.width, height = selectedIndicatorSize.height)
                .background(color = selectedIndicatorColor, shape = indicatorShape)
        )
    }
}

@Preview
@Composable
private fun Preview() = KaizenTheme {
    // Previews ten pages with the theme's default sizes and colours.
    HorizontalPagerIndicator(
        modifier = Modifier,
        pagerState = rememberPagerState { 10 },
        pageCount = 10
    )
}
