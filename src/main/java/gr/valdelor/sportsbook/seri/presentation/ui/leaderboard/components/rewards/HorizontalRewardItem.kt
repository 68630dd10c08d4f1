/*
 * Draws one reward as a rounded card in a single row: the reward's title and subtitle on the left,
 * a square icon in the middle, and on the right the price with its type label below it. The card
 * can also show a prize-pool label under a divider and an info icon at the right edge. The caller
 * chooses these extras with flags. The icon comes from the reward type unless the caller gives its
 * own drawable. The helper supplies the type-based icon, the price colour and the type text, and
 * the price's end margin is tied to whether the info icon is shown.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import arch.compose_theme.KaizenTheme

import common.helpers.H
import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.ui.composables.ResponsiveText

/**
 * Renders the card for rewardModel; the text styles and icon size have defaults, and
 * hasPrizePoolLabel, shouldShowTooltip and differentIconRes turn on the optional parts.
 */
@Composable
fun HorizontalRewardItem(
    modifier: Modifier = Modifier,
    rewardModel: RewardModel,
    rewardsHelper: RewardsAndCommsHelper,
    rewardPriceStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_20_LARGE,
    rewardTypeStyle: TextStyle = KaizenTheme.typography.REGULAR_14_SMALL,
    rewardPrizePoolStyle: TextStyle = KaizenTheme.typography.REGULAR_11_XXS,
    rewardInfoTitleStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_20_LARGE,
    rewardInfoSubTitleStyle: TextStyle = KaizenTheme.typography.REGULAR_14_SMALL,
    rewardIconWidth: Dp = 48.dp,
    rewardIconHeight: Dp = 48.dp,
    hasPrizePoolLabel: Boolean = false,
    shouldShowTooltip: Boolean = false,
    @DrawableRes differentIconRes: Int? = null
) {
    // Shared by the divider's top margin and the prize-pool label's top margin below.
    val padding2dp = KaizenTheme.spacing.padding_2dp

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
        color = KaizenTheme.colors.porcelain
    ) {
        // The icon box has no weight, so it is measured first at its own size, and the two
        // weighted children split the rest of the width evenly; in a 300dp row with a 48dp icon,
        // each side gets 126dp.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier
                    .padding(start = KaizenTheme.spacing.padding_8dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = rewardModel.rewardInfo.title,
                    color = KaizenTheme.colors.slate,
                    style = rewardInfoTitleStyle
                )
                Text(
                    text = rewardModel.rewardInfo.subtitle,
                    color = KaizenTheme.colors.slate,
                    style = rewardInfoSubTitleStyle
                )
            }
            Box(contentAlignment = Alignment.TopStart) {
                // A custom icon, when given, replaces the one for the reward type
                val painter = with(differentIconRes) {
                    if (this == null) painterResource(id = rewardsHelper.getPrizeImage(rewardModel.rewardType))
                    else painterResource(id = this)
                }
                // Size is applied before padding, so with the 48dp defaults the image is drawn in
                // the inner 40dp and cropped to fill that square.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(rewardIconWidth, rewardIconHeight)
                        .padding(KaizenTheme.spacing.padding_4dp),
                    contentScale = ContentScale.Crop
                )
            }
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        top = KaizenTheme.spacing.padding_8dp,
                        end = KaizenTheme.spacing.padding_8dp,
                        bottom = KaizenTheme.spacing.padding_8dp
                    )
                    .weight(1f)
            ) {
                // All five references are made on every pass, even when the divider, prize-pool
                // label or tooltip are not drawn.
                val (reward, rewardType, divider, prizePool, tooltip) = createRefs()

                ResponsiveText(
                    modifier = Modifier.constrainAs(reward) {
                        // Bias 0 pins the price to the start of the space between the parent's
                        // edges, and the end margin keeps room for the info icon when it is shown.
                        linkTo(
                            start = parent.start,
                            end = parent.end,
                            endMargin = getTopPrizeMargin(shouldShowTooltip),
                            bias = 0f
                        )
                        // The price wraps its content but is not allowed to grow past the start
                        // and end constraints set above.
                        width = Dimension.preferredWrapContent
                    },
                    text = rewardModel.price,
                    color = Color(H.getColor(rewardsHelper.getPrizeTextColor(rewardModel.rewardType))),
                    textAlign = TextAlign.Start,
                    textStyle = rewardPriceStyle,
                    maxLines = 1
                )

                Text(
                    text = rewardsHelper.getPrizeText(rewardModel.rewardType),
                    modifier = Modifier.constrainAs(rewardType) {
                        start.linkTo(parent.start)
                        // The type label sits directly under the price, aligned to the parent's
                        // start.
                        top.linkTo(reward.bottom)
                    },
                    color = KaizenTheme.colors.slate,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = rewardTypeStyle
                )

                // Both conditions must hold: the caller asks for the label, and the model reports
                // a prize-pool reward.
                if (hasPrizePoolLabel && rewardModel.isPrizePoolReward()) {
                    Divider(
                        modifier = Modifier
                            .constrainAs(divider) {
                                start.linkTo(reward.start)
                                end.linkTo(reward.end)
                                top.linkTo(rewardType.bottom, margin = padding2dp)
                                // The divider is stretched to the price text's width, because it
                                // is linked to the price's start and end.
                                width = Dimension.fillToConstraints
                            }
                            .background(KaizenTheme.colors.darkSnow)
                            .height(1.dp))

                    Text(
                        text = stringResource(id = R.string.rewards_classification_prize_pool),
                        modifier = Modifier.constrainAs(prizePool) {
                            start.linkTo(parent.start)
                            // The label goes under the divider with the same 2dp gap that the
                            // divider keeps from the type label.
                            top.linkTo(divider.bottom, margin = padding2dp)
                        },
                        color = KaizenTheme.colors.slate,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = rewardPrizePoolStyle
                    )
                }

                // The icon is pinned to the parent's end and linked to both its top and bottom, so
                // it is centred vertically in the price block.
                if (shouldShowTooltip) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_game_info),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(14.dp)
                            .constrainAs(tooltip) {
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                        tint = KaizenTheme.colors.smokey
                    )
                }
            }
        }
    }
}

/**
 * Returns 16dp when the info icon is shown and 0dp otherwise; this becomes the price's end margin
 * above.
 */
private fun getTopPrizeMargin(hasIconToolTip: Boolean) = if (hasIconToolTip) 16.dp else 0.dp
