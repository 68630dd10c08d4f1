package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import common.activities.CommonActivity

/** Opens the rules page in a web view when the host is a [CommonActivity]. */
private class RulesNavigator(
    private val fragment: LeaderboardFragment,
) {
    /**
     * Does nothing when the host is not a CommonActivity or the fragment is detached.
     */
    suspend fun navigate(url: String) {
        (fragment.activity as? CommonActivity)?.navigateToWebview("", url, true)
    }
}

internal suspend fun handleRulesNavigation(fragment: LeaderboardFragment, url: String) =
    RulesNavigator(fragment).navigate(url)
