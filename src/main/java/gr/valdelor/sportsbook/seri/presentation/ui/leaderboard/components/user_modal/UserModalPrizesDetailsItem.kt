/*
 * Renders one prize section of a user modal: a title row, a grid of rewards (or a placeholder when
 * there are none), and an optional round rules button beside the grid. All content comes from the
 * parameters, and taps are passed back through the two callbacks. The grid's column count and the
 * rules button both depend on the rewards list itself. Whether rewards or the placeholder are
 * drawn depends only on hasRewards.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.CommonUtils
import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.NoRewardsItem
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.SmallHorizontalRewardItem

/**
 * Holds no state of its own. bodyTitle, bodySubTitle and articleId are used only for the
 * placeholder and the rules button, so their defaults only matter in those branches.
 */
@Composable
fun UserModalPrizesDetailsItem(
    modifier: Modifier = Modifier,
    title: String,
    bodyTitle: String = "",
    bodySubTitle: String = "",
    articleId: Int = 0,
    rewards: List<RewardModel>,
    hasRewards: Boolean = true,
    hasInfoButton: Boolean,
    sectionType : PrizeSection.SectionType,
    campaignColor: String,
    rewardsHelper: RewardsAndCommsHelper,
    navigateToRules: (Int) -> Unit,
    tooltipClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            Text(
                text = title,
                color = KaizenTheme.colors.steel,
                textAlign = TextAlign.Center,
                style = KaizenTheme.typography.REGULAR_12_XS,
            )
            // The info icon is only 10dp and is tinted slate. Tapping it calls tooltipClick with
            // no argument, so the caller must know which section it belongs to.
            if (hasInfoButton) {
                Image(
                    painter = painterResource(id = R.drawable.ic_game_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = KaizenTheme.spacing.padding_4dp)
                        .size(10.dp)
                        .clickable { tooltipClick() },
                    colorFilter = ColorFilter.tint(KaizenTheme.colors.slate)
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // The column count comes from rewards.size, not hasRewards. For example, 3 rewards
            // give 2 columns with rows of 2 and 1, while 0 or 1 reward gives a single column.
            // weight(1f) lets the grid take the row width left over after the optional rules
            // button.
            LazyVerticalGrid(
                columns = if (rewards.size > 1)  GridCells.Fixed(2) else GridCells.Fixed(1),
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // An empty rewards list with hasRewards true draws nothing in the grid.
                if (hasRewards) {
                    items(rewards) { reward ->
                        if (sectionType == PrizeSection.SectionType.CURRENT_PRIZE) {
                            SmallHorizontalRewardItem(
                                modifier = Modifier.padding(
                                    bottom = KaizenTheme.spacing.padding_4dp
                                ),
                                rewardModel = reward,
                                rewardsHelper = rewardsHelper
                            )
                        } else {
                            SmallHorizontalRewardItem(
                                modifier = Modifier.padding(
                                    bottom = KaizenTheme.spacing.padding_4dp
                                ),
                                rewardModel = reward,
                                rewardsHelper = rewardsHelper,
                                rewardInfoTitleStyle = KaizenTheme.typography.BOLD_ITALIC_14_SMALL,
                                rewardInfoSubTitleStyle = KaizenTheme.typography.REGULAR_11_XXS
                            )
                        }
                    }
                } else {
                    // The placeholder is a single grid item, so in the 2-column case it fills only
                    // one cell.
                    item {
                        NoRewardsItem(
                            modifier = Modifier.padding(bottom = KaizenTheme.spacing.padding_4dp),
                            title = bodyTitle,
                            description = bodySubTitle
                        )
                    }

                }


            }
            // Only the first reward is checked for a prize-pool reward, and the isNotEmpty test
            // keeps rewards[0] from throwing on an empty list. This check ignores hasRewards, so
            // the button can appear next to the placeholder.
            if (rewards.isNotEmpty() && rewards[0].isPrizePoolReward()) {
                Spacer(Modifier.width(8.dp))
                // Modifier order matters here. clip comes before background so the campaign color
                // fills a 24dp circle. padding after background insets the white icon inside that
                // circle. Because clickable follows padding, it applies to the inset area.
                Image(
                    painter = painterResource(id = R.drawable.ic_question_white),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(24.dp)
                        .background(color = Color(CommonUtils.getColor(campaignColor)))
                        .padding(KaizenTheme.spacing.padding_4dp)
                        .clickable {
                            // Passes articleId as given, which is 0 when the caller leaves the
                            // default.
                            navigateToRules(articleId)
                        }
                )

            }
        }
    }
}
