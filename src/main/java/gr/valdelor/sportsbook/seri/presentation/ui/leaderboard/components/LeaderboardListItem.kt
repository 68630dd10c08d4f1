/*
 * Builds the leaderboard screen as one lazily composed column. The column holds an optional
 * settled-campaign notice and extra banner, the top prize card, the hero prize row, the active
 * player count, a header, one row per user entry, and an optional retry row. Dialog visibility
 * belongs to the caller: the two show flags open the prize dialogs, and the same switch callbacks
 * are handed both to the dialogs and to the prize cards. Paging starts from item composition:
 * composing a LeaderboardData row near the end of users reports its index through
 * notifyScrollPosition.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.H
import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardData
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardPulsing
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.HeroPrizesSection
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.TopPrizesSection
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.ActivePlayersItem
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.BigPrizesItem
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.TopPrizesDialog
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.HeroPrizesItem

/**
 * Every flag and list is supplied by the caller; this function keeps no state of its own apart
 * from the remembered retry button color.
 */
@Composable
fun LeaderboardListItem(
    modifier: Modifier = Modifier,
    rewardsHelper: RewardsAndCommsHelper,
    expandedState: Boolean,
    isSettledCampaign: Boolean,
    state: LazyListState,
    notifyScrollPosition: (Int) -> Unit,
    showHeroPrizesDialog: Boolean,
    switchHeroPrizesDialogState: () -> Unit,
    showTopPrizesDialog: Boolean,
    switchTopPrizesDialogState: () -> Unit,
    switchOnClick: () -> Unit,
    navigateToRules: () -> Unit,
    users: List<DiffUtilModel>,
    itemsBeforeNextCall: Int,
    campaignColor: String,
    secondColor: String,
    leaderboardTab: LeaderboardTab,
    emptyScreen: Boolean,
    showToolTipInfo: () -> Unit,
    retryFetching: () -> Unit,
    displayRetrySection: Boolean,
    navigateToPherminaUrl: (String) -> Unit
) {

    // Both sections are read once per composition and shared by the dialogs and the list items
    // below.
    val topPrizes = leaderboardTab.topPrizesSection
    val heroPrizes = leaderboardTab.heroPrizesSection

    // The dialogs are composed outside the LazyColumn, so they show whenever their flag is true,
    // wherever the list is scrolled. The trailing lambda routes back to the same switch callback
    // that opens the dialog. ifEmpty falls back to the default string only for an empty title; a
    // title made of spaces is shown as it is.
    if (showHeroPrizesDialog) {
        HeroPrizesDialog(
            modifier = Modifier.padding(top = 40.dp, bottom = 40.dp),
            title = heroPrizes.title.ifEmpty { stringResource(R.string.seri_prize_list) },
            rewards = heroPrizes.rewards,
            rewardsHelper = rewardsHelper
        ) {
            switchHeroPrizesDialogState()
        }
    }
    if (showTopPrizesDialog) {
        // Unlike the hero dialog, this one also receives isSettledCampaign and wraps its content
        // height.
        TopPrizesDialog(
            modifier = Modifier
                .padding(top = 40.dp, bottom = 40.dp)
                .wrapContentHeight(),
            title = topPrizes.title.ifEmpty { stringResource(R.string.seri_prize_list) },
            prizes = topPrizes.rewards,
            isSettledCampaign = isSettledCampaign,
            rewardsHelper = rewardsHelper
        ) {
            switchTopPrizesDialogState()
        }
    }
    // The order of the item blocks below is the order on screen. The caller owns state, so it can
    // read or drive the scroll position.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(top = KaizenTheme.spacing.padding_8dp, bottom = 150.dp)
    ) {
        if (isSettledCampaign) {
            // The settled notice is shown only for settled campaigns, and it always comes first
            // when present.
            item(content = campaignEndedItem)
        }
        // topPlacement is a nullable Boolean. With true, the banner goes here, above the prizes.
        // With false, it goes after the active players row. With null, or with no extraBanner at
        // all, neither banner item is emitted.
        val topPlacementBanner = leaderboardTab.extraBanner?.topPlacement
        if (topPlacementBanner == true) {
            item {
                LeaderboardExtraBannerComponent(leaderboardTab.extraBanner, navigateToPherminaUrl)
            }
        }
        // This guard is what makes first() below non-throwing.
        if (topPrizes.rewards.isNotEmpty()) {
            item {
                // Only the first top reward is shown on the card; hasMoreTopPrizes decides whether
                // the card offers the rest through the top prizes dialog.
                BigPrizesItem(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 156.dp)
                        .padding(
                            start = KaizenTheme.spacing.padding_16dp,
                            top = KaizenTheme.spacing.padding_16dp,
                            end = KaizenTheme.spacing.padding_16dp
                        ),
                    title = topPrizes.title,
                    prize = topPrizes.rewards.first(),
                    rewardsHelper = rewardsHelper,
                    showToolTipInfo = showToolTipInfo,
                    hasMoreRewards = topPrizes.hasMoreTopPrizes(),
                    isSettledCampaign = isSettledCampaign,
                    switchTopPrizesDialogState = switchTopPrizesDialogState
                )

            }
        }
        // The hero row is always emitted. getOrNull passes null for each missing place, so fewer
        // than three rewards is allowed.
        item {
            // The hero dialog calls this same switchHeroPrizesDialogState on close, so both act on
            // one caller-held flag.
            HeroPrizesItem(
                modifier = Modifier
                    .defaultMinSize(minHeight = 156.dp)
                    .padding(
                        start = KaizenTheme.spacing.padding_16dp,
                        top = KaizenTheme.spacing.padding_16dp,
                        end = KaizenTheme.spacing.padding_16dp
                    ),
                title = heroPrizes.title,
                backgroundImage = heroPrizes.background,
                firstReward = heroPrizes.rewards.getOrNull(0),
                secondReward = heroPrizes.rewards.getOrNull(1),
                thirdReward = heroPrizes.rewards.getOrNull(2),
                rewardsHelper = rewardsHelper,
                hasMoreRewards = heroPrizes.hasMoreRewards(),
                switchLeaderboardPrizesDialogState = switchHeroPrizesDialogState
            )
        }
        // totalPlayers is a string, and the row is hidden only when it is empty.
        if (heroPrizes.totalPlayers.isNotEmpty()) {
            item {
                ActivePlayersItem(
                    modifier = Modifier
                        .padding(top = KaizenTheme.spacing.padding_12dp)
                        .fillMaxWidth(),
                    totalPlayersPrefix = heroPrizes.totalPlayersPrefix,
                    totalPlayers = heroPrizes.totalPlayers,
                    totalPlayersSuffix = heroPrizes.totalPlayersSuffix
                )
            }
        }
        // This is the lower banner position. It is reached only when topPlacement is explicitly
        // false.
        if (topPlacementBanner == false) {
            item {
                LeaderboardExtraBannerComponent(leaderboardTab.extraBanner, navigateToPherminaUrl)
            }
        }
        // The header is emitted even when emptyScreen is true, and it receives that flag along
        // with the expand and rules callbacks.
        item {
            HeaderItem(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(
                        start = KaizenTheme.spacing.padding_16dp,
                        end = KaizenTheme.spacing.padding_24dp,
                        bottom = KaizenTheme.spacing.padding_4dp
                    ),
                campaignColor = campaignColor,
                expandedState = expandedState,
                emptyScreen = emptyScreen,
                switchOnClick = switchOnClick,
                navigateToRules = navigateToRules
            )
        }
        // The empty placeholder does not stop the users loop below, so any entries still in users
        // render after it.
        if (emptyScreen) {
            item(content = noLeaderboardDataItem)
        }
        itemsIndexed(users) { index, item ->
            if (item is LeaderboardData) {
                // For example, with 50 entries and itemsBeforeNextCall = 5, the data rows at
                // indexes 45 to 49 call notifyScrollPosition. Indexes count every entry, pulsing
                // ones included. The call runs during composition, so the same index can be
                // reported again on recomposition. A value of 0 never triggers it, and a value of
                // at least users.size triggers it for every data row.
                if (index >= users.size - itemsBeforeNextCall) {
                    notifyScrollPosition(index)
                }
                // Numeric stats are turned into strings here. animateContentSize animates the
                // row's size change over 300 ms, as when expandedState toggles.
                LeaderboardItem(
                    modifier = Modifier
                        .animateContentSize(
                            animationSpec = tween(
                                durationMillis = 300,
                                easing = LinearOutSlowInEasing
                            )
                        ),
                    userName = item.user,
                    position = item.position,
                    hasRewards = item.hasRewards,
                    rankBackground = item.getRankBackground(),
                    currentStreak = item.currentStreak.toString(),
                    maxStreak = item.maxStreak.toString(),
                    losses = item.losses.toString(),
                    wins = item.totalWins.toString(),
                    expandedState = expandedState,
                    campaignColor = campaignColor,
                )
            } else if (item is LeaderboardPulsing) {
                // Pulsing entries render as placeholder rows. Entries that are neither
                // LeaderboardData nor LeaderboardPulsing render nothing.
                LeaderboardPulsingItem(isExpanded = expandedState)
            }
        }
        // The retry row is placed last, after all user rows.
        if (displayRetrySection) {
            item {
                PaginationErrorItem(
                    buttonColor = remember { Color(color = H.getColor(campaignColor)) },
                    retryFetching = retryFetching
                )
            }
        }
    }
}
