/*
 * Draws a loading placeholder for a list of blog articles: a vertically scrollable column of three
 * identical skeleton cards. Each card holds an image block and four bars, all filled with one
 * pulsating color from the theme. No data is read, so the layout is the same every time it is
 * shown.
 */
package gr.valdelor.sportsbook.blog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.composables.utils.animatePulsatingColor

import gr.valdelor.sportsbook.R

private const val NUMBER_OF_ARTICLE_SKELETONS = 3
private const val IMAGE_ASPECT_RATIO = 16f / 9f

@Composable
fun BlogArticleListLoading() {
    // The scroll modifier comes first, so both paddings sit inside the scrolling content and move
    // with the cards.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = KaizenTheme.spacing.padding_8dp)
            .fillMaxSize()
            .padding(vertical = KaizenTheme.spacing.padding_8dp),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_margin_large))
    ) {
        // The card count is fixed and does not depend on how many articles will load.
        repeat(NUMBER_OF_ARTICLE_SKELETONS) {
            BlogArticleLoading()
        }
    }
}

@Composable
private fun BlogArticleLoading() {
    val cardShape =
        RoundedCornerShape(dimensionResource(R.dimen.generic_radius_xxlarge))
    val boxShape = RoundedCornerShape(dimensionResource(R.dimen.generic_radius_large))

    // Each card makes one animated color and shares it across its five blocks, so they pulse in
    // step; every card calls this separately.
    val animatedColor = animatePulsatingColor(
        KaizenTheme.colors.darkSnow,
        KaizenTheme.colors.darkSnow.copy(alpha = 0.5f)
    )

    Column(
        modifier = Modifier
            .background(KaizenTheme.colors.whiteSnow, cardShape)
            .border(width = 1.dp, color = KaizenTheme.colors.darkSnow, shape = cardShape)
            .padding(dimensionResource(R.dimen.generic_padding_xlarge))
    ) {
        // Height follows from width at 16:9; for example, a 320dp-wide block is 180dp tall.
        Spacer(
            Modifier
                .fillMaxWidth()
                .aspectRatio(IMAGE_ASPECT_RATIO)
                .clip(boxShape)
                .drawBehind {
                    // The color's value is read inside the draw lambda, so each frame paints the
                    // current shade; the clip before it keeps the fill inside the rounded corners.
                    drawRect(animatedColor.value)
                }
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.generic_margin_large)))
        // This 230dp bar and the 126dp bar at the end are narrower than the two full-width bars
        // between them, giving the lines uneven lengths.
        Spacer(
            Modifier
                .width(230.dp)
                .height(19.dp)
                .clip(boxShape)
                .drawBehind {
                    drawRect(animatedColor.value)
                }
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.generic_margin_large)))
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(19.dp)
                .clip(boxShape)
                .drawBehind {
                    drawRect(animatedColor.value)
                }
        )
        // The bars between the full-width lines use the smaller generic margin; the large margin
        // follows the image and the first bar.
        Spacer(Modifier.height(dimensionResource(R.dimen.generic_margin)))
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(19.dp)
                .clip(boxShape)
                .drawBehind {
                    drawRect(animatedColor.value)
                }
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.generic_margin)))
        Spacer(
            Modifier
                .width(126.dp)
                .height(19.dp)
                .clip(boxShape)
                .drawBehind {
                    drawRect(animatedColor.value)
                }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The theme wrapper is needed because the skeleton reads colors and spacing from the theme.
    KaizenTheme {
        BlogArticleListLoading()
    }
}
