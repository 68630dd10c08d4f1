/*
 * Draws a two-row progress card with a ConstraintLayout. The top row puts the title on the left
 * and a settlement icon beside the score on the right, both texts in the caller's main colour. A
 * thin divider sits below that row. The bottom row puts the subtitle on the left and the
 * settled-matches text on the right, both in the theme's steel colour. Each element is placed
 * relative to its neighbours rather than in sequence, so ConstraintLayout resolves positions no
 * matter the order of declaration.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

/**
 * All inputs arrive as preformatted strings, so any formatting of scores or counts happens in the
 * caller; the modifier sets the card's outer size.
 */
@Composable
fun PendingSettlementItem(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    score: String,
    mainColor: Color,
    settledMatches: String
) {
    val spacing12dp = KaizenTheme.spacing.padding_12dp
    val spacing4dp = KaizenTheme.spacing.padding_4dp

    ConstraintLayout(
        modifier = modifier
    ) {
        // Each of the six references must be bound by exactly one constrainAs block, or the layout
        // cannot resolve.
        val (currentScoreLabelRef, scoreImageRef, scoreRef, subTitleRef, settledMatchesRef, dividerRef) = createRefs()

        Text(
            modifier = Modifier.constrainAs(scoreRef) {
                // The score anchors the top-right corner, and the icon and title are chained
                // leftwards from it.
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            text = score,
            color = mainColor,
            style = KaizenTheme.typography.BOLD_20_LARGE,
        )

        Image(
            modifier = Modifier.constrainAs(scoreImageRef) {
                end.linkTo(scoreRef.start, margin = spacing4dp)
                // With both top and bottom linked, the icon is centred between 4dp below the
                // parent top and the title's bottom edge.
                top.linkTo(parent.top, margin = spacing4dp)
                bottom.linkTo(currentScoreLabelRef.bottom)
            },
            painter = painterResource(R.drawable.master_settlement),
            contentDescription = score
        )

        Text(
            modifier = Modifier.constrainAs(currentScoreLabelRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top, margin = spacing4dp)
                end.linkTo(scoreImageRef.start)
                // The title fills the gap from the parent start to the icon, so a long title wraps
                // instead of running under the icon.
                width = Dimension.fillToConstraints
            },
            text = title,
            color = mainColor,
            style = KaizenTheme.typography.BOLD_16_MEDIUM
        )

        Divider(
            modifier = Modifier
                .constrainAs(dividerRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The divider hangs 12dp below the title's bottom edge only, not below the
                    // score.
                    top.linkTo(currentScoreLabelRef.bottom, spacing12dp)
                    width = Dimension.fillToConstraints
                }
                .height(1.dp)
                .background(
                    KaizenTheme.colors.darkSnow,
                    RoundedCornerShape(KaizenTheme.radius.radius_4dp)
                )
        )

        Text(
            modifier = Modifier.constrainAs(settledMatchesRef) {
                top.linkTo(dividerRef.bottom, spacing12dp)
                end.linkTo(parent.end)
            },
            text = settledMatches,
            style = KaizenTheme.typography.BOLD_16_MEDIUM,
            color = KaizenTheme.colors.steel,
        )

        Text(
            modifier = Modifier.constrainAs(subTitleRef) {
                start.linkTo(parent.start)
                // Sharing the settled-matches top aligns both bottom-row texts; fillToConstraints
                // makes the subtitle wrap before reaching that text.
                top.linkTo(settledMatchesRef.top)
                end.linkTo(settledMatchesRef.start)
                width = Dimension.fillToConstraints
            },
            text = subTitle,
            style = KaizenTheme.typography.REGULAR_16_MEDIUM,
            color = KaizenTheme.colors.steel,
        )
    }
}

/**
 * Renders the card with a zero score and one of four matches settled.
 */
@Composable
@Preview
private fun PendingSettlementItemPreview() {
    PendingSettlementItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        title = stringResource(id = R.string.master_current_score),
        subTitle = stringResource(id = R.string.master_predictions_settled),
        score = "0",
        mainColor = KaizenTheme.colors.moonBase,
        settledMatches = "1/4"
    )
}
