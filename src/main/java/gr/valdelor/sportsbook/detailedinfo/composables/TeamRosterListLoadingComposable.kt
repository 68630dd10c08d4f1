/*
 * Draws a skeleton placeholder for a team roster while real data is missing: a title block above a
 * horizontal row of player cards, each card an image block plus two text-line blocks. One rounded
 * shape is built in the list and handed to every card. Each card gets its own pulsating colour
 * from animatePulsatingColor rather than reusing the list's.
 */
package gr.valdelor.sportsbook.detailedinfo.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import common.composables.utils.animatePulsatingColor

/**
 * Count of placeholder cards; LazyRow composes only the cards in view and the rest as the row
 * scrolls.
 */
private const val TEAM_ROSTER_LOADING_SIZE = 11

@Composable
fun TeamRosterListLoading() {
    val shape = RoundedCornerShape(8.dp)
    // Pulses between the full colour and its half-transparent variant
    val animatedColor = animatePulsatingColor(
        KaizenTheme.colors.darkSnow,
        KaizenTheme.colors.darkSnow.copy(alpha = 0.5f),
    )

    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(
            Modifier
                .width(94.dp)
                .height(20.dp)
                .clip(shape)
                .drawBehind {
                    // The colour is read inside the draw lambda, so each pulse step redraws the
                    // block without recomposing it.
                    drawRect(animatedColor.value)
                },
        )

        Spacer(modifier = Modifier.height(16.dp))

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(TEAM_ROSTER_LOADING_SIZE) {
                // Every card gets the same 8dp shape, keeping its corners equal to the title
                // block's.
                TeamRosterPlayerLoading(shape)
            }
        }

        Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_24dp))

    }

}

@Composable
private fun TeamRosterPlayerLoading(shape: Shape) {
    val animatedColor = animatePulsatingColor(
        KaizenTheme.colors.darkSnow,
        KaizenTheme.colors.darkSnow.copy(alpha = 0.5f),
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Card height adds up as 78 + 8 + 28 + 8 + 28 = 150dp, and its 94dp width matches the
        // title block.
        Spacer(
            Modifier
                .width(94.dp)
                .height(78.dp)
                .clip(shape)
                .drawBehind {
                    drawRect(animatedColor.value)
                },
        )

        Spacer(modifier = Modifier.height(8.dp))

        Spacer(
            Modifier
                .width(94.dp)
                .height(28.dp)
                .clip(shape)
                .drawBehind {
                    drawRect(animatedColor.value)
                },
        )

        Spacer(modifier = Modifier.height(8.dp))

        Spacer(
            Modifier
                .width(94.dp)
                .height(28.dp)
                .clip(shape)
                .drawBehind {
                    drawRect(animatedColor.value)
                },
        )

    }

}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    KaizenTheme {
        // The theme wrapper is needed because both composables read colours and spacing from
        // KaizenTheme.
        TeamRosterListLoading()
    }
}
