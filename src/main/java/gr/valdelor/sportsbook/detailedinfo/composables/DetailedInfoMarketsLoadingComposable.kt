/*
 * Draws a placeholder skeleton for a detailed-info markets screen while its data loads, made of
 * rounded bars and card outlines laid out in a column. DetailedInfoMarketsLoading builds the outer
 * column of title bars and section headers and calls MarketCardLoading four times. It passes the
 * current colour from animatePulsatingColor down to each card, so every block shares one colour.
 * Both composables read KaizenTheme.colors, so any call must sit inside KaizenTheme, as the
 * preview does.
 */
package gr.valdelor.sportsbook.detailedinfo.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import common.composables.utils.animatePulsatingColor
import gr.valdelor.sportsbook.R

/**
 * From the top the layout is a 110 by 20 dp bar, then a full-width bar, then two groups each made
 * of a 110 by 16 dp header and two stacked market cards, and finally a bottom gap.
 */
@Composable
fun DetailedInfoMarketsLoading() {
    val radiusDp = dimensionResource(R.dimen.generic_radius_large)
    val radius = RoundedCornerShape(radiusDp)
    // The two colours passed in are the theme darkSnow and a copy of it at half opacity; the
    // returned holder is read through value wherever a block is painted.
    val alpha = animatePulsatingColor(
        KaizenTheme.colors.darkSnow,
        KaizenTheme.colors.darkSnow.copy(alpha = 0.5f)
    )

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.generic_padding_xlarge)),
    ) {
        // clip comes before drawBehind so the drawn rectangle is cut to the rounded shape;
        // reversing them would paint square corners. Because the value is read inside the draw
        // lambda, a change to it, if it is Compose state, only needs a redraw of these bars.
        Spacer(
            modifier = Modifier
                .width(110.dp)
                .height(20.dp)
                .clip(radius)
                .drawBehind { drawRect(alpha.value) }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_xlarge)))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .clip(radius)
                .drawBehind { drawRect(alpha.value) }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_xlarge)))
        Spacer(
            modifier = Modifier
                .width(110.dp)
                .height(16.dp)
                .clip(radius)
                .drawBehind { drawRect(alpha.value) }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_large)))
        // Here the value is read during composition and passed on as a plain Color, so the cards
        // pick up each new colour by recomposing, not by redrawing alone.
        MarketCardLoading(alpha.value)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_large)))
        MarketCardLoading(alpha.value)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_xlarge)))
        Spacer(
            modifier = Modifier
                .width(110.dp)
                .height(16.dp)
                .clip(radius)
                .drawBehind { drawRect(alpha.value) }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_large)))
        MarketCardLoading(alpha.value)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_large)))
        MarketCardLoading(alpha.value)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_12dp)))
    }
}

/**
 * One market card placeholder has two short bars at the ends of a row, two stacked 104 dp lines
 * and a row of three tall blocks. The card paints the colour it is given and does not animate
 * anything itself.
 */
@Composable
private fun MarketCardLoading(alpha: Color) {
    val cardRadiusDp = dimensionResource(R.dimen.generic_radius_xlarge)
    val cardRadius = RoundedCornerShape(cardRadiusDp)
    val itemRadiusDp = dimensionResource(R.dimen.generic_radius_large)
    val itemRadius = RoundedCornerShape(itemRadiusDp)

    // The background, clip and 1 dp border all use the same shape so the fill and outline line up.
    // Padding comes last so it insets only the content and leaves the border on the outer edge.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(KaizenTheme.colors.whiteSnow, cardRadius)
            .clip(cardRadius)
            .border(1.dp, KaizenTheme.colors.darkSnow, cardRadius)
            .padding(dimensionResource(R.dimen.generic_padding_xxlarge)),
    ) {
        // SpaceBetween with two children pushes one bar to the left edge and the other to the
        // right edge of the full-width row.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(16.dp)
                    .clip(itemRadius)
                    .drawBehind { drawRect(alpha) }
            )
            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(16.dp)
                    .clip(itemRadius)
                    .drawBehind { drawRect(alpha) }
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin)))
        Spacer(
            modifier = Modifier
                .width(104.dp)
                .height(16.dp)
                .clip(itemRadius)
                .drawBehind { drawRect(alpha) }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin)))
        Spacer(
            modifier = Modifier
                .width(104.dp)
                .height(16.dp)
                .clip(itemRadius)
                .drawBehind { drawRect(alpha) }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin_10dp)))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(R.dimen.generic_padding_xlarge)
            ),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each of the three blocks has weight 1f, so they share equally the row width left
            // after the two spacedBy gaps. For example, a 300 dp row with 16 dp gaps would give
            // each block (300 − 32) / 3 ≈ 89.3 dp.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .clip(itemRadius)
                    .drawBehind { drawRect(alpha) }
            )
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .clip(itemRadius)
                    .drawBehind { drawRect(alpha) }
            )
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .clip(itemRadius)
                    .drawBehind { drawRect(alpha) }
            )
        }
    }
}

/**
 * Renders the skeleton inside KaizenTheme for the IDE preview; it is private and nothing in this
 * file calls it.
 */
@Preview
@Composable
private fun Preview() {
    KaizenTheme {
        DetailedInfoMarketsLoading()
    }
}
