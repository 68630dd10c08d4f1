package copilot

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import arch.navigation_actions.utils.panel.PanelType
import casino.CasinoRun
import casino.CasinoRun.tap
import casino.activities.CasinoActivity
import common.models.CasinoLaunchParcel
import copilot.views.fragments.CopilotFragment
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import androidx.lifecycle.ViewModelProvider
import copilot.models.ChatMessage
import copilot.views.chat.CopilotViewModel
import copilot.views.components.PositiveFeedbackAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The casino copilot as a copilot link opens it (the shell launches the casino with the copilot
 * panel): the customer picks a persona, asks a question, the answer streams in from the
 * configuration's copilot URL with the games it names; feedback on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CopilotJobTest {

    @Test
    fun personaQuestionAndStreamedAnswer() {
        val (casino, copilot, answer) = askCopilot("Which slot should I spin?")
        assertTrue(answer.messageString.size > 1)
        assertTrue(answer.messageString.joinToString("").startsWith("I have just the thing. Two slots that players love right now"))
        assertEquals(listOf("Golden Orchard", "Starlit Reels"), answer.attachedGames.map { it.gameName })
        // Its links, written [name](<id>), lead to the games' ids.
        val text = FeatureRun.composeNodes(FeatureRun.dialog(casino, CopilotFragment::class.java)).first { it.second.contains("Golden Orchard") }.first.config[SemanticsProperties.Text].single()
        assertEquals(listOf("1001", "1002"), text.getStringAnnotations(0, text.length).map { it.item })

        // Its like button's action: the feedback is taken by the copilot's feedback URL.
        PositiveFeedbackAction({ copilot.onEvent(it) }, answer).invoke()
        assertTrue(AppRun.idleUntil { answer.feedback.value == ChatMessage.Feedback.POSITIVE })
    }

    @Test
    fun theCasinosCopilotTabOpensTheCopilot() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap(R.id.copilot_tab)
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(casino).any { it is CopilotFragment && it.dialog?.isShowing == true } })
    }
}

/** Opens the copilot as a copilot link does, starts the chat and asks [question]; the completed answer. */
fun askCopilot(question: String): Triple<CasinoActivity, CopilotViewModel, ChatMessage.AssistantChatMessage> {
    val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
    AppRun.idle(3_000)
    shell.launchCasinoNatively(CasinoLaunchParcel.getNoActionLaunchParcel(panel = PanelType.COPILOT))
    return ask(CasinoRun.launchedOver(shell), question)
}

/** In the copilot sheet that [casino] opened: starts the chat and asks [question]; the completed answer. */
fun ask(casino: CasinoActivity, question: String): Triple<CasinoActivity, CopilotViewModel, ChatMessage.AssistantChatMessage> {
    assertTrue(AppRun.idleUntil { FeatureRun.fragments(casino).any { it is CopilotFragment && it.dialog?.isShowing == true } })
    val sheet = FeatureRun.dialog(casino, CopilotFragment::class.java)
    assertTrue(AppRun.idleUntil { FeatureRun.composeTexts(sheet).any { it == "Start chat" } })
    assertTrue("Start chat is off the screen", onScreen(sheet, FeatureRun.composeNodes(sheet).first { it.second == "Start chat" }.first))
    FeatureRun.composeTap(sheet, "Start chat")

    assertTrue(AppRun.idleUntil { FeatureRun.composeNodes(sheet).any { it.first.config.contains(SemanticsActions.SetText) } })
    val field = FeatureRun.composeNodes(sheet).first { it.first.config.contains(SemanticsActions.SetText) }.first
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(question))
    AppRun.idle(500)
    val send = FeatureRun.composeNodes(sheet).first { (node, _) ->
        node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Send")
    }.first.parent!!
    assertTrue("Send is off the screen", onScreen(sheet, field) && onScreen(sheet, send))
    send.config[SemanticsActions.OnClick].action!!.invoke()
    // The answer streams in, in pieces, with the games it names and its run.
    val copilot = ViewModelProvider(FeatureRun.fragments(casino).filterIsInstance<CopilotFragment>().single())[CopilotViewModel::class.java]
    fun answer() = copilot.currentState.conversation.filterIsInstance<ChatMessage.AssistantChatMessage>().lastOrNull { !it.isInternal }
    assertTrue(AppRun.idleUntil { answer()?.isCompleted == true })
    return Triple(casino, copilot, answer()!!)
}

/** Whether [node] lies on [screen], within a finger's reach. */
private fun onScreen(screen: View, node: SemanticsNode) =
    node.boundsInWindow.let { it.left >= 0 && it.top >= 0 && it.right <= screen.width && it.bottom <= screen.height }
