/*
 * Handles a favourite game picked for a container. It may show an orientation notice, rejects a
 * game already being played, and otherwise queues adding it to the given container.
 */
package common.fragments

import casino.viewModels.CasinoGameViewModel
import common.helpers.H
import common.models.GenericGameParcel
import common.views.movable_view_groups.MovableGameContainer
import gr.valdelor.sportsbook.R

internal class DisplayFavouritesSelectedListener(
    private val fragment: GenericGamesContainerFragment,
    private val excludedGames: ArrayList<CasinoGameViewModel>,
    private val container: MovableGameContainer,
    private val replaceExistingGame: Boolean
) : GenericGamesContainerFragment.OnGameSelectedListener {

    override fun onGameSelected(game: CasinoGameViewModel) {
        // The orientation notice is only considered once at least two game containers are listed.
        if (fragment.gameContainerInfoList.size >= 2) {
            fragment.informUserAboutGameOrientationIfNecessary(
                GenericGameParcel.CasinoGameParcel(game)
            )
        }

        // A game is a duplicate only when both gameCode and tableId match an excluded game. A
        // matching code at a different table is still allowed.
        val matchedGame = excludedGames.find { it.gameCode == game.gameCode && it.tableId == game.tableId }

        if (matchedGame != null) {
            H.showToast(
                H.getString(R.string.casino_search__already_playing_this_game_play_another_game)
            )
        } else {
            // Posting defers the add until the container's queue runs. cleanUpViews is true only
            // when replaceExistingGame is false.
            container.post {
                fragment.addGameToContainer(
                    gameParcel = GenericGameParcel.CasinoGameParcel(game),
                    movableGameContainer = container,
                    cleanUpViews = !replaceExistingGame
                )
            }
        }
    }
}
