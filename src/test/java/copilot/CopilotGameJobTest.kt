package copilot

import casino.CasinoRun.gamePage
import copilot.views.components.GameClickAction
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A game that the copilot's answer names, clicked: the sheet hands its link to the casino, whose
 * deep-link script resolves it (`/casino/game/<id>`) and the game opens in the games container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CopilotGameJobTest {

    @Test
    fun aGameOfTheAnswerOpens() {
        val (casino, copilot, answer) = askCopilot("Any roulette table tonight?")
        val game = answer.attachedGames.single()
        assertEquals("European Roulette", game.gameName)
        GameClickAction(game, { copilot.onEvent(it) }).invoke()
        assertTrue("no game opened", AppRun.idleUntil { casino.gamePage() != null })
    }
}
