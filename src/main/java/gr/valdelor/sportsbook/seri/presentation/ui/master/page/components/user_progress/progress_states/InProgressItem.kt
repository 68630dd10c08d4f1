/*
 * Draws a quiz progress block: a title with an "index/total" count at its top right, an optional
 * subtitle, a rounded progress bar and an optional button, all placed in one ConstraintLayout. The
 * show flag fades the subtitle and button in or out and also moves the bar's top anchor, so the
 * bar stays close to whatever text is visible. The preview renders question 1 of 4.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.ButtonRoundedCorners
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

@Composable
fun InProgressItem(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    questionIndex: Int,
    totalQuestionsCount: Int,
    show: Boolean = true,
    mainColor: Color,
    buttonOnClick: () -> Unit,
) {
    // Float division, so question 1 of 4 gives 0.25. When questionIndex changes, the bar slides to
    // the new fraction over 500 ms at a constant speed instead of jumping. A total of zero gives
    // NaN or Infinity, not an exception.
    val progress by animateFloatAsState(
        targetValue = questionIndex.toFloat() / totalQuestionsCount,
        animationSpec = tween(durationMillis = 500, delayMillis = 0, easing = LinearEasing)
    )
    val padding8 = KaizenTheme.spacing.padding_8dp
    val padding12 = KaizenTheme.spacing.padding_12dp

    ConstraintLayout(
        modifier = modifier,
    ) {
        val (titleRef, subtitleRef, progressIndicatorCountRef,
            progressIndicatorRef, progressButton, future) = createRefs()

        // The count is pinned to the top right corner first, because the title's end edge is tied
        // to this text's start edge.
        Text(
            modifier = Modifier.constrainAs(progressIndicatorCountRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            text = "$questionIndex/$totalQuestionsCount",
            style = KaizenTheme.typography.BOLD_20_LARGE,
            color = mainColor,
        )

        // The title has both its top and its bottom linked, so it is centred against the count's
        // height. Its width fills the space left of the count, so a long title does not run under
        // the numbers.
        Text(
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                end.linkTo(progressIndicatorCountRef.start)
                top.linkTo(parent.top)
                bottom.linkTo(progressIndicatorCountRef.bottom)
                width = Dimension.fillToConstraints
            },
            text = title,
            style = KaizenTheme.typography.BOLD_16_MEDIUM,
            color = KaizenTheme.colors.steel,
        )
        // The subtitle spans the full width, 8dp below the title.
        AnimatedVisibility(
            modifier = Modifier.constrainAs(subtitleRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(titleRef.bottom, padding8)
                width = Dimension.fillToConstraints
            },
            visible = show
        ) {
            Text(
                text = subTitle,
                style = KaizenTheme.typography.REGULAR_12_XS,
                color = KaizenTheme.colors.steel,
            )
        }

        LinearProgressIndicator(
            progress = progress,
            backgroundColor = KaizenTheme.colors.darkSnow,
            color = mainColor,
            modifier = Modifier
                .height(8.dp)
                .constrainAs(progressIndicatorRef) {
                    // When show is false the subtitle is animated away, so the bar hangs 12dp
                    // under the title instead. When show is true, it sits 8dp under the subtitle.
                    if (show) {
                        top.linkTo(subtitleRef.bottom, padding8)
                    } else {
                        top.linkTo(titleRef.bottom, padding12)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(KaizenTheme.radius.radius_4dp))
        )
        // The button sits 8dp under the bar and uses the same show flag as the subtitle, so the
        // two appear and disappear together.
        AnimatedVisibility(
            modifier = Modifier.constrainAs(progressButton) {
                top.linkTo(progressIndicatorRef.bottom, padding8)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            visible = show
        ) {
            // Clicks are passed straight to the caller's buttonOnClick; this composable keeps no
            // state of its own.
            ButtonRoundedCorners(onClick = buttonOnClick) { InProgressItemSubmitLabel() }
        }
    }
}

@CombinedPreviews
@Composable
private fun InProgressItemPreview() {
    InProgressItem(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.master_open_predictions_title),
        subTitle = stringResource(id = R.string.master_open_predictions_subtitle),
        questionIndex = 1,
        totalQuestionsCount = 4,
        mainColor = KaizenTheme.colors.moonBase,
        buttonOnClick = {}
    )
}
