package copilot

import android.webkit.WebView
import casino.CasinoRun
import casino.CasinoRun.gamePage
import casino.CasinoRun.tap
import common.helpers.compose.SpanInput
import common.helpers.compose.SpanOutput
import copilot.views.components.GameClickAction
import copilot.views.components.LinkClickAction
import copilot.views.utils.parseMarkdown
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

/** One test a class, as each starts the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CopilotTabGameJobTest {

    /**
     * From the casino's Copilot tab: the answer's games show as tiles under its text (its links
     * name them as `[name](<id>)`), and the game that its text names, tapped there, opens.
     */
    @Test
    fun aGameNamedInTheAnswersTextOpensFromTheCopilotTab() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap(R.id.copilot_tab)
        val (_, copilot, answer) = ask(casino, "Which slot should I spin?")
        assertTrue("no game tiles under the answer", answer.showGames)
        assertEquals(listOf("Golden Orchard", "Starlit Reels"), answer.attachedGames.map { it.gameName })

        // The user taps the name "Starlit Reels" in the answer's text: the bubble's text (parsed as
        // the bubble parses it) hands that link's target to the chat, as a tap on it does.
        val text = parseMarkdown(answer.collectedMessage) { SpanInput() }
        val link = text.getStringAnnotations(0, text.length).single { text.substring(it.start, it.end) == "Starlit Reels" }
        LinkClickAction { copilot.onEvent(it) }.invoke(SpanOutput(1, link.item))
        assertTrue("the named game did not open", AppRun.idleUntil { casino.gamePage() != null })
        val page = casino.gamePage()!!.requireView().findViewById<WebView>(R.id.wv_first)!!
        assertTrue(AppRun.idleUntil { shadowOf(page).lastLoadedUrl?.contains("gameCode=starlit-reels") == true })
    }
}
