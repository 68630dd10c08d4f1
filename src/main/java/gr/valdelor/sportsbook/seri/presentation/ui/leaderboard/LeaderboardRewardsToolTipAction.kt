/*
 * Tooltip action that forwards the selected tab's first reward tooltip info to the view model.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.runtime.State
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab

class LeaderboardRewardsToolTipAction(
    private val viewModel: LeaderboardViewModel,
    private val leaderboardTab: State<LeaderboardTab>
) : () -> Unit {
    override fun invoke() {
        // Reads only rewards[0]; an empty rewards list throws IndexOutOfBoundsException when
        // invoked.
        viewModel.displayRewardsToolTipInfo(
            leaderboardTab.value.topPrizesSection.rewards[0].toolTipInfo
        )
    }
}
