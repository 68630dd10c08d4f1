/*
 * Shows a list of rewards inside a pop-up with a title, one row per reward, in a column that
 * scrolls vertically.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.HorizontalRewardItem
import gr.valdelor.sportsbook.ui.composables.GenericPopUpItem

@Composable
fun HeroPrizesDialog(
    modifier: Modifier = Modifier,
    title: String,
    rewards: List<RewardModel>,
    rewardsHelper: RewardsAndCommsHelper,
    switchHeroPrizesDialogState: () -> Unit,
) {
    // The caller's modifier, title and state-switch callback go straight to the pop-up, and the
    // column below is its content.
    GenericPopUpItem(modifier, title, switchHeroPrizesDialogState) {
        // Padding comes after verticalScroll, so the horizontal inset sits inside the scrolling
        // area and scrolls with the rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = KaizenTheme.spacing.padding_18dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(16.dp))

            // Each row gets 4dp above and below, so neighbouring rows end up 8dp apart; an empty
            // list leaves only the two spacers, 64dp in total.
            rewards.forEach { reward ->
                HorizontalRewardItem(
                    Modifier.padding(
                        top = KaizenTheme.spacing.padding_4dp,
                        bottom = KaizenTheme.spacing.padding_4dp,
                    ),
                    reward,
                    rewardsHelper,
                )
            }

            // A 48dp gap follows the last reward, so the column always ends with blank space.
            Spacer(Modifier.height(48.dp))
        }
    }
}
