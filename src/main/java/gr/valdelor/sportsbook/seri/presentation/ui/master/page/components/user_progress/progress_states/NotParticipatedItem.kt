/*
 * Lays out a card with a 60dp image at the top left, a title to its right, and a subtitle beneath
 * the title whose height is bounded by the image's bottom edge. A full-width button sits below the
 * subtitle, and optional caller content goes below the button. Each child is placed by
 * ConstraintLayout references, so moving one element shifts those linked to it: subtitle follows
 * title, button follows subtitle, content follows button.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.ButtonRoundedCorners
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

/**
 * Callers size the whole card through modifier. Passing null content leaves the last reference
 * unconstrained and draws nothing below the button.
 */
@Composable
internal fun NotParticipatedItem(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int,
    title: String,
    subTitle: String,
    buttonOneText: String,
    buttonOneOnClick: () -> Unit,
    content: (@Composable BoxScope.() -> Unit)? = null
) {
    val spacing8dp = KaizenTheme.spacing.padding_8dp
    val spacing4dp = KaizenTheme.spacing.padding_4dp

    ConstraintLayout(modifier = modifier) {
        // All five references are created on every composition, but backgroundRef is only attached
        // to a child when content is non-null.
        val (titleRef, subTitleRef, imageRef, buttonOneRef, backgroundRef) = createRefs()

        Image(
            painter = painterResource(id = image),
            contentDescription = title,
            modifier = Modifier
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(60.dp),
        )

        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                // The title begins 8dp after the image and stretches to the parent's end, so long
                // titles wrap instead of overlapping the image.
                start.linkTo(imageRef.end, margin = spacing8dp)

                width = Dimension.fillToConstraints
            },
            color = KaizenTheme.colors.steel,
            style = KaizenTheme.typography.BOLD_16_MEDIUM
        )

        Text(
            text = subTitle,
            modifier = Modifier.constrainAs(subTitleRef) {
                start.linkTo(titleRef.start)
                top.linkTo(titleRef.bottom, margin = spacing8dp)
                end.linkTo(parent.end)
                // With both ends fixed and height set to fillToConstraints, the subtitle gets the
                // gap between the title and the image bottom. For example, a 20dp-tall title
                // leaves 60 - 20 - 8 = 32dp.
                bottom.linkTo(imageRef.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            color = KaizenTheme.colors.steel,
            style = KaizenTheme.typography.REGULAR_12_XS
        )

        ButtonRoundedCorners(
            Modifier.constrainAs(buttonOneRef) {
                // Linking both sides to the parent makes the button span the full card width,
                // under the image as well as the text, 4dp below the subtitle.
                top.linkTo(subTitleRef.bottom, margin = spacing4dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            onClick = buttonOneOnClick
        ) {
            Text(
                text = buttonOneText,
                color = KaizenTheme.colors.whiteSnow,
                style = KaizenTheme.typography.BOLD_12_XS
            )
        }

        // The transparent Box only positions the caller's content full width under the button,
        // aligned to the top start.
        if (content != null) {
            Box(modifier = Modifier
                .constrainAs(backgroundRef) {
                    top.linkTo(buttonOneRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) { content() }
        }
    }
}

/**
 * The preview passes no content, so it shows the card without the optional area.
 */
@CombinedPreviews
@Composable
private fun NotParticipatedItemPreview() {
    NotParticipatedItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        image = R.drawable.master_check,
        title = stringResource(R.string.master_campaign_closed),
        subTitle = stringResource(R.string.master_campaign_closed_description),
        buttonOneText = stringResource(R.string.master_campaign_closed_description),
        buttonOneOnClick = { },
    )
}
