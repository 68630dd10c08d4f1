package copilot.views.chat

import copilot.data.models.CasinoGame

class NavigateToGameEffect(
    private val game: CasinoGame,
) : () -> CopilotContract.Effect {

    /**
     * Opens the game through the game effect, which hands its gameUrl on.
     */
    override fun invoke(): CopilotContract.Effect {
        return CopilotContract.Effect.OpenGameEffect(game)
    }
}
