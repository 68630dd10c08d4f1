/*
 * Draws the leaderboard's user modal header from two flows on the fragment's parent view model.
 * One flow holds the expanded state and the other the user's position info. Each flow is collected
 * as Compose state, so the header recomposes whenever either one emits.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal.UserModalHeaderItem

class UserModalHeaderComposeContent(
    private val fragment: LeaderboardFragment
) {
    @Composable
    operator fun invoke() {
        // collectAsState needs a StateFlow-like source with a current value, so the first frame
        // has data before any emission. Both reads must stay inside this composable to keep
        // tracking changes.
        val expanded by fragment.parentViewModel.expandedModal.collectAsState()
        val userPositionInfo by fragment.parentViewModel.userPositionInfo.collectAsState()
        UserModalHeaderItem(
            expandedState = expanded,
            campaignColor = fragment.campaignColor,
            username = userPositionInfo.user,
            currentStreak = userPositionInfo.currentStreak.toString(),
            maxStreak = userPositionInfo.maxStreak.toString(),
            position = userPositionInfo.position,
            hasReward = userPositionInfo.hasRewards,
            rankBackground = userPositionInfo.getRankBackground()
        )
    }
}
