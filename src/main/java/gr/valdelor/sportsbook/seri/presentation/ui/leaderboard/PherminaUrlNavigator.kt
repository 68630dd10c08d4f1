package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

/** Hands a Phermina URL to the deep link handler and closes the current activity. */
private class PherminaUrlNavigator(
    private val fragment: LeaderboardFragment,
) {
    suspend fun navigate(url: String) {
        // With no activity attached, the URL is dropped.
        fragment.activity?.apply {
            // Any exception is swallowed. If one occurs before finish, the activity stays open.
            runCatching {
                fragment.deepLinkJavascriptImpl.deepLinkUrl = url
                fragment.deepLinkJavascriptImpl.executeDeepLinkAction()
                finish()
            }
        }
    }
}

internal suspend fun handlePherminaUrlNavigation(fragment: LeaderboardFragment, url: String) =
    PherminaUrlNavigator(fragment).navigate(url)
