/*
 * The presenter drives an instant games screen through lifecycle calls (create, pausing, resuming)
 * and game clicks. The view shows the games with banner title, title and disclaimer, loading and
 * error states, and navigates to a game, to login or back.
 */
package common.interfaces

import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGameDto

interface VirtualsInstantGamesContract {
    interface View {
        fun setGames(
            bannerTitle: String,
            games: List<InstantGameDto>,
            disclaimer: String,
            title: String
        )

        fun setLoading(isLoading: Boolean)
        fun showError()
        fun navigateToGame(
            url: String,
            gameName: String
        )//TODO Move Navigation Here?

        fun navigateToLogin() //TODO move to topic
        fun navigateBack() //TODO this should be done in presenter
        fun initializationsWhenVisible()
        fun pausingActions()
    }

    interface Presenter {
        fun onCreate()
        fun getInstantGame(gameCode: String)
        fun isPausing()
        fun isResuming()
        fun gameClicked(gameCode: String, gameId: String, gameType: String, gamePosition: String, gameName: String)
        fun refreshState()
    }
}
