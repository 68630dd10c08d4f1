/*
 * Draws a progress-state row: a 60dp image on the left with a bold title and a smaller subtitle
 * stacked to its right, both in the same steel colour. A ConstraintLayout inside a Column places
 * the pieces: the image is pinned to the layout's edges, the title starts 8dp past the image, and
 * the subtitle hangs under the title. The preview shows the row in a locked state and a submitted
 * state.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

/**
 * The caller's modifier reaches only the outer Column; the inner ConstraintLayout always fills
 * that width and wraps its height. The title doubles as the image's content description.
 */
@Composable
fun SubmittedAndLockedItem(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    @DrawableRes image: Int,
) {
    // Both texts use this one theme spacing value, for the gap after the image and the gap under
    // the title.
    val padding8dp = KaizenTheme.spacing.padding_8dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
        ) {
            val (titleRef, subTitleRef, imageRef) = createRefs()

            Image(
                painter = painterResource(image),
                modifier =
                    Modifier
                        .constrainAs(imageRef) {
                            // Linking both top and bottom to the parent centres the image
                            // vertically when the text stack is taller than 60dp.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .size(60.dp),
                contentDescription = title,
            )

            Text(
                modifier =
                    Modifier.constrainAs(titleRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        // With the image 60dp wide, the title's start sits 68dp from the layout's
                        // start.
                        start.linkTo(imageRef.end, padding8dp)
                        // fillToConstraints makes the title take exactly the width between its
                        // start and end links, so long text wraps instead of running past the
                        // parent end.
                        width = Dimension.fillToConstraints
                    },
                text = title,
                style = KaizenTheme.typography.BOLD_16_MEDIUM,
                color = KaizenTheme.colors.steel_0d7,
            )

            Text(
                modifier =
                    Modifier.constrainAs(subTitleRef) {
                        // Reusing the title's start keeps the subtitle's left edge aligned with
                        // the title.
                        start.linkTo(titleRef.start)
                        top.linkTo(titleRef.bottom, padding8dp)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                text = subTitle,
                style = KaizenTheme.typography.REGULAR_12_XS,
                color = KaizenTheme.colors.steel_0d7,
            )
        }
    }
}

@CombinedPreviews
@Composable
private fun SubmittedAndLockedItemPreview() {
    // Stacks the locked and submitted variants so both can be checked in one preview.
    Column {
        SubmittedAndLockedItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = R.string.master_prediction_locked),
            subTitle = stringResource(R.string.master_prediction_locked_description),
            image = R.drawable.ic_seri_locker,
        )

        SubmittedAndLockedItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = R.string.master_prediction_submitted),
            subTitle = stringResource(R.string.master_prediction_submitted_description),
            image = R.drawable.master_check,
        )
    }
}
