package common.helpers.compose.modifiers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.math.absoluteValue

@OptIn(ExperimentalFoundationApi::class)
/**
 * Modify a page in a `HorizontalPager` to have a carousel-like effect
 */
fun Modifier.carousel(
    state: PagerState,
    page: Int,
    pageCount: Int,
): Modifier =
    graphicsLayer {
        // Calculate the absolute offset for the current page from the
        // scroll position. We use the absolute value which allows us to mirror
        // any effects for both directions
        val pageOffset = getOffsetFractionForPage(state, page).absoluteValue

        // We animate the scaleX + scaleY, between 70% and 100%
        lerp(
            start = 0.7f,
            stop = 1f,
            fraction = 1f - pageOffset.coerceIn(0f, 1f),
        ).also { scale ->
            if (page == pageCount) {
                // A page whose index equals pageCount is always drawn at full size and opacity,
                // whatever the scroll.
                scaleX = 1f
                scaleY = 1f
            } else {
                scaleX = scale
                scaleY = scale
            }
        }

        // Opacity follows the same curve from 0.3 to 1. A page half a page away gets scale 0.85
        // and alpha 0.65.
        lerp(
            start = 0.3f,
            stop = 1f,
            fraction = 1f - pageOffset.coerceIn(0f, 1f),
        ).also { alpha = if (page == pageCount) 1f else it }
    }

/**
 * With currentPage 2, offset fraction 0.25 and page 3, this gives -0.75, so the page is three
 * quarters of a page away.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun getOffsetFractionForPage(
    pagerState: PagerState,
    page: Int,
): Float =
    (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction

private fun lerp(
    start: Float,
    stop: Float,
    fraction: Float,
): Float = (1 - fraction) * start + fraction * stop
