/*
 * Draws a skeleton placeholder for a statistics card while its data loads. A rounded card holds an
 * optional header row and a number of body items, each made of a short title bar above three equal
 * blocks. Every bar is a Spacer that is clipped to the shared 8dp shape and then filled in
 * drawBehind with a color from animatePulsatingColor, which moves between darkSnow and a
 * half-alpha copy of it. Each body item and the header call animatePulsatingColor on their own.
 */
package gr.valdelor.sportsbook.detailedinfo.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import common.composables.utils.animatePulsatingColor

@Composable
fun DetailedStatisticsLoading(
    modifier: Modifier = Modifier,
) {
    // The 8dp shape is passed down to every bar, while the card itself uses a 16dp corner.
    val backgroundShape = RoundedCornerShape(8.dp)

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = KaizenTheme.colors.whiteSnow,
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DetailsHeader(backgroundShape)
            Spacer(Modifier.height(8.dp))
            // The header variant always shows exactly four body rows.
            StatisticsBodyItems(backgroundShape, 4)
        }
    }
}

/**
 * Draws the same card without the header row, using rowsNumber body items.
 */
@Composable
fun DetailedStatisticsLoadingNoHeader(
    modifier: Modifier = Modifier,
    rowsNumber: Int = 4,
) {
    val backgroundShape = RoundedCornerShape(8.dp)

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = KaizenTheme.colors.whiteSnow,
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StatisticsBodyItems(backgroundShape, rowsNumber)
        }
    }
}

@Composable
private fun StatisticsBodyItems(backgroundShape: RoundedCornerShape, rowsNumber: Int) {
    // A rowsNumber of zero or less runs no iterations, which leaves an empty padded card.
    repeat(rowsNumber) {
        BodyItem(backgroundShape)
    }
}

@Composable
private fun BodyItem(backgroundShape: RoundedCornerShape) {
    // The color is read inside each drawBehind lambda rather than during composition, so every bar
    // paints whatever value it has at draw time.
    val animatedColor = animatePulsatingColor(
        KaizenTheme.colors.darkSnow,
        KaizenTheme.colors.darkSnow.copy(0.5f),
    )

    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title bar takes 40% of the item's width. Applying clip before drawBehind rounds the
        // drawn rectangle to the shape.
        Spacer(
            Modifier
                .fillMaxWidth(0.4f)
                .height(12.dp)
                .clip(backgroundShape)
                .drawBehind {
                    drawRect(animatedColor.value)
                })
        Spacer(Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each block carries weight 1 and is followed by an 8dp gap, including the last one.
            // The blocks therefore split the width minus 24dp: a 324dp row gives three 100dp
            // blocks.
            repeat(3) {
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(28.dp)
                        .clip(backgroundShape)
                        .drawBehind {
                            drawRect(animatedColor.value)
                        })
                Spacer(Modifier.width(8.dp))
            }
        }
    }
}

@Composable
private fun DetailsHeader(backgroundShape: RoundedCornerShape) {
    val animatedColor = animatePulsatingColor(
        KaizenTheme.colors.darkSnow,
        KaizenTheme.colors.darkSnow.copy(0.5f),
    )
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights 2 and 1 split the width left after the 8dp gap: a 308dp row gives bars of 200dp
        // and 100dp.
        Spacer(
            Modifier
                .weight(2f)
                .height(40.dp)
                .clip(backgroundShape)
                .drawBehind {
                    drawRect(animatedColor.value)
                })
        Spacer(Modifier.width(8.dp))
        Spacer(
            Modifier
                .weight(1f)
                .height(40.dp)
                .clip(backgroundShape)
                .drawBehind {
                    drawRect(animatedColor.value)
                })
    }
}

/**
 * Renders the header variant inside KaizenTheme so that the theme colors resolve.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    KaizenTheme {
        DetailedStatisticsLoading()
    }
}
