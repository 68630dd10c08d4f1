/*
 * Builds the winners page of a campaign as one scrolling list: an optional top-prizes dialog, a
 * header section, a title row, one row per entry in users, and an optional retry row. The caller
 * owns all state and passes it in as flags, data and callbacks. Entries in users are untyped and
 * picked by runtime type: MasterUserWinner becomes a winner row, MasterWinnerPulsing a loading
 * placeholder, and anything else draws nothing. Paging is driven from inside the list: composing a
 * winner row near the end reports its index through notifyScrollPosition.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.GuaranteedPrizesData
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterUserWinner
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterWinnerPulsing
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.TopPrizesDialog
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.PaginationErrorItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.HeaderDetailsItem

/**
 * showPulsingItems swaps the whole header for placeholders, while users may hold placeholders of
 * its own, so the two loading states are set independently.
 */
@Composable
fun WinnersScreenItem(
    modifier: Modifier = Modifier,
    rewardsHelper: RewardsAndCommsHelper,
    state: LazyListState,
    users: List<Any>,
    campaignPageHeader: CampaignPageHeader,
    guaranteedPrizesData: GuaranteedPrizesData,
    showPrizesDialog: Boolean,
    showPulsingItems: Boolean,
    itemsBeforeNextCall: Int,
    displayRetrySection: Boolean,
    retryFetching: () -> Unit,
    navigatePrizes: () -> Unit,
    dismissDialog: () -> Unit,
    notifyScrollPosition: (Int) -> Unit,
    mainColor: Color,
) {
    // The dialog sits outside the LazyColumn and is shown only while showPrizesDialog is true.
    // Since visibility follows the flag alone, dismissDialog has to make the caller flip it to
    // false, or the dialog stays up.
    if (showPrizesDialog) {
        TopPrizesDialog(
            modifier = Modifier
                .padding(top = 40.dp, bottom = 40.dp)
                .wrapContentHeight(),
            title = stringResource(R.string.seri_prize_list),
            prizes = guaranteedPrizesData.prizes,
            isSettledCampaign = true,
            rewardPriceStyle = KaizenTheme.typography.BOLD_ITALIC_16_MEDIUM,
            rewardTypeStyle = KaizenTheme.typography.REGULAR_12_XS,
            rewardPrizePoolStyle = KaizenTheme.typography.REGULAR_11_XXS,
            rewardInfoTitleStyle = KaizenTheme.typography.BOLD_ITALIC_16_MEDIUM,
            rewardInfoSubTitleStyle = KaizenTheme.typography.REGULAR_12_XS,
            rewardIconHeight = 56.dp,
            rewardIconWidth = 48.dp,
            minHeight = 66.dp,
            rewardsHelper = rewardsHelper,
            switchTopPrizesDialogState = dismissDialog,
        )
    }

    // The bottom padding leaves 150dp of empty space after the last item.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            top = KaizenTheme.spacing.padding_8dp,
            bottom = 150.dp,
        ),
    ) {
        // This first item is always present, so the header scrolls with the list instead of
        // staying pinned above it.
        item {
            if (showPulsingItems) {
                HeaderPulsingItem(
                    Modifier.padding(
                        start = KaizenTheme.spacing.padding_16dp,
                        top = KaizenTheme.spacing.padding_16dp,
                        end = KaizenTheme.spacing.padding_16dp,
                    ),
                )
                GuaranteedPrizePulsingItem()
            } else {
                HeaderDetailsItem(
                    modifier = Modifier
                        .padding(
                            start = KaizenTheme.spacing.padding_16dp,
                            top = KaizenTheme.spacing.padding_16dp,
                            end = KaizenTheme.spacing.padding_16dp,
                        )
                        .fillMaxWidth(),
                    title = campaignPageHeader.title,
                    subTitle = campaignPageHeader.subTitle,
                )
                // The card shows at most three prizes. hasMoreRewards tells it whether more exist
                // behind navigatePrizes.
                PrizesCardItem(
                    modifier = Modifier
                        .padding(KaizenTheme.spacing.padding_16dp)
                        .fillMaxWidth(),
                    rewardsHelper = rewardsHelper,
                    rewards = getThreeItemsFromList(guaranteedPrizesData.prizes),
                    hasMoreRewards = guaranteedPrizesData.hasMoreThanThreeRewards(),
                    activePlayers = guaranteedPrizesData.totalPlayers,
                    totalPlayersPrefix = guaranteedPrizesData.totalPlayersPrefix,
                    totalPlayersSuffix = guaranteedPrizesData.totalPlayersSuffix,
                    leftTitle = stringResource(R.string.master_guaranteed_prizes),
                    mainColor = mainColor,
                    navigatePrizes = navigatePrizes,
                )
            }
        }

        // Placeholder entries also make the list non-empty, so the title row shows while winners
        // are still loading.
        if (users.isNotEmpty()) {
            item {
                ComposableSingletonsWinnersScreenItem.winnersTitleRow(this)
            }
        }

        // With a null key, items are keyed by position.
        itemsIndexed(
            items = users,
            key = null,
        ) { index, item ->
            when (item) {
                is MasterUserWinner -> {
                    // Request the next page once the user scrolls close to the end of the list
                    if (index >= (users.size - itemsBeforeNextCall)) {
                        // For example, with 20 users and itemsBeforeNextCall of 5, rows at index
                        // 15 to 19 report their index. A value of 0 never triggers, because index
                        // stays below size. The call runs during composition, so the same index
                        // can be reported again on recomposition.
                        notifyScrollPosition(index)
                    }
                    UserWinnerItem(
                        modifier = Modifier.padding(
                            start = KaizenTheme.spacing.padding_16dp,
                            top = KaizenTheme.spacing.padding_2dp,
                            end = KaizenTheme.spacing.padding_16dp,
                            bottom = KaizenTheme.spacing.padding_2dp,
                        ),
                        username = item.username,
                        userScore = item.correctAnswers,
                        mainColor = mainColor,
                    )
                }
                is MasterWinnerPulsing -> {
                    // Placeholder rows never call notifyScrollPosition, so a list holding only
                    // placeholders does not request another page.
                    WinnerPulsingItem()
                }
                else -> {}
            }
        }
        // The retry row is added after every user entry, so it appears at the end of whatever has
        // loaded so far.
        if (displayRetrySection) {
            item {
                PaginationErrorItem(
                    buttonColor = mainColor,
                    retryFetching = retryFetching,
                )
            }
        }
    }
}

/**
 * Five prizes give the first three, while two prizes or an empty list are returned unchanged.
 */
private fun getThreeItemsFromList(prizes: List<RewardModel>): List<RewardModel> {
    return if (prizes.size >= 3) prizes.take(3) else prizes
}
