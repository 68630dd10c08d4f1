/*
 * Draws a leaderboard prize card: a rounded, elevated Surface that optionally fills with a cropped
 * remote background image, then overlays a title, an optional view-all control and a centred row
 * of up to three reward tiles. Data flows one way from the parameters into the layout; nothing is
 * stored or remembered between recompositions. The only outward path is the view-all control,
 * which reports clicks back through the caller's callback.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.KaizenTheme
import common.helpers.RewardsAndCommsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.ViewAllItem
import gr.valdelor.sportsbook.ui.composables.RemoteLoadImage
import gr.valdelor.sportsbook.ui.composables.animations.bounceClick

/**
 * Each reward parameter is optional and decides whether its own tile appears, so a card with only
 * secondReward set shows one tile centred in the row. The caller decides hasMoreRewards and owns
 * the dialog state toggled by switchLeaderboardPrizesDialogState.
 */
@Composable
fun HeroPrizesItem(
    modifier: Modifier = Modifier,
    cardElevation: Dp = 6.dp,
    shape: RoundedCornerShape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
    firstReward: RewardModel?,
    secondReward: RewardModel?,
    thirdReward: RewardModel?,
    title: String,
    backgroundImage: String,
    rewardsHelper: RewardsAndCommsHelper,
    hasMoreRewards: Boolean,
    switchLeaderboardPrizesDialogState: () -> Unit,
) {

    val theme = KaizenTheme
    // Read once here so the constrainAs lambda for the reward row can use it as the gap below the
    // title.
    val margin4dp = theme.spacing.padding_4dp

    Surface(
        modifier = modifier,
        shape = shape,
        color = theme.colors.whiteSnow,
        elevation = cardElevation,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // An empty string skips the image entirely, leaving the whiteSnow Surface colour
            // visible behind the content.
            if (backgroundImage.isNotEmpty()) {
                RemoteLoadImage(
                    modifier = Modifier.fillMaxSize(),
                    url = backgroundImage,
                    contentScale = ContentScale.Crop
                )
            }

            // Declared after the image inside the Box, so it is drawn on top of the background
            // rather than beneath it.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(theme.spacing.padding_8dp)
            ) {
                // viewAllRef is always created, but it is only attached when hasMoreRewards is
                // true, so an unused reference has no effect on the layout.
                val (titleRef, rewardsRef, viewAllRef) = createRefs()

                Text(
                    modifier = Modifier.constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    text = title,
                    color = theme.colors.steel,
                    style = theme.typography.BOLD_14_SMALL
                )

                // Pinned to the top-end corner, so it shares the top edge with the title, which is
                // pinned to the top-start corner.
                if (hasMoreRewards) {
                    ViewAllItem(
                        modifier = Modifier
                            .constrainAs(viewAllRef) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            }
                            .bounceClick { switchLeaderboardPrizesDialogState.invoke() }
                    )
                }

                Row(
                    modifier = Modifier.constrainAs(rewardsRef) {
                        top.linkTo(titleRef.bottom, margin = margin4dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints stretches the Row across the full width between the
                        // parent's start and end, which lets Arrangement.Center centre the tiles
                        // across the card.
                        width = Dimension.fillToConstraints
                    },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (firstReward != null) {
                        // The padding is applied after the fixed size, so it shrinks the space the
                        // tile's content gets. For example, 98 dp minus 4 dp on each side leaves
                        // 90 dp of width, and 122 dp minus 2 dp and 8 dp leaves 112 dp of height.
                        // Three tiles take 294 dp of row width.
                        VerticalRewardItem(
                            Modifier
                                .width(98.dp)
                                .height(122.dp)
                                .padding(
                                    start = theme.spacing.padding_4dp,
                                    end = theme.spacing.padding_4dp,
                                    top = theme.spacing.padding_2dp,
                                    bottom = theme.spacing.padding_8dp,
                                ),
                            firstReward,
                            rewardsHelper,
                        )
                    }
                    // This uses the same tile size and padding as the first reward, so the tiles
                    // stay evenly spaced in any combination.
                    if (secondReward != null) {
                        VerticalRewardItem(
                            Modifier
                                .width(98.dp)
                                .height(122.dp)
                                .padding(
                                    start = theme.spacing.padding_4dp,
                                    end = theme.spacing.padding_4dp,
                                    top = theme.spacing.padding_2dp,
                                    bottom = theme.spacing.padding_8dp,
                                ),
                            secondReward,
                            rewardsHelper,
                        )
                    }
                    // The order of the checks fixes the display order, first to third, from left
                    // to right.
                    if (thirdReward != null) {
                        VerticalRewardItem(
                            Modifier
                                .width(98.dp)
                                .height(122.dp)
                                .padding(
                                    start = theme.spacing.padding_4dp,
                                    end = theme.spacing.padding_4dp,
                                    top = theme.spacing.padding_2dp,
                                    bottom = theme.spacing.padding_8dp,
                                ),
                            thirdReward,
                            rewardsHelper,
                        )
                    }
                }

            }
        }
    }
}
