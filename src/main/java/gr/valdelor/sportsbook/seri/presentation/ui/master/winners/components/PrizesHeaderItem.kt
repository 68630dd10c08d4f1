/*
 * Renders a full-width header row with a start-aligned title and, when more rewards exist, a
 * tappable view-all item at the end that calls the given navigation lambda. ConstraintLayout
 * places both children, and the title's end constraint follows whether the view-all item is shown.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.ViewAllItem
import gr.valdelor.sportsbook.ui.composables.animations.bounceClick
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

/**
 * Preview with a sample title, a theme color and a no-op navigation lambda, leaving hasMoreRewards
 * at its default of true.
 */
@CombinedPreviews
@Composable
private fun PrizesHeaderItemPreview() {
    PrizesHeaderItem(
        modifier = Modifier.fillMaxWidth(),
        leftTitle = "Guaranteed prizes",
        mainColor = KaizenTheme.colors.moonBase,
        navigatePrizes = {}
    )
}

/**
 * mainColor tints only the title text. The view-all item is drawn with its own defaults.
 */
@Composable
fun PrizesHeaderItem(
    modifier: Modifier = Modifier,
    leftTitle: String,
    leftTextStyle: TextStyle = KaizenTheme.typography.BOLD_14_SMALL,
    hasMoreRewards: Boolean = true,
    mainColor: Color,
    navigatePrizes: () -> Unit
) {
    ConstraintLayout(
        modifier
            .fillMaxWidth()
    ) {
        // Both references are always created. When hasMoreRewards is false, viewAll is never
        // attached to a child and is not read.
        val (leftTitleRef, viewAll) = createRefs()

        Text(
            modifier = Modifier.constrainAs(leftTitleRef) {
                start.linkTo(parent.start)
                // Linking both top and bottom centres the title vertically in the row.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // The title is as wide as the space between the parent start and the view-all
                // item (or the parent end when it is absent), so a long title wraps instead of
                // running under the link.
                width = Dimension.fillToConstraints
                // With no view-all item, the title's end goes to the parent end, so the title can
                // span the whole row.
                end.linkTo(if (hasMoreRewards) viewAll.start else parent.end)
            },
            text = leftTitle,
            color = mainColor,
            textAlign = TextAlign.Start,
            style = leftTextStyle
        )

        // False leaves out the view-all item, so the header has no tap target.
        if (hasMoreRewards)
            ViewAllItem(
                modifier = Modifier.constrainAs(viewAll) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }.bounceClick {
                    navigatePrizes()
                }
            )
    }
}
