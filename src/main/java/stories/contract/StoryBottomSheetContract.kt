/*
 * Pairs a presenter receiving creation, game-click, stop and destroy events with a view that
 * titles, fills, launches from and dismisses a casino mini-game drawer.
 */
package stories.contract

import casino.models.GameDto

interface StoryBottomSheetContract {
    interface View {
        fun showDrawerTitle(title: String)
        fun hideDrawerTitle()
        fun initCasinoMiniGames(casinoGames: List<GameDto>)
        fun launchCasinoMiniGame(game: GameDto, position: Int)
        fun dismissDrawer()
        fun removeBinding()
    }

    interface Presenter {
        fun onViewCreated()
        fun onGameClick(game: GameDto, position: Int)
        fun onStop()
        fun onDestroy()
    }
}
