/*
 * Builds the leaderboard screen as three layers stacked in one full-size Box: the user list, a
 * fading scroll-to-top button, and a sliding refresh pop-up. The constructor takes every input, so
 * the fragment must build a new instance before each call of invoke(). The overlays are drawn
 * later than the list, so they paint over it. The State values decide what is visible, and they
 * are read during composition. The pop-up's click runs a reload-scroll-reset sequence in the given
 * coroutine scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardListItem
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.RefreshPopUpItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Plain holder class; state that changes is passed in as State objects or as flags already
 * resolved by the caller.
 */
class LeaderboardFragmentContent(
    private val fragment: LeaderboardFragment,
    private val expandedState: Boolean,
    private val isSettledCampaign: State<Boolean>,
    private val lazyListState: LazyListState,
    private val showHeroPrizesDialog: Boolean,
    private val switchLeaderboardRewardsDialog: () -> Unit,
    private val showTopPrizesDialog: Boolean,
    private val switchTopPrizesDialogState: () -> Unit,
    private val switchExpandedState: () -> Unit,
    private val navigateToRules: () -> Unit,
    private val users: List<DiffUtilModel>,
    private val viewModel: LeaderboardViewModel,
    private val leaderboardTab: State<LeaderboardTab>,
    private val displayEmptyScreen: State<Boolean>,
    private val displayRewardsToolTipInfo: () -> Unit,
    private val retryLastPage: () -> Unit,
    private val displayRetrySection: State<Boolean>,
    private val showButton: State<Boolean>,
    private val versionChanged: State<Boolean>,
    private val density: Density,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Call it as content() from a composable context. It reads each State's value here, so a
     * change to any of them recomposes this content.
     */
    @Composable
    operator fun invoke() {
        // TopStart alignment only places the list; both overlays override it with their own
        // TopCenter alignment.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val rewardsAndCommsHelper = fragment.rewardsHelper
            // Shadows the property with its current Boolean so the list receives a plain value
            // read once per composition.
            val isSettledCampaign = isSettledCampaign.value
            // Two listener objects are built here from the view model on every recomposition. They
            // are handed to the list for scroll position reports and url navigation.
            LeaderboardListItem(
                modifier = Modifier.fillMaxSize(),
                rewardsHelper = rewardsAndCommsHelper,
                expandedState = expandedState,
                isSettledCampaign = isSettledCampaign,
                state = lazyListState,
                notifyScrollPosition = ScrollPositionListener(viewModel),
                showHeroPrizesDialog = showHeroPrizesDialog,
                switchHeroPrizesDialogState = switchLeaderboardRewardsDialog,
                showTopPrizesDialog = showTopPrizesDialog,
                switchTopPrizesDialogState = switchTopPrizesDialogState,
                switchOnClick = switchExpandedState,
                navigateToRules = navigateToRules,
                users = users,
                itemsBeforeNextCall = viewModel.itemToPrepareForCall,
                campaignColor = fragment.campaignColor,
                secondColor = fragment.secondColor,
                leaderboardTab = leaderboardTab.value,
                emptyScreen = displayEmptyScreen.value,
                showToolTipInfo = displayRewardsToolTipInfo,
                retryFetching = retryLastPage,
                displayRetrySection = displayRetrySection.value,
                navigateToPherminaUrl = PherminaUrlListener(viewModel)
            )

            // Shown only while showButton is true; the fade animation plays on each change of that
            // flag.
            AnimatedVisibility(
                visible = showButton.value,
                modifier = Modifier.align(Alignment.TopCenter),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The scroll-to-top content gets the same scope and list state as the pop-up, so
                // both act on the same list.
                with(ScrollToTopSlot(coroutineScope, lazyListState)) { Content() }
            }

            // The slide starts 40dp above its final spot: density turns that into pixels, and the
            // minus sign places it upward. The fade begins at 30% opacity, so the pop-up is partly
            // visible from the first frame.
            AnimatedVisibility(
                visible = versionChanged.value,
                modifier = Modifier.align(Alignment.TopCenter),
                enter = slideInVertically(initialOffsetY = { with(density) { -40.dp.roundToPx() } }) +
                        expandVertically(expandFrom = Alignment.Top) +
                        fadeIn(initialAlpha = 0.3f),
                exit = slideOutVertically() +
                        shrinkVertically() +
                        fadeOut()
            ) {
                // zIndex and shadow sit inside the animated slot, so they raise the pop-up only
                // within that slot. Its paint order over the list comes from the Box child order.
                RefreshPopUpItem(
                    modifier = Modifier
                        .padding(
                            top = KaizenTheme.spacing.padding_8dp,
                            start = KaizenTheme.spacing.padding_32dp,
                            end = KaizenTheme.spacing.padding_32dp
                        )
                        .zIndex(7f)
                        .fillMaxWidth()
                        .shadow(
                            elevation = 4.dp,
                            shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp)
                        )
                ) {
                    // Reload the users, jump back to the top of the list and reset the leaderboard
                    coroutineScope.launch {
                        fragment.parentViewModel.updateUsersData(true)
                        // scrollToItem suspends until the jump is done, so the reset on the next
                        // line runs only after the list is back at item 0. Cancelling the scope
                        // before then skips the reset.
                        lazyListState.scrollToItem(0)
                        viewModel.resetTheLeaderboard()
                    }
                }
            }
        }
    }

}
