/*
 * Draws the leaderboard screen in Compose for its fragment. It reads state from the fragment's
 * view model and parent view model, builds remembered click handlers that call back into the view
 * model, and hands all of it to LeaderboardFragmentContent inside a pull-to-refresh wrapper.
 * Several flows are collected as State holders and passed down unread, so their values are read
 * further down the tree. The fragment's view model must be set before composition, or nothing is
 * drawn.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import gr.valdelor.sportsbook.BuildConfig
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import kotlinx.coroutines.launch

internal class LeaderboardComposeContent(
    private val fragment: LeaderboardFragment
) {

    @Composable
    operator fun invoke() {
        // With no view model, the composable returns early and emits nothing for this composition.
        val currentViewModel = fragment.viewModel ?: return

        // These values are read through .value during composition, unlike the collectAsState
        // holders below, which are passed down as State objects.
        val users: List<DiffUtilModel> = currentViewModel.users.value
        val isExpanded: Boolean = currentViewModel.expanded.value


        val isSettled = fragment.parentViewModel.isSettled.collectAsState()
        val isRefreshing: Boolean = currentViewModel.isRefreshing.value
        val articleId = fragment.parentViewModel.leaderboardArticleId.collectAsState()
        val showHeroPrizesDialog: Boolean = currentViewModel.showHeroPrizesDialog.value
        val showTopPrizesDialog: Boolean = currentViewModel.showTopPrizesDialog.value
        val leaderboardTab = fragment.parentViewModel.leaderboardTab.collectAsState()

        val isVersionPopUp = currentViewModel.versionPopUp.collectAsState()
        val emptyScreen = currentViewModel.emptyScreen.collectAsState()
        val displayRetrySection = currentViewModel.displayRetrySection.collectAsState()

        val coroutineScope = rememberCoroutineScope()
        val lazyListState = rememberLazyListState()
        val density = LocalDensity.current
        // The scroll-to-top button appears once the list is scrolled past the first items
        val showScrollToTopButton = remember {
            // derivedStateOf makes readers update only when the result flips. For example,
            // scrolling from index 15 to 16 turns it true, and further scrolling past 16 changes
            // nothing.
            derivedStateOf { lazyListState.firstVisibleItemIndex > 15 }
        }

        // Keyed on the view model, so these handlers are rebuilt only for a new view model
        // instance. The action gets the articleId State holder, not its current value.
        val onReadMoreClick = remember(currentViewModel) { LeaderboardNavigateToRulesAction(currentViewModel, articleId) }
        val onSwitchExpandedState = remember(currentViewModel) { { currentViewModel.switchExpandState() } }
        val onRetryLastPage = remember(currentViewModel) { { currentViewModel.retryLastPage() } }
        // The tab is read at click time.
        val showRewardsTooltipInfo = remember(currentViewModel) {
            LeaderboardRewardsToolTipAction(currentViewModel, leaderboardTab)
        }
        val onSwitchLeaderboardRewardsDialog = remember(currentViewModel) { { currentViewModel.switchHeroPrizesDialogState() } }
        val onSwitchTopPrizesDialogState = remember(currentViewModel) { { currentViewModel.switchTopPrizesDialogState() } }

        // Not remembered, so it is rebuilt on each recomposition. The parent's user data is
        // requested before the list itself resets.
        val onRefresh = ResetLeaderboardAction(fragment, currentViewModel)

        // The swipe-refresh indicator follows the view model's isRefreshing flag that is passed in
        // on each recomposition.
        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing)

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRefresh
        ) {
            // The content object is constructed on every recomposition and invoked at once by the
            // trailing call.
            LeaderboardFragmentContent(
                fragment = fragment,
                expandedState = isExpanded,
                isSettledCampaign = isSettled,
                lazyListState = lazyListState,
                showHeroPrizesDialog = showHeroPrizesDialog,
                switchLeaderboardRewardsDialog = onSwitchLeaderboardRewardsDialog,
                showTopPrizesDialog = showTopPrizesDialog,
                switchTopPrizesDialogState = onSwitchTopPrizesDialogState,
                switchExpandedState = onSwitchExpandedState,
                navigateToRules = onReadMoreClick,
                users = users,
                viewModel = currentViewModel,
                leaderboardTab = leaderboardTab,
                displayEmptyScreen = emptyScreen,
                displayRewardsToolTipInfo = showRewardsTooltipInfo,
                retryLastPage = onRetryLastPage,
                displayRetrySection = displayRetrySection,
                showButton = showScrollToTopButton,
                versionChanged = isVersionPopUp,
                density = density,
                coroutineScope = coroutineScope
            )()
        }

    }
}
