/*
 * Draws a placeholder row of eleven fixed-size rounded rectangles whose fill pulses between the
 * theme's blackPearl colour and a half-transparent copy of it. StoriesSkeleton creates one
 * animated colour and hands it to every StoryItem as a lambda. Each StoryItem reads that colour
 * only while drawing. Two previews render a single item and the whole row.
 */
package casino.widgets.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import arch.compose_theme.KaizenTheme
import common.composables.utils.animatePulsatingColor
import gr.valdelor.sportsbook.R

@Composable
fun StoriesSkeleton(
    modifier: Modifier = Modifier
) {
    // Created once per row and shared, so all eleven thumbnails pulse in step.
    val color by animatePulsatingColor(
        startColor = KaizenTheme.colors.blackPearl,
        endColor = KaizenTheme.colors.blackPearl.copy(alpha = 0.5f)
    )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
            Spacer(Modifier)
            repeat(11) {
                // Only the first item gets the lobby's horizontal margin in front of it
                if (it == 0) {
                    Spacer(Modifier.width(dimensionResource(R.dimen.casino__lobby_components_horizontal_margin)))
                }

                // The colour is passed as a lambda so that its state is read in the draw phase,
                // letting each animation frame redraw the items without recomposing them.
                StoryItem(color = { color })
                // This follows every item, including the last, so the row ends with a 16dp gap
                // after the eleventh thumbnail.
                Spacer(Modifier.width(KaizenTheme.spacing.padding_16dp))
            }

            Spacer(Modifier)
        }

}

@Composable
@Preview
private fun StoryItemPreview() {
    val color by animatePulsatingColor(
        startColor = KaizenTheme.colors.blackPearl,
        endColor = KaizenTheme.colors.blackPearl.copy(alpha = 0.5f)
    )

    KaizenTheme {
        StoryItem(
            color = { color }
        )
    }
}

@Composable
@Preview(device = "spec:shape=Normal,width=1280,height=800,unit=dp,dpi=420")
private fun StoriesSkeletonPreview() {
    KaizenTheme {
        StoriesSkeleton(
        )
    }
}

@Composable
private fun StoryItem(
    modifier: Modifier = Modifier,
    color: () -> Color
) {

    // A Spacer serves as an empty box sized to the small story thumbnail. Clipping comes before
    // drawBehind, so the rectangle drawn there takes the 8dp rounded corners.
    Spacer(modifier = modifier
        .width(dimensionResource(R.dimen.story_thumbnail_width_small))
        .height(dimensionResource(R.dimen.story_thumbnail_height_small))
        .clip(RoundedCornerShape(KaizenTheme.radius.radius_8dp))
        .drawBehind {
            drawRect(color())
        })
}
