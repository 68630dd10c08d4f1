/*
 * Adapts the tournament eligible-game listener to the fragment's selection interface, handing each
 * selected game straight to onGameClick without posting.
 */
package common.fragments

import casino.fragments.TournamentFragment
import casino.viewModels.CasinoGameViewModel

internal class DisplayOffersShowAllGamesListener(private val openEligibleGameListener: TournamentFragment.OpenEligibleGameListener) : GenericGamesContainerFragment.OnGameSelectedListener {
    override fun onGameSelected(game: CasinoGameViewModel) {
        openEligibleGameListener.onGameClick(game)
    }
}
