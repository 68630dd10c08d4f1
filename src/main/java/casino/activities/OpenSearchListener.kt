/*
 * Handles events from the casino search screen by navigating back out of search, then passing the
 * event on to the matching container listener.
 */
package casino.activities

import casino.fragments.CasinoSearchFragment
import casino.viewModels.CasinoGameViewModel

import common.fragments.GenericGamesContainerFragment

class OpenSearchListener(
    private val activity: CasinoActivity,
    private val onGameSelectedListener: GenericGamesContainerFragment.OnGameSelectedListener,
    private val onPlaySomethingSelectedListener: GenericGamesContainerFragment.PlaySomethingListener,
) : CasinoSearchFragment.CasinoSearchListener {

    override fun onGameClicked(game: CasinoGameViewModel) {
        // Search is closed first, so the selected game reaches onGameSelectedListener only after
        // the flow has navigated back.
        activity.casinoFlow.navigateBack()
        onGameSelectedListener.onGameSelected(game)
    }

    override fun navigateToPlaySomething() {
        activity.casinoFlow.navigateBack()
        onPlaySomethingSelectedListener.onPlaySomethingSelected()
    }
}
