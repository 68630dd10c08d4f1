/*
 * Renders one entry of a big-prize winners list as a vertical column. It shows a horizontal reward
 * card, then an optional row with the winner count and prize amount, then a divider when the entry
 * is not the last. The text styles and icon size are passed straight through to
 * HorizontalRewardItem. The card's icon override comes from getImageOrNull, which keys on the
 * reward's type code.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.HorizontalRewardItem

import stories.utils.MissionRewardsType

/**
 * Every style and size parameter has a theme or fixed default, so callers only need to supply the
 * winner data, the reward and the helper; rewardModifier applies to the reward card alone, while
 * modifier applies to the whole column.
 */
@Composable
internal fun BigPrizeWinnerItem(
    modifier: Modifier = Modifier,
    rewardModifier: Modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    winners: Int,
    winnersText: String,
    prizeAmount: String,
    prizeAmountText: String,
    separator: String,
    isLast: Boolean,
    rewardModel: RewardModel,
    rewardsHelper: RewardsAndCommsHelper,
    rewardPriceStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_20_LARGE,
    rewardTypeStyle: TextStyle = KaizenTheme.typography.REGULAR_14_SMALL,
    rewardPrizePoolStyle: TextStyle = KaizenTheme.typography.REGULAR_11_XXS,
    rewardInfoTitleStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_20_LARGE,
    rewardInfoSubTitleStyle: TextStyle = KaizenTheme.typography.REGULAR_14_SMALL,
    rewardIconHeight: Dp = 80.dp,
    rewardIconWidth: Dp = 68.dp,
    isSettledCampaign: Boolean = false,
    shouldShowTooltip: Boolean = false,
    hasSettlementInfoData:Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The prize pool label is turned on by the model itself through isPrizePoolReward(), not
        // by a caller flag.
        HorizontalRewardItem(
            modifier = rewardModifier,
            rewardModel = rewardModel,
            rewardsHelper = rewardsHelper,
            rewardPriceStyle = rewardPriceStyle,
            rewardTypeStyle = rewardTypeStyle,
            rewardPrizePoolStyle = rewardPrizePoolStyle,
            rewardInfoTitleStyle = rewardInfoTitleStyle,
            rewardInfoSubTitleStyle = rewardInfoSubTitleStyle,
            rewardIconWidth = rewardIconWidth,
            rewardIconHeight = rewardIconHeight,
            hasPrizePoolLabel = rewardModel.isPrizePoolReward(),
            shouldShowTooltip = shouldShowTooltip,
            differentIconRes = getImageOrNull(rewardModel.rewardType)
        )

        // With hasSettlementInfoData false, the winners, winnersText, prizeAmount, prizeAmountText
        // and separator values are not drawn at all.
        if (hasSettlementInfoData) {
            BigPrizeDetailsItem(
                modifier = Modifier.fillMaxWidth(),
                winners = winners,
                winnersText = winnersText,
                prizeAmount = prizeAmount,
                prizeAmountText = prizeAmountText,
                separator = separator
            )
        }
        // Callers pass isLast true only for the final entry, so dividers sit between entries and
        // none trails after the list.
        if (!isLast) {
            Divider(
                modifier = Modifier
                    .padding(
                        horizontal = KaizenTheme.spacing.padding_24dp,
                        vertical = KaizenTheme.spacing.padding_8dp
                    )
                    .fillMaxWidth(),
                color = KaizenTheme.colors.darkSnow,
            )
        }
    }
}

/**
 * Only the CASH type code maps to seri_big_prize; any other code, for example a non-cash reward,
 * returns null, and that null is what HorizontalRewardItem receives as differentIconRes.
 */
@DrawableRes
private fun getImageOrNull(rewardType: Int): Int? {
    return when (rewardType) {
        MissionRewardsType.CASH.type -> R.drawable.seri_big_prize
        else -> null
    }
}
