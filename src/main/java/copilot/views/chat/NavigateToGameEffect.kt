package copilot.views.chat

import copilot.data.models.CasinoGame

class NavigateToGameEffect(
    private val game: CasinoGame,
) : () -> CopilotContract.Effect {

    /**
     * Opens the game's gameUrl through the same link navigation effect used for plain URLs.
     */
    override fun invoke(): CopilotContract.Effect {
        return CopilotContract.Effect.NavigateToLink(game.gameUrl)
    }
}
