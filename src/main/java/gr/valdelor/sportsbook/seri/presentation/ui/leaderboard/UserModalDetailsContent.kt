/*
 * Renders the expandable user details panel of the leaderboard modal: a stats row followed by one
 * prize section per entry. The class is a composable lambda over a LeaderboardFragment. It reads
 * expansion state, position info and prize sections as state from the fragment's parentViewModel,
 * and sends tooltip and rules navigation actions to the fragment's nullable viewModel. When any of
 * the three observed values changes, the content recomposes, and the panel animates open or closed
 * from expandedModal.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal.UserModalPrizesDetailsItem
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal.UserModalStatsItem

class UserModalDetailsContent(private val fragment: LeaderboardFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // collectAsState subscribes inside composition, so a change to any of these three values
        // triggers recomposition; each value is read through .value further down.
        val isExpanded = fragment.parentViewModel.expandedModal.collectAsState()
        val userPositionInfo = fragment.parentViewModel.userPositionInfo.collectAsState()
        val prizeSections = fragment.parentViewModel.userPrizesSections.collectAsState()

        // Remembered per view model instance
        val navigateToRulesOnClick: (arcId: Int) -> Unit = remember(fragment.viewModel) {
            { arcId ->
                fragment.viewModel?.checkNavigationForRules(arcId)
            }
        }

        // The Surface animates its own size over 400 ms, so the parent resizes smoothly while the
        // inner content appears or disappears.
        Surface(modifier = Modifier.animateContentSize(tween(400, easing = EaseInOut))) {
            // On exit, the content slides up by its full height (offset y = -height) while fading,
            // both over 100 ms; on entry, it expands in over the same 100 ms.
            AnimatedVisibility(
                visible = isExpanded.value,
                enter = expandIn(keyframes { durationMillis = 100 }),
                exit = slideOut(keyframes { durationMillis = 100 }) { fullSize ->
                    IntOffset(0, -fullSize.height)
                } + fadeOut(keyframes { durationMillis = 100 })
            ) {
                // The top padding is zero, so the bordered box sits flush under whatever is above
                // it, with 8dp margins on the other three sides and a 1dp rounded outline.
                Column(
                    modifier = Modifier
                        .padding(
                            start = KaizenTheme.spacing.padding_8dp,
                            top = 0.dp,
                            end = KaizenTheme.spacing.padding_8dp,
                            bottom = KaizenTheme.spacing.padding_8dp
                        )
                        .border(
                            width = 1.dp,
                            color = KaizenTheme.colors.smokey,
                            shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Wins and losses are shown as plain integer strings, so 12 wins becomes "12".
                    // The tooltip and rules callbacks use viewModel?., so a null viewModel turns
                    // taps into no-ops.
                    UserModalStatsItem(
                        totalWins = userPositionInfo.value.totalWins.toString(),
                        totalLoses = userPositionInfo.value.losses.toString(),
                        displayToolTip = {
                            fragment.viewModel?.displayToolTip(it)
                        })

                    Spacer(modifier = Modifier.height(10.dp))

                    // One prize item is drawn per section, in list order; an empty list leaves
                    // only the stats row and spacer. The tooltip handler reads toolTipInfo only
                    // when hasInfoButton() is true and dereferences it with !!, so any section
                    // reporting an info button must carry non-null toolTipInfo.
                    prizeSections.value.forEach { section ->
                        UserModalPrizesDetailsItem(
                            Modifier.padding(
                                start = KaizenTheme.spacing.padding_8dp,
                                top = 0.dp,
                                end = KaizenTheme.spacing.padding_8dp,
                                bottom = KaizenTheme.spacing.padding_8dp
                            ),
                            section.text,
                            section.bodyTitle,
                            section.bodySubtitle,
                            section.articleId,
                            section.rewards,
                            section.hasRewards(),
                            section.hasInfoButton(),
                            section.sectionType,
                            fragment.campaignColor,
                            fragment.rewardsHelper,
                            navigateToRulesOnClick,
                            tooltipClick = {
                                if (section.hasInfoButton())
                                    fragment.viewModel?.displayRewardsToolTipInfo(section.toolTipInfo!!)
                            }
                        )
                    }
                }
            }
        }
    }
}
