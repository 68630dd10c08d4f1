/*
 * Shows a popup that lists the given rewards top to bottom, one BigPrizeWinnerItem per
 * RewardModel, inside a scrollable padded column. Winner counts, amounts and their texts come from
 * each reward's settlementInfoData. All text styles, icon sizes and the minimum height are passed
 * unchanged to every item. Dismissing the popup calls switchTopPrizesDialogState, so the caller
 * owns the visible state and must flip it to close the dialog.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import common.helpers.RewardsAndCommsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.BigPrizeWinnerItem
import gr.valdelor.sportsbook.ui.composables.GenericPopUpItem

@Composable
fun TopPrizesDialog(
    modifier: Modifier = Modifier,
    title: String,
    prizes: List<RewardModel>,
    isSettledCampaign: Boolean,
    rewardPriceStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_20_LARGE,
    rewardTypeStyle: TextStyle = KaizenTheme.typography.REGULAR_14_SMALL,
    rewardPrizePoolStyle: TextStyle = KaizenTheme.typography.REGULAR_11_XXS,
    rewardInfoTitleStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_20_LARGE,
    rewardInfoSubTitleStyle: TextStyle = KaizenTheme.typography.REGULAR_14_SMALL,
    rewardIconHeight: Dp = 80.dp,
    rewardIconWidth: Dp = 68.dp,
    minHeight: Dp = 116.dp,
    rewardsHelper: RewardsAndCommsHelper,
    switchTopPrizesDialogState: () -> Unit
) {
    // The same toggle callback serves as the dismiss handler, so a back press or outside tap
    // closes the dialog only once the caller's state changes.
    GenericPopUpItem(
        modifier = modifier,
        title = title,
        onDismissRequest = switchTopPrizesDialogState){
        // verticalScroll comes before padding, so the 16dp horizontal inset scrolls along with the
        // content and a long prize list scrolls inside the popup.
        val dialogContentModifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = KaizenTheme.spacing.padding_16dp, vertical = 0.dp)

        Column(
            modifier = dialogContentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top gap above the first item, which still shows when the prize list is empty.
            Spacer(modifier = Modifier.height(16.dp))
            // The index only drives isLast. With three prizes, only index 2 equals size - 1 and
            // gets true, so the last row can be drawn differently.
            prizes.forEachIndexed { index, reward ->
                with(reward.settlementInfoData) {
                    // Inside with, names such as numOfWinners, winnerText, prizeAmount and
                    // separator resolve to settlementInfoData fields. hasSettlementInfo() is
                    // passed separately so the item can tell when that data applies.
                    BigPrizeWinnerItem(
                        modifier = Modifier.fillMaxWidth(),
                        rewardModifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(
                                minHeight = minHeight
                            ),
                        winners = numOfWinners,
                        winnersText = winnerText,
                        prizeAmount = prizeAmount,
                        prizeAmountText = prizeText,
                        separator = separator,
                        rewardModel = reward,
                        rewardsHelper = rewardsHelper,
                        rewardPriceStyle = rewardPriceStyle,
                        rewardTypeStyle = rewardTypeStyle,
                        rewardPrizePoolStyle = rewardPrizePoolStyle,
                        rewardInfoTitleStyle = rewardInfoTitleStyle,
                        rewardInfoSubTitleStyle = rewardInfoSubTitleStyle,
                        rewardIconHeight = rewardIconHeight,
                        rewardIconWidth = rewardIconWidth,
                        isSettledCampaign = isSettledCampaign,
                        isLast = index == (prizes.size - 1),
                        hasSettlementInfoData = reward.hasSettlementInfo()
                    )
                }
            }
            // The 56dp trailing space is scrolled content, so the last item can scroll clear of
            // the popup's bottom edge.
            Spacer(modifier = Modifier.height(56.dp))
        }
    }
}
