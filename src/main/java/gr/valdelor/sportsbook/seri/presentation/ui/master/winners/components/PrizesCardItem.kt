/*
 * Draws a raised card that lists campaign rewards as winner rows under a header, with an optional
 * active-players line at the bottom. The caller passes the rewards, text and colors, and this
 * function only lays them out. The header gets the title, the more-rewards flag, the accent color
 * and the navigation callback. Each reward is shown by BigPrizeWinnerItem with fixed text styles
 * and icon sizes. The function keeps no state, so the card changes only when the caller recomposes
 * it with new arguments.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import common.helpers.RewardsAndCommsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.ActivePlayersItem
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.BigPrizeWinnerItem

/**
 * The caller's modifier applies only to the outer Surface. The inner column and each row build
 * their own modifiers, so size or padding passed in never reaches the rows.
 */
@Composable
fun PrizesCardItem(
    modifier: Modifier = Modifier,
    cardElevation: Dp = 6.dp,
    shape: RoundedCornerShape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
    rewardsHelper: RewardsAndCommsHelper,
    rewards: List<RewardModel>,
    hasMoreRewards: Boolean,
    activePlayers: String,
    totalPlayersPrefix: String,
    totalPlayersSuffix: String,
    leftTitle: String,
    mainColor: Color,
    navigatePrizes: () -> Unit,
) {
    // The elevation defaults to 6.dp, and the background is always the theme's whiteSnow whatever
    // mainColor is.
    Surface(
        modifier = modifier,
        shape = shape,
        color = KaizenTheme.colors.whiteSnow,
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier
                .padding(
                    KaizenTheme.spacing.padding_16dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is drawn even when rewards is empty, so the card still shows its title
            // with no rows under it.
            PrizesHeaderItem(
                modifier = Modifier.fillMaxWidth(),
                leftTitle = leftTitle,
                hasMoreRewards = hasMoreRewards,
                mainColor = mainColor,
                navigatePrizes = navigatePrizes
            )

            Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_8dp))

            // isLast is true only for the final index. With three rewards, indices 0 to 2, only
            // index 2 passes isLast = true. With an empty list, lastIndex is -1 and no row is
            // drawn.
            rewards.forEachIndexed { index, reward ->
                with(reward.settlementInfoData) {
                    // The names numOfWinners, winnerText, prizeAmount, prizeText and separator are
                    // read through the with receiver reward.settlementInfoData.
                    // hasSettlementInfoData is taken from the reward itself. Every row is marked
                    // as a settled campaign with the tooltip off.
                    BigPrizeWinnerItem(
                        modifier = Modifier.fillMaxWidth(),
                        rewardModifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(
                                minHeight = 66.dp
                            ),
                        winners = numOfWinners,
                        winnersText = winnerText,
                        prizeAmount = prizeAmount,
                        prizeAmountText = prizeText,
                        separator = separator,
                        isLast = index == rewards.lastIndex,
                        rewardModel = reward,
                        rewardsHelper = rewardsHelper,
                        rewardPriceStyle = KaizenTheme.typography.BOLD_ITALIC_16_MEDIUM,
                        rewardTypeStyle = KaizenTheme.typography.REGULAR_12_XS,
                        rewardPrizePoolStyle = KaizenTheme.typography.REGULAR_11_XXS,
                        rewardInfoTitleStyle = KaizenTheme.typography.BOLD_ITALIC_16_MEDIUM,
                        rewardInfoSubTitleStyle = KaizenTheme.typography.REGULAR_12_XS,
                        rewardIconHeight = 56.dp,
                        rewardIconWidth = 48.dp,
                        isSettledCampaign = true,
                        shouldShowTooltip = false,
                        hasSettlementInfoData = reward.hasSettlementInfo()
                    )
                }
            }
            // Only an empty string hides the player line. A string of spaces still shows it, and
            // the top padding of 16dp is added only when the line is shown.
            if (activePlayers.isNotEmpty()) {
                ActivePlayersItem(
                    modifier = Modifier
                        .padding(top = KaizenTheme.spacing.padding_16dp)
                        .fillMaxWidth(),
                    totalPlayersPrefix = totalPlayersPrefix,
                    totalPlayers = activePlayers,
                    totalPlayersSuffix = totalPlayersSuffix
                )
            }
        }
    }
}
