/*
 * Draws a leaderboard top-prize card with Compose ConstraintLayout. A gradient label pill sits
 * across the top edge. A text column on the left and a prize image in the centre follow, with the
 * amount and prize type on the right. A divider with a prize-pool line and an info icon are each
 * optional. TopPrizeItem places every piece, TopPrizeLabel draws the pill, and getTopPrizeMargin
 * sets the right-hand text's end margin from the same tooltip flag that shows the icon.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.top_prize

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.ResponsiveText
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

/**
 * The card takes its size from the caller's modifier, and the inner layout fills that box, so the
 * caller should bound the height, as the preview does with 97dp. prizeBackgroundColor only colours
 * the totalPrize text. An empty prizePoolText leaves out both the divider and the pool line.
 */
@Composable
fun TopPrizeItem(
    modifier: Modifier = Modifier,
    labelTitle: String,
    title: String,
    headerTitle: String,
    subTitle: String,
    totalPrize: String,
    prizeType: String,
    prizePoolText: String,
    shouldShowTooltip: Boolean,
    @DrawableRes prizeIcon: Int,
    @ColorRes prizeBackgroundColor: Int
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // All eight refs are created even when the divider, pool line or icon are not
            // composed, and a ref that nothing uses takes no part in the layout.
            val (labelRef, headerRef, prizeIconRef, totalPrizeRef, prizeTypeRef, dividerRef, prizePoolRef, tooltipRef) = createRefs()
            TopPrizeLabel(
                modifier = Modifier.constrainAs(labelRef) {
                    // Both vertical edges link to parent.top, which centres the label on the
                    // card's top edge, so about half its height hangs above the card.
                    start.linkTo(parent.start, margin = 16.dp)
                    bottom.linkTo(parent.top)
                    top.linkTo(parent.top)
                },
                title = labelTitle
            )

            Column(
                modifier = Modifier.constrainAs(headerRef) {
                    // The column runs from under the label to the bottom and stops 4dp before the
                    // image. fillToConstraints makes it fill that area, and Arrangement.Center
                    // centres its three texts vertically within it.
                    top.linkTo(labelRef.bottom)
                    start.linkTo(labelRef.start)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(prizeIconRef.start, margin = 4.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = headerTitle,
                    color = KaizenTheme.colors.slate,
                    style = KaizenTheme.typography.REGULAR_12_XS,
                )

                Text(
                    text = title,
                    color = KaizenTheme.colors.slate,
                    style = KaizenTheme.typography.BOLD_ITALIC_24_XL,
                )
                ResponsiveText(
                    text = subTitle,
                    color = KaizenTheme.colors.slate,
                    textStyle = KaizenTheme.typography.REGULAR_12_XS,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }

            // The image is linked to all four parent edges, so it sits in the centre of the card.
            // size comes before padding, so the 4dp is taken from inside the 64x76 box, leaving
            // 56x68 for the picture, which Crop scales to cover.
            Image(
                painter = painterResource(id = prizeIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp, 76.dp)
                    .padding(4.dp)
                    .constrainAs(prizeIconRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentScale = ContentScale.Crop
            )

            ResponsiveText(
                modifier = Modifier.constrainAs(totalPrizeRef) {
                    // The amount spans from the image's right edge to the parent end, less 40dp
                    // with the tooltip or 8dp without. With fillToConstraints and one line, a long
                    // amount is held to that width.
                    start.linkTo(prizeIconRef.end)
                    top.linkTo(parent.top, margin = 16.dp)
                    end.linkTo(parent.end, margin = getTopPrizeMargin(shouldShowTooltip))
                    width = Dimension.fillToConstraints
                },
                text = totalPrize,
                color = colorResource(id = prizeBackgroundColor),
                textStyle = KaizenTheme.typography.BOLD_ITALIC_24_XL,
                textAlign = TextAlign.Start,
                maxLines = 1
            )

            // The prize type has no width constraint, so it wraps its text, left-aligned under the
            // amount.
            ResponsiveText(
                modifier = Modifier.constrainAs(prizeTypeRef) {
                    top.linkTo(totalPrizeRef.bottom)
                    start.linkTo(totalPrizeRef.start)
                },
                text = prizeType,
                color = KaizenTheme.colors.slate,
                textStyle = KaizenTheme.typography.REGULAR_12_XS
            )


            // The divider and pool line share this check, so the pool line's top link to
            // dividerRef is only set when the divider exists.
            if (prizePoolText.isNotEmpty()) {
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .constrainAs(dividerRef) {
                            end.linkTo(parent.end, margin = getTopPrizeMargin(shouldShowTooltip))
                            // The divider starts 4dp below the prize type and runs to the same end
                            // margin as the amount.
                            top.linkTo(prizeTypeRef.bottom, 4.dp)
                            start.linkTo(prizeTypeRef.start)
                            width = Dimension.fillToConstraints
                        },
                    color = KaizenTheme.colors.darkSnow
                )

                ResponsiveText(
                    modifier = Modifier.constrainAs(prizePoolRef) {
                        top.linkTo(dividerRef.bottom, margin = 4.dp)
                        start.linkTo(dividerRef.start)
                        // The pool line is linked to the divider above and to 16dp over the card's
                        // bottom.
                        bottom.linkTo(parent.bottom, margin = 16.dp)
                        end.linkTo(parent.end, margin = getTopPrizeMargin(shouldShowTooltip))
                        width = Dimension.fillToConstraints
                    },
                    text = prizePoolText,
                    color = KaizenTheme.colors.slate,
                    textStyle = KaizenTheme.typography.REGULAR_12_XS,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }

            if (shouldShowTooltip) {
                Icon(
                    painter = painterResource(R.drawable.ic_game_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(14.dp)
                        .constrainAs(tooltipRef) {
                            // The icon is centred vertically. padding comes before size, so the
                            // icon takes 18dp across (4dp plus 14dp). At 18dp from the end it
                            // covers 18–36dp from the right edge, inside the 40dp margin the text
                            // uses when it is shown.
                            end.linkTo(parent.end, margin = 18.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    tint = KaizenTheme.colors.smokey
                )
            }
        }
    }
}

/**
 * Example: with the tooltip, text ends 40dp from the right edge, clearing the icon's 36dp outer
 * edge by 4dp. Without it, the margin drops to 8dp and the text gains 32dp of width.
 */
private fun getTopPrizeMargin(hasIconToolTip: Boolean): Dp {
    return if (hasIconToolTip)
        40.dp
    else
        8.dp
}

@Composable
private fun TopPrizeLabel(modifier: Modifier = Modifier, title: String) {
    // background comes before padding, so the gradient and its 8dp rounded corners cover the 16dp
    // by 4dp padding around the text as well.
    Row(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFCAA73B),
                        Color(0xFFCFAC40),
                        Color(0xFFF2DD9C)
                    ),
                    startX = 80f
                ),
                shape = RoundedCornerShape(CornerSize(8.dp))
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pill's width comes from this text plus its padding, because the label has no width
        // constraint.
        Text(
            text = title,
            color = KaizenTheme.colors.whiteSnow,
            style = KaizenTheme.typography.BOLD_12_XS,
        )
    }
}

@CombinedPreviews
@Composable
private fun TopPrizeItemPreview() {
    // The white column only gives the preview a contrasting backdrop.
    Column(
        modifier = Modifier
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 20dp spacer leaves room for the label pill, which extends above the card's top edge.
        Spacer(modifier = Modifier.height(20.dp))
        // Sample values with the tooltip off and prize-pool text filled in, so the preview shows
        // the divider branch and the 8dp end margin.
        TopPrizeItem(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = KaizenTheme.colors.porcelain)
                .height(97.dp),
            labelTitle = stringResource(R.string.seri_top_prize_label),
            title = "20",
            headerTitle = "reach",
            subTitle = "Max Seri to win",
            totalPrize = "10000.0RS",
            prizeType = stringResource(R.string.missions_home_page___real_money),
            prizePoolText = stringResource(R.string.rewards_classification_prize_pool),
            shouldShowTooltip = false,
            prizeIcon = R.drawable.seri_big_prize,
            prizeBackgroundColor = R.color.neptune
        )

    }
}
