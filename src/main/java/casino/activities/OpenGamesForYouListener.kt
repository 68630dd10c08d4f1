/*
 * Forwards events from the games-for-you screen to the container's listeners: a chosen game goes
 * to onGameSelectedListener and a favourites request to onDisplayFavouritesListener, with no
 * navigation of its own.
 */
package casino.activities

import casino.fragments.CasinoGamesForYouFragment
import casino.viewModels.CasinoGameViewModel

import common.fragments.GenericGamesContainerFragment

class OpenGamesForYouListener(
    private val onGameSelectedListener: GenericGamesContainerFragment.OnGameSelectedListener,
    private val onDisplayFavouritesListener: GenericGamesContainerFragment.DisplayFavouritesListener,
) : CasinoGamesForYouFragment.CasinoGamesForYouFragmentListener {

    override fun onCasinoGameSelected(game: CasinoGameViewModel) {
        onGameSelectedListener.onGameSelected(game)
    }

    override fun showFavourites() {
        onDisplayFavouritesListener.onDisplayFavouritesSelected()
    }
}
