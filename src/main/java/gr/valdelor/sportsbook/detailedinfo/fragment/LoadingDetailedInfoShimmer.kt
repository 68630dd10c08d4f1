/*
 * Two public entry points differ only in the background colour behind the placeholders, and both
 * draw the same private layout. The layout puts a round block beside two bars, then the statistics
 * loading card below. Each block runs its own colour animation between darkSnow and
 * half-transparent darkSnow. It paints that colour behind an empty Spacer that is clipped to the
 * block's shape.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import common.composables.utils.animatePulsatingColor
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedStatisticsLoading

/**
 * Pulsing placeholders drawn in the collapsing header while the detailed info page loads: the
 * header image, two text lines and the statistics card.
 */
object LoadingDetailedInfoShimmer {

    /**
     * The same layout on the whiteSnow background.
     */
    @Composable
    fun DrawCollapsingToolbarShimmerLoading() = CollapsingToolbarShimmer(KaizenTheme.colors.whiteSnow)

    /**
     * The same layout on the darkSnow background.
     */
    @Composable
    fun DrawCollapsingToolbarShimmerLoadingGrey() = CollapsingToolbarShimmer(KaizenTheme.colors.darkSnow)

    @Composable
    private fun CollapsingToolbarShimmer(background: Color) {
        // The 16 dp theme padding sits inside the background, so the colour reaches the edges
        // while the blocks stay inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(background)
                .padding(KaizenTheme.spacing.padding_16dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A round block, 64 dp across, for the header image.
                PulsingBlock(Modifier.size(64.dp), CircleShape)
                Spacer(Modifier.width(KaizenTheme.spacing.padding_16dp))
                // The text bars are stacked beside the circle and centred on it vertically by the
                // Row.
                Column {
                    // The first text line: 140 by 16 dp.
                    PulsingBlock(Modifier.width(140.dp).height(16.dp), RoundedCornerShape(8.dp))
                    Spacer(Modifier.height(8.dp))
                    // The second line is shorter and thinner, 90 by 12 dp against 140 by 16, so
                    // the pair reads as a title over a subtitle.
                    PulsingBlock(Modifier.width(90.dp).height(12.dp), RoundedCornerShape(8.dp))
                }
            }
            // The statistics card starts one theme padding below the header row.
            Spacer(Modifier.height(KaizenTheme.spacing.padding_16dp))
            DetailedStatisticsLoading()
        }
    }

    @Composable
    private fun PulsingBlock(modifier: Modifier, shape: Shape) {
        // Each call starts its own animation, and the colour is read only inside drawBehind. A
        // colour change therefore redraws the block without recomposing the layout.
        val animatedColor = animatePulsatingColor(
            KaizenTheme.colors.darkSnow,
            KaizenTheme.colors.darkSnow.copy(0.5f),
        )
        // clip comes before drawBehind, so the drawn rectangle is cut to the circle or rounded
        // shape. In the other order the full square would show.
        Spacer(
            modifier
                .clip(shape)
                .drawBehind { drawRect(animatedColor.value) }
        )
    }
}
