/*
 * Passes a game picked from the tournament's show-all list to the eligible-game listener. The
 * click is posted to the fragment's bottom sheet view, so it runs later.
 */
package common.fragments

import casino.fragments.TournamentFragment
import casino.viewModels.CasinoGameViewModel

internal class TournamentShowAllGamesListener(
    private val fragment: GenericGamesContainerFragment,
    private val openEligibleGameListener: TournamentFragment.OpenEligibleGameListener
) : GenericGamesContainerFragment.OnGameSelectedListener {

    override fun onGameSelected(game: CasinoGameViewModel) {
        fragment.bottomSheetView.post {
            openEligibleGameListener.onGameClick(game)
        }
    }
}
