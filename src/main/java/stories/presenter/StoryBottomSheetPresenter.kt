/*
 * Holds a story bottom sheet's casino mini games and drawer title, and forwards creation, clicks,
 * stop and destroy to its view.
 */
package stories.presenter

import casino.models.GameDto
import stories.contract.StoryBottomSheetContract

class StoryBottomSheetPresenter(
        private val view: StoryBottomSheetContract.View,
        private val casinoMiniGames: List<GameDto> = emptyList(),
        private val drawerTitle: String = ""
) : StoryBottomSheetContract.Presenter {

    override fun onViewCreated() {
        // With no games, the view is neither initialized nor told to show or hide the title.
        if (casinoMiniGames.isEmpty()) return
        view.initCasinoMiniGames(casinoMiniGames)
        // An empty title, the default, hides it.
        if (drawerTitle.isEmpty()) {
            view.hideDrawerTitle()
        } else {
            view.showDrawerTitle(drawerTitle)
        }
    }

    override fun onGameClick(game: GameDto, position: Int) {
        view.launchCasinoMiniGame(game, position)
    }

    override fun onStop() {
        view.dismissDrawer()
    }

    override fun onDestroy() {
        view.removeBinding()
    }
}
