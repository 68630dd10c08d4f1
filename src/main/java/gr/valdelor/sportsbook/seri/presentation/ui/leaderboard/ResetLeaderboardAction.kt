package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

/** Refreshes the parent's user data and resets the leaderboard. */
internal class ResetLeaderboardAction(
    private val fragment: LeaderboardFragment,
    private val viewModel: LeaderboardViewModel,
) : () -> Unit {
    /**
     * The parent's user data refresh is requested before the leaderboard reset.
     */
    override fun invoke() {
        fragment.parentViewModel.updateUsersData(true)
        viewModel.resetTheLeaderboard()
    }
}
