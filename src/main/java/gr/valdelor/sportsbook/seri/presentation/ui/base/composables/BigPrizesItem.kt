/*
 * Draws one elevated prize card with an optional title at the top left, an optional "view all"
 * control at the top right, and a full-width winner row beneath them built from the prize's
 * settlement info. The caller supplies both click handlers: the "view all" control runs
 * switchTopPrizesDialogState and the winner row runs showToolTipInfo, so the card keeps no state
 * of its own. Layout uses ConstraintLayout references, and the winner column's top anchor depends
 * on which header elements are present.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.KaizenTheme
import common.helpers.RewardsAndCommsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.ui.composables.animations.bounceClick

/**
 * The defaults (6dp elevation, 16dp corner radius, steel title colour, tooltip shown) can be left
 * out, but title, prize, rewardsHelper, both flags and both callbacks must be passed.
 */
@Composable
fun BigPrizesItem(
    modifier: Modifier = Modifier,
    cardElevation: Dp = 6.dp,
    shape: RoundedCornerShape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
    title: String,
    titleColor : Color = KaizenTheme.colors.steel,
    prize: RewardModel,
    rewardsHelper: RewardsAndCommsHelper,
    hasMoreRewards: Boolean,
    isSettledCampaign: Boolean,
    shouldShowToolTip: Boolean = true,
    switchTopPrizesDialogState: () -> Unit,
    showToolTipInfo: () -> Unit
) {
    // This is the gap between the header and the winner column, used in the constraint block
    // below.
    val margin4dp = KaizenTheme.spacing.padding_4dp
    Surface(
        modifier = modifier,
        shape = shape,
        color = KaizenTheme.colors.whiteSnow,
        elevation = cardElevation,
    ) {
        // The 8dp padding comes before fillMaxSize, so all content is inset inside the surface.
        ConstraintLayout(
            modifier = Modifier
                .padding(KaizenTheme.spacing.padding_8dp)
                .fillMaxSize()
        ) {

            // These are references for the title, the "view all" control and the winner column.
            val (guaranteedPrizesRef, viewAllConstraintRef, winnerLayout) = createRefs()

            // An empty title composes nothing, and the winner column then anchors to the "view
            // all" control instead.
            if (title.isNotEmpty())
                Text(
                    modifier = Modifier.constrainAs(guaranteedPrizesRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    color = titleColor,
                    text = title,
                    style = KaizenTheme.typography.BOLD_14_SMALL
                )
            // This appears only when hasMoreRewards is true, and tapping it calls
            // switchTopPrizesDialogState through the bounce-click modifier.
            if (hasMoreRewards) {
                ViewAllItem(
                    modifier = Modifier
                        .constrainAs(viewAllConstraintRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .bounceClick(onClick = switchTopPrizesDialogState)
                )
            }
            Column(
                modifier = Modifier.constrainAs(winnerLayout) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Sits below the title when one is shown, otherwise below the "view all" item
                    top.linkTo(if (title.isNotEmpty()) guaranteedPrizesRef.bottom else viewAllConstraintRef.bottom, margin = margin4dp)
                    // fillToConstraints makes the column span exactly from the parent's start to
                    // its end.
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val settlementInfo = prize.settlementInfoData

                // run puts the settlement info's members in scope, so numOfWinners, winnerText,
                // prizeAmount, prizeText and separator below are read from it.
                settlementInfo.run {
                    // isLast is always true here because this card composes exactly one winner
                    // row. The row is at least 116dp tall, and tapping it calls showToolTipInfo.
                    BigPrizeWinnerItem(
                        modifier = Modifier.fillMaxWidth(),
                        rewardModifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 116.dp)
                            .bounceClick(onClick = showToolTipInfo),
                        winners = numOfWinners,
                        winnersText = winnerText,
                        prizeAmount = prizeAmount,
                        prizeAmountText = prizeText,
                        separator = separator,
                        isLast = true,
                        rewardModel = prize,
                        rewardsHelper = rewardsHelper,
                        isSettledCampaign = isSettledCampaign,
                        hasSettlementInfoData = prize.hasSettlementInfo(),
                        shouldShowTooltip = shouldShowToolTip
                    )
                }
            }
        }
    }
}
