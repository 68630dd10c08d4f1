package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

/** Reports Compose list scroll positions back to the leaderboard view-model. */
internal class ScrollPositionListener(
    private val viewModel: LeaderboardViewModel,
) : (Int) -> Unit {
    /**
     * Every reported position is forwarded, repeats included, with no filtering.
     */
    override fun invoke(position: Int) {
        viewModel.notifyScrollPosition(position)
    }
}
