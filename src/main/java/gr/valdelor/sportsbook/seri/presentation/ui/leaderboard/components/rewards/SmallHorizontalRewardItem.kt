/*
 * Draws one reward as a rounded porcelain card. The card holds an optional title and subtitle
 * block, then a centred group made of a circular prize image and a column of price and reward-type
 * label. Prize-pool rewards add a divider and a caption to that column. The prize image, price
 * colour and type label are each looked up through rewardsHelper from rewardModel.rewardType, so
 * the helper and the model must agree on that type. Text styles and image size are parameters with
 * theme defaults, so callers can resize the card without touching its layout.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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

@Composable
fun SmallHorizontalRewardItem(
    modifier: Modifier = Modifier,
    rewardModel: RewardModel,
    rewardsHelper: RewardsAndCommsHelper,
    rewardSize: Dp = 36.dp,
    rewardPriceStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_16_MEDIUM,
    rewardTypeStyle: TextStyle = KaizenTheme.typography.REGULAR_12_XS,
    rewardPrizePoolStyle: TextStyle = KaizenTheme.typography.REGULAR_11_XXS,
    rewardInfoTitleStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_14_SMALL,
    rewardInfoSubTitleStyle: TextStyle = KaizenTheme.typography.REGULAR_11_XXS,
) {

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
        color = KaizenTheme.colors.porcelain
    ) {

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

            // The title block is composed only when the title is non-empty, and the subtitle
            // appears only together with it, even when the subtitle itself is empty.
            if (rewardModel.rewardInfo.title.isNotEmpty()) {
                Column(modifier = Modifier.padding(KaizenTheme.spacing.padding_8dp)) {
                    Text(
                        text = rewardModel.rewardInfo.title,
                        color = KaizenTheme.colors.slate,
                        textAlign = TextAlign.Center,
                        style = rewardInfoTitleStyle
                    )
                    Text(
                        text = rewardModel.rewardInfo.subtitle,
                        color = KaizenTheme.colors.slate,
                        textAlign = TextAlign.Center,
                        style = rewardInfoSubTitleStyle
                    )
                }
            }

            // weight(1f) gives this row all the width left after the optional info column, and
            // Arrangement.Center centres the image and texts inside that space, so the group
            // shifts right when a title is shown.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding comes before clip and size, so it lies outside the circle: at the
                // default 36dp the box takes 52dp across (16 + 36) and 52dp down (8 + 36 + 8).
                Box(
                    modifier = Modifier
                        .padding(
                            start = KaizenTheme.spacing.padding_16dp,
                            top = KaizenTheme.spacing.padding_8dp,
                            bottom = KaizenTheme.spacing.padding_8dp
                        )
                        .clip(CircleShape)
                        .size(rewardSize),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null contentDescription keeps the image out of accessibility services. The
                    // inner padding leaves the painter a 28 x 32dp area inside the default 36dp
                    // circle, and align(Center) overrides the box's TopStart alignment.
                    Image(
                        painter = painterResource(rewardsHelper.getPrizeImage(rewardModel.rewardType)),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = KaizenTheme.spacing.padding_4dp,
                                end = KaizenTheme.spacing.padding_4dp,
                                top = KaizenTheme.spacing.padding_2dp,
                                bottom = KaizenTheme.spacing.padding_2dp
                            )
                            .align(Alignment.Center)
                    )
                }

                ConstraintLayout(modifier = Modifier.padding(
                    start = KaizenTheme.spacing.padding_4dp,
                    top = KaizenTheme.spacing.padding_8dp,
                    bottom = KaizenTheme.spacing.padding_8dp,
                    end = KaizenTheme.spacing.padding_8dp,
                )) {
                    // All four references are created on every pass, but dividerRef and
                    // prizePoolRef are only constrained when the prize-pool branch below runs.
                    val (priceRef, typeRef, dividerRef, prizePoolRef) = createRefs()

                    ResponsiveText(
                        modifier = Modifier.constrainAs(priceRef) {
                            // Only vertical links are set, so with no start or end link
                            // ConstraintLayout places each text at the parent's start edge.
                            top.linkTo(parent.top)
                        },
                        text = rewardModel.price,
                        color = Color(H.getColor(rewardsHelper.getPrizeTextColor(rewardModel.rewardType))),
                        textAlign = TextAlign.Center,
                        textStyle = rewardPriceStyle
                    )

                    // The type label is capped at one line so that a long helper string cannot
                    // push the column taller.
                    ResponsiveText(
                        modifier = Modifier.constrainAs(typeRef) {
                            top.linkTo(priceRef.bottom)
                        },
                        text = rewardsHelper.getPrizeText(rewardModel.rewardType),
                        color = KaizenTheme.colors.slate,
                        textAlign = TextAlign.Center,
                        textStyle = rewardTypeStyle,
                        maxLines = 1
                    )

                    // When isPrizePoolReward() is false, the column ends at the type label and
                    // nothing is linked below it.
                    if (rewardModel.isPrizePoolReward()) {
                        // The padding comes before background and height, so the 2dp gaps above
                        // and below stay outside the 1dp darkSnow band.
                        Divider(
                            modifier = Modifier
                                .padding(
                                    top = KaizenTheme.spacing.padding_2dp,
                                    bottom = KaizenTheme.spacing.padding_2dp
                                )
                                .background(KaizenTheme.colors.darkSnow)
                                .height(1.dp)
                                .constrainAs(dividerRef) {
                                    top.linkTo(typeRef.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    // Linking both sides to the parent and using fillToConstraints
                                    // stretches the divider to the layout's full width, which is
                                    // set by the widest of the texts.
                                    width = Dimension.fillToConstraints
                                })

                        ResponsiveText(
                            modifier = Modifier.constrainAs(prizePoolRef) {
                                // The prize-pool caption hangs from the divider's bottom, so the
                                // divider's 2dp bottom padding sets the space between them.
                                top.linkTo(dividerRef.bottom)
                            },
                            text = stringResource(R.string.rewards_classification_prize_pool),
                            color = KaizenTheme.colors.slate,
                            textAlign = TextAlign.Center,
                            textStyle = rewardPrizePoolStyle,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
