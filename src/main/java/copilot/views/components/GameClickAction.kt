/*
 * Handles a click on a casino game tile by reporting the game's id to onEvent as a link click.
 */
package copilot.views.components

import copilot.data.models.CasinoGame
import copilot.views.chat.CopilotContract

class GameClickAction(
    private val game: CasinoGame,
    private val onEvent: (CopilotContract.Event) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // A null gameId makes the click do nothing. Otherwise the id is sent as a string, with
        // false as the flag.
        game.gameId?.let { gameId ->
            onEvent.invoke(
                CopilotContract.Event.OnCLickLink(
                    gameId.toString(), false
                )
            )
        }

    }
}
