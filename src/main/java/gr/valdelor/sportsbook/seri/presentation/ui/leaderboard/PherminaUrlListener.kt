package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

/** Forwards Phermina URLs to the leaderboard view-model for navigation. */
internal class PherminaUrlListener(
    private val viewModel: LeaderboardViewModel,
) : (String) -> Unit {
    /**
     * The URL is passed on unchanged; nothing is checked here.
     */
    override fun invoke(url: String) {
        viewModel.navigateToPherminaUrl(url)
    }
}
