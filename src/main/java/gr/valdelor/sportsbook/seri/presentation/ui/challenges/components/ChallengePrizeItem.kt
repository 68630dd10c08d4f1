/*
 * Renders a challenge's prize block as a caption line above a compact horizontal reward card. The
 * caller's modifier only wraps the outer column, which adds top spacing and stretches to full
 * width. The title and the reward item get fresh modifiers, each with a test tag so UI tests can
 * locate either part on its own.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import arch.compose_theme.KaizenTheme

import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.SmallHorizontalRewardItem

@Composable
fun ChallengePrizeItem(
    modifier: Modifier = Modifier,
    title: String,
    rewardModel: RewardModel,
    rewardsHelper: RewardsAndCommsHelper,
) {
    Column(
        modifier = modifier
            .padding(top = KaizenTheme.spacing.padding_8dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("prizeText"),
            style = KaizenTheme.typography.REGULAR_12_XS,
            color = KaizenTheme.colors.steel,
            textAlign = TextAlign.Start
        )

        // The reward is drawn by SmallHorizontalRewardItem, which receives the model and helper
        // unchanged; its own top padding separates it from the caption above.
        SmallHorizontalRewardItem(
            modifier = Modifier
                .padding(top = KaizenTheme.spacing.padding_8dp)
                .testTag("prizeItem"),
            rewardModel = rewardModel,
            rewardsHelper = rewardsHelper
        )
    }
}
