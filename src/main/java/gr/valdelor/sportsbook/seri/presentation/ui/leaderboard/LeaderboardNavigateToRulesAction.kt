/*
 * Rules action; each invocation passes the article id current at that moment to the view model.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.runtime.State

class LeaderboardNavigateToRulesAction(
    private val viewModel: LeaderboardViewModel,
    private val articleId: State<Int>
) : () -> Unit {
    override fun invoke() {
        viewModel.checkNavigationForRules(articleId.value)
    }
}
